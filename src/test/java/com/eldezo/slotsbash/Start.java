/*
 * Runs everything in order in one test (start-up, the messages, one back press, then pause, stop
 * and destroy), so each message reaches a fully resumed app.
 */
package com.eldezo.slotsbash;

import com.veldevik.PluginManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app with Robolectric as its host, hands it the native side's messages, presses back
 * and closes it; the app's log goes to standard output. The default test run leaves it alone:
 * mvn -q test -Dtest=Start -Dmessages='[{"msg_type":"ads_show","index":1}]'
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws JSONException {
        // Set before the activity starts, so the logging from start-up is printed too.
        ShadowLog.stream = System.out;
        ActivityController<Slots> app = Robolectric.buildActivity(Slots.class).setup();
        // With the property unset, the array is empty and no message is sent.
        JSONArray messages = new JSONArray(System.getProperty("messages", "[]"));
        for (int i = 0; i < messages.length(); i++) {
            // A message with no "msg_type" string makes sendMessage throw, which fails the run
            // before the back press.
            System.out.println(messages.get(i) + " -> " + PluginManager.sendMessage(messages.getJSONObject(i)));
        }
        app.get().onBackPressed();
        app.pause().stop().destroy();
    }
}

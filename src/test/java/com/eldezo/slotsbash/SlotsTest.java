/*
 * Runs the Slots activity under Robolectric and judges it by three things: what the Chartboost and
 * Tapjoy classes log, PluginManager's static maps read through reflection, and replies from
 * handlers the tests register for "need_tj". Registration replaces by name or type, so a test can
 * override an entry without clearing the maps. One test uses an entry an earlier test may have
 * left as its baseline.
 */
package com.eldezo.slotsbash;

import static org.junit.Assert.*;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyViewNotifier;
import com.veldevik.NativeMsgHandler;
import com.veldevik.Plugin;
import com.veldevik.PluginManager;
import com.veldevik.ads.TapJoyAdviser;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// PluginManager's plugins and handlers outlive each test, so each test registers what it needs.
@RunWith(RobolectricTestRunner.class)
public class SlotsTest {

    /**
     * Records each lifecycle call in the order it arrives and never consumes a back press. Its
     * fixed name means a second Probe replaces the first in PluginManager.
     */
    static class Probe implements Plugin {
        final List<String> calls = new ArrayList<>();

        public void onCreate() { calls.add("create"); }
        public void onStart() { calls.add("start"); }
        public void onResume() { calls.add("resume"); }
        public void onPause() { calls.add("pause"); }
        public void onStop() { calls.add("stop"); }
        public void onDestroy() { calls.add("destroy"); }
        public boolean onBackPressed() { return false; }
        public void onActivityResult(int request, int result, Intent data) { calls.add("result " + request); }
        public String getName() { return "probe"; }
    }

    /**
     * Building the handler is enough, because its constructor registers it under "need_tj" and
     * replaces the previous one; a null reply reaches the caller as an empty object.
     */
    private static void answerNeedTj(JSONObject reply) {
        new NativeMsgHandler("need_tj") {
            @Override
            public JSONObject onMessage(JSONObject msg) {
                return reply;
            }
        };
    }

    /**
     * Counts the log entries under tag whose message starts with prefix. A prefix is used so that
     * messages that print an object can be matched without the hash code at their end.
     */
    private static long logged(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(prefix)).count();
    }

    /**
     * Reads a field declared on type, private or not; owner is null when the field is static.
     */
    private static Object field(Class<?> type, String name, Object owner) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void startsWithItsPluginsAndTheEngineView() throws Exception {
        ActivityController<Slots> controller = Robolectric.buildActivity(Slots.class).setup();
        Slots slots = controller.get();

        assertSame(slots, Slots.getInstance());
        assertEquals("com.eldezo.slotsbash", slots.getPackageName());
        // Expects exactly one start, with a Slots instance passed first; the prefix stops before
        // the hash code.
        assertEquals(1, logged("Chartboost", "startWithAppId[com.eldezo.slotsbash.Slots@"));
        assertEquals(1, logged("Chartboost", "setLoggingLevel[ALL]"));
        assertEquals(1, logged("Chartboost", "setDelegate[com.veldevik.ads.ChartboostDelegateImpl@"));
        // The cast fails the test unless the first child of the content view is the engine's GL
        // view.
        GLSurfaceView view = (org.cocos2dx.lib.Cocos2dxGLSurfaceView) ((ViewGroup) slots.findViewById(android.R.id.content)).getChildAt(0);
        // Reads the EGL config chooser that GLSurfaceView keeps, then its six size fields in the
        // order red, green, blue, alpha, depth, stencil.
        Object chooser = field(GLSurfaceView.class, "mEGLConfigChooser", view);
        String sizes = "";
        for (String size : "Red Green Blue Alpha Depth Stencil".split(" ")) {
            sizes += field(chooser.getClass(), "m" + size + "Size", chooser) + " ";
        }
        assertEquals("5 6 5 0 16 8 ", sizes);
        // Matching on the text of the new instance checks that the activity built by recreate()
        // resumed exactly once.
        assertEquals(1, logged("Chartboost", "onResume[" + controller.recreate().get()));
    }

    @Test
    public void lifecycleAndResultsReachEveryPlugin() {
        Probe old = new Probe();
        Probe probe = new Probe();
        // Both probes are named "probe", so the second replaces the first before the activity
        // starts, and old must receive nothing.
        PluginManager.register(old);
        PluginManager.register(probe);
        ActivityController<Slots> controller = Robolectric.buildActivity(Slots.class).setup();
        controller.get().onActivityResult(7, 0, null);
        controller.pause().stop().destroy();

        assertEquals("[]", old.calls.toString());
        assertEquals("[create, start, resume, result 7, pause, stop, destroy]", probe.calls.toString());
        // Chartboost logs no onPause, so each of these four lifecycle calls is expected once.
        assertEquals(4, logged("Chartboost", "onStart[") + logged("Chartboost", "onResume[")
                + logged("Chartboost", "onStop[") + logged("Chartboost", "onDestroy["));
    }

    @Test
    public void backGoesToThePluginsFirst() throws JSONException {
        Slots slots = Robolectric.buildActivity(Slots.class).setup().get();

        assertEquals("{}", PluginManager.sendMessage(new JSONObject("{\"msg_type\":\"ads_show\"}")).toString());
        assertEquals(1, logged("Chartboost", "showInterstitial[Leaderboard]"));
        // Chartboost.onBackPressed returns true while an interstitial is marked as showing, so
        // this press must be consumed and the activity stays open.
        slots.onBackPressed();
        assertFalse(slots.isFinishing());
        slots.onBackPressed();
        assertTrue(slots.isFinishing());
    }

    @Test
    public void tapjoyIsRegisteredOnlyWhenNeeded() throws Exception {
        Map<?, ?> plugins = (Map<?, ?>) field(PluginManager.class, "plugins", null);
        Object before = plugins.get("ads.adviser");
        // The string "yes" must not count as a need, so start-up leaves the adviser entry
        // unchanged.
        answerNeedTj(new JSONObject("{\"need\":\"yes\"}"));
        Slots slots = Robolectric.buildActivity(Slots.class).setup().get();
        assertSame(before, plugins.get("ads.adviser"));
        // The new handler replies null, so needTJ gets an empty reply and must report false.
        answerNeedTj(null);
        assertFalse(slots.needTJ());

        // With the boolean true, start-up must register a new adviser and call
        // requestTapjoyConnect once. The log is cleared first so that only this start is counted.
        answerNeedTj(new JSONObject("{\"need\":true}"));
        ShadowLog.clear();
        Robolectric.buildActivity(Slots.class).setup();
        assertNotNull(plugins.get("ads.adviser"));
        assertNotSame(before, plugins.get("ads.adviser"));
        assertEquals(1, logged("Tapjoy", "requestTapjoyConnect"));
    }

    @Test
    public void tapjoyPreloadsNotifiesAndFollowsTheSession() throws Exception {
        answerNeedTj(new JSONObject("{\"need\":true}"));
        ActivityController<Slots> controller = Robolectric.buildActivity(Slots.class).setup();
        TapJoyAdviser adviser = (TapJoyAdviser) ((Map<?, ?>) field(PluginManager.class, "plugins", null)).get("ads.adviser");
        TapjoyConnect tapjoy = TapjoyConnect.getTapjoyConnectInstance();

        assertEquals(1, logged("Tapjoy", "enablePreload[video_unit, true]"));
        assertEquals(1, logged("Tapjoy", "send[video_unit]"));
        ((TapjoyViewNotifier) field(TapjoyConnect.class, "viewNotifier", tapjoy)).viewDidClose(0);
        assertEquals(1, logged("Tapjoy", "getTapPoints[com.veldevik.ads.TapJoyAdviser@"));
        // When event content disappears, the adviser should ask for the balance again and send the
        // video event again, which raises both counts to 2.
        adviser.contentDidDisappear(null);
        assertEquals(2, logged("Tapjoy", "getTapPoints"));
        assertEquals(2, logged("Tapjoy", "send[video_unit]"));
        ((TapjoyEarnedPointsNotifier) field(TapjoyConnect.class, "earnedPointsNotifier", tapjoy)).earnedTapPoints(5);
        assertEquals(true, field(TapJoyAdviser.class, "earnedPoints", adviser));

        assertEquals(1, logged("Tapjoy", "enableDisplayAdAutoRefresh[true]"));
        assertEquals(1, logged("Tapjoy", "appResume"));
        controller.pause();
        assertEquals(1, logged("Tapjoy", "enableDisplayAdAutoRefresh[false]"));
        assertEquals(1, logged("Tapjoy", "appPause"));

        adviser.onConnectFail();
        assertEquals(1, logged(TapJoyAdviser.TAG, "Tapjoy connect call failed."));
    }

    @Test
    public void viewNamesCoverTheKnownTypes() {
        TapJoyAdviser adviser = new TapJoyAdviser();
        String names = "";
        // Covers types 0 to 4. Type 2 has no name, so it comes back as "undefined type: " followed
        // by the number.
        for (int type = 0; type < 5; type++) {
            names += adviser.getViewName(type) + ", ";
        }
        assertEquals("offer wall ad, fullscreen ad, undefined type: 2, video ad, event, ", names);
    }
}

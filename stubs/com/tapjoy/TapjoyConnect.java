/*
 * Stand-in for the Tapjoy SDK, an ad service: the connection to the service.
 * Connecting always succeeds here, with no network; the other calls are logged with their
 * arguments under the tag "Tapjoy".
 */
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Hashtable;

public class TapjoyConnect {

    private static TapjoyConnect instance;

    private TapjoyEarnedPointsNotifier earnedPointsNotifier;
    private TapjoyViewNotifier viewNotifier;

    static void log(String call, Object... args) {
        Log.i("Tapjoy", call + Arrays.toString(args));
    }

    public static void requestTapjoyConnect(Context context, String appId, String secretKey,
            Hashtable<String, Object> flags, TapjoyConnectNotifier notifier) {
        log("requestTapjoyConnect", context, appId, secretKey, flags);
        instance = new TapjoyConnect();
        // Success is reported before this returns, while the Tapjoy SDK reports only after its
        // network request ends.
        notifier.connectSuccess();
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void enableDisplayAdAutoRefresh(boolean enable) {
        log("enableDisplayAdAutoRefresh", enable);
    }

    public void appResume() {
        log("appResume");
    }

    public void appPause() {
        log("appPause");
    }

    public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
        earnedPointsNotifier = notifier;
        log("setEarnedPointsNotifier", notifier);
    }

    public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
        viewNotifier = notifier;
        log("setTapjoyViewNotifier", notifier);
    }

    public void getTapPoints(TapjoyNotifier notifier) {
        // The notifier is never called in this stub, while the Tapjoy SDK reports the balance to
        // it.
        log("getTapPoints", notifier);
    }
}

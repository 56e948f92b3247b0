/*
 * Stand-in for the Chartboost SDK, an ad service. It shows no ads: each call is logged with its
 * arguments under the tag "Chartboost", and an interstitial is only marked as showing until a back
 * press closes it.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.Arrays;

public class Chartboost {

    private static boolean interstitialShowing;

    private static void log(String call, Object... args) {
        Log.i("Chartboost", call + Arrays.toString(args));
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        log("startWithAppId", activity, appId, appSignature);
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        log("setLoggingLevel", level);
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        log("setDelegate", delegate);
    }

    public static void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void showInterstitial(String location) {
        log("showInterstitial", location);
        interstitialShowing = true;
    }

    public static boolean onBackPressed() {
        log("onBackPressed", interstitialShowing);
        boolean closed = interstitialShowing;
        interstitialShowing = false;
        return closed;
    }
}

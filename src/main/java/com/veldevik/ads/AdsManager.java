/*
 * Singleton plugin named "ads" that starts Chartboost at onCreate and hands it the lifecycle, the
 * back press and "ads_show" native messages. onPause and onActivityResult do nothing.
 */
package com.veldevik.ads;

import android.content.Intent;

import com.eldezo.slotsbash.Slots;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.veldevik.NativeMsgHandler;
import com.veldevik.Plugin;

import org.json.JSONObject;

/**
 * Bridges the Chartboost lifecycle to the plugin callbacks, using the activity current at the last
 * onCreate.
 */
public class AdsManager implements Plugin {
	
	private Slots currentActivity;
	
	/**
	 * Created on the first getInstance call and held in a static field, so it outlasts any one
	 * activity.
	 */
	private static AdsManager instance;
	
	/**
	 * Handles "ads_show" messages; optInt yields 0 when "index" is missing.
	 */
	private NativeMsgHandler Handler_ShowAds = new NativeMsgHandler("ads_show") {
		@Override
		public JSONObject onMessage(JSONObject msg) {
			onShowAds(msg.optInt("index"));
			return null;
		}
	};

	public AdsManager() {
		currentActivity = Slots.getInstance();
	}
		
	public static AdsManager getInstance() {
		if (instance == null) {
			instance = new AdsManager();
		}
		
		return instance;
	}

	@Override
	public void onCreate() {
		// Re-read at each onCreate because the singleton outlasts activities; every other
		// Chartboost call uses the activity stored here.
		currentActivity = Slots.getInstance();
		Chartboost.startWithAppId(currentActivity, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
	    Chartboost.setLoggingLevel(CBLogging.Level.ALL);
	    Chartboost.setDelegate(new ChartboostDelegateImpl());
	    Chartboost.onCreate(currentActivity);
	}

	@Override
	public void onStart() {
		Chartboost.onStart(currentActivity);
	}

	@Override
	public void onResume() {
	    Chartboost.onResume(currentActivity);
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	    Chartboost.onStop(currentActivity);
	}

	@Override
	public void onDestroy() {
	    Chartboost.onDestroy(currentActivity);
	}

	@Override
	public boolean onBackPressed() {
	    // A true result makes Slots skip its default back handling.
	    return Chartboost.onBackPressed();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	public void onShowAds(int adsIndex) {
		// The same "Leaderboard" location is shown for any adsIndex.
		Chartboost.showInterstitial("Leaderboard");	
	}

	@Override
	public String getName() {
		return "ads";
	}

}

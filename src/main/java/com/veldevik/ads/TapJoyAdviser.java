/*
 * Plugin that connects to Tapjoy when created and, once connected, preloads a "video_unit"
 * direct-play event and installs notifiers for earned points and for views opening and closing.
 * onResume and onPause switch display ad auto-refresh and start or end the Tapjoy session, both
 * gated by shouldTransition. As the event callback it re-requests the point balance and preloads a
 * new event each time content disappears; as TapjoyNotifier it receives point balances but keeps
 * none of them.
 */
package com.veldevik.ads;

import android.content.Intent;
import android.util.Log;

import com.eldezo.slotsbash.Slots;
import com.veldevik.Plugin;
import com.tapjoy.TJError;
import com.tapjoy.TJEvent;
import com.tapjoy.TJEventCallback;
import com.tapjoy.TJEventRequest;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyViewNotifier;

import java.util.Hashtable;

public class TapJoyAdviser implements Plugin, TapjoyNotifier, TJEventCallback {
	/**
	 * When set, onPause keeps the session open and the next onResume clears the flag instead of
	 * calling appResume.
	 */
	private boolean shouldTransition;
	
	/**
	 * The current preloaded direct-play event; replaced after a successful connect and after each
	 * time its content disappears.
	 */
	TJEvent directPlayEvent;
	private boolean dpEventContentIsAvailable;
	
	// LOG Cat TAG for this project
    public static final String TAG = "TAPJOY EASY APP";

	@Override
	public void onCreate() {
		// SET YOUR VALUES FOR APPID AND SECRETKEY HERE
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        connectFlags.put("enable_logging", "true");

        String tapjoyAppID = "YOUR_TAPJOY_APP_ID";
        String tapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";

        // Connects with the application context; the notifier forwards the outcome to
        // onConnectSuccess or onConnectFail.
        TapjoyConnect.requestTapjoyConnect(Slots.getInstance().getApplicationContext(), tapjoyAppID, tapjoySecretKey, connectFlags,
                new TapjoyConnectNotifier(){
                    @Override
                    public void connectSuccess() {
                        onConnectSuccess();
                    }

                    @Override
                    public void connectFail() {
                        onConnectFail();
                    }
                });
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
		// Relies on onCreate having requested the connection, as every lifecycle call here goes
		// through the connect instance.
		TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(true);

        // Example: with shouldTransition true the flag is cleared and no session starts; with it
        // false appResume starts a session.
        if (shouldTransition){
            shouldTransition = false;
        }else{
            TapjoyConnect.getTapjoyConnectInstance().appResume();
            Log.i(TAG, "Start of Tapjoy session");
        }
	}

	@Override
	public void onPause() {
		TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(false);

        if (!shouldTransition){
            TapjoyConnect.getTapjoyConnectInstance().appPause();
            Log.i(TAG, "End of Tapjoy session");
        }
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public boolean onBackPressed() {
		// Never consumes the back press.
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	public void onConnectSuccess() {    
        // Preload the direct play event
        directPlayEvent = new TJEvent(Slots.getInstance(), "video_unit", this);
        directPlayEvent.enablePreload(true);
        directPlayEvent.send();
                
        // Set notifier that will be called when points are awarded to the user
        TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(new TapjoyEarnedPointsNotifier() {		
        	// Remember that the user has earned points
            @Override
            public void earnedTapPoints(int amount) {
            	// Only records that points arrived; the amount is not kept.
            	earnedPoints = true;
            }
        });
        
        // Set TapjoyViewNotifier to receive Tapjoy view notifications
        TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new TapjoyViewNotifier() {
            
            // When a Tapjoy has been closed, this method is called
            @Override
            public void viewDidClose(int viewType) {
            	TapjoyLog.i(TAG, getViewName(viewType) + " did close");
            	//update points
            	TapjoyConnect.getTapjoyConnectInstance().getTapPoints(TapJoyAdviser.this);	
            }
            
            // When a Tapjoy view is about to be closed, this method is called
            @Override
            public void viewWillClose(int viewType) {
            	TapjoyLog.i(TAG, getViewName(viewType) + " is about to close");
            }
            
            // When a Tapjoy view has been opened, this method is called
            @Override
            public void viewDidOpen(int viewType) {
            	TapjoyLog.i(TAG, getViewName(viewType) + " did open");
            }
            
            // When a view is about to be shown
            @Override
            public void viewWillOpen(int viewType) {
            	TapjoyLog.i(TAG, getViewName(viewType) + " is about to open");
            }
        }); 
	}
	
	public void onConnectFail() {
	    Log.e(TAG, "Tapjoy connect call failed.");
	}
	
	/**
	 * Maps view type codes to log labels, e.g. 3 gives "video ad" and 7 gives "undefined type: 7".
	 */
	public String getViewName(int viewType) {
		String name = "";
		switch (viewType) {
		case 0:
			name = "offer wall ad";
			break;
		case 3:
			name = "video ad";
			break;
		case 1:
			name = "fullscreen ad";
			break;
		case 4:
			name = "event";
			break;
		default:
			name = "undefined type: " + viewType;
			break;
		}
		return name;
	}
	
	/**
	 * Starts false and only the earned-points notifier sets it.
	 */
	boolean earnedPoints = false;

	@Override
	public void contentDidDisappear(TJEvent event) {
		Log.i(TAG, "Tapjoy direct play content did disappear");
		// Refreshes the balance, then builds and preloads a new event so later plays have content
		// ready.
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
		//update info for future play
        directPlayEvent = new TJEvent(Slots.getInstance(), "video_unit", this);
        directPlayEvent.enablePreload(true);
        directPlayEvent.send();
	}

	@Override
	public void contentDidShow(TJEvent event) {
		Log.i(TAG, "Tapjoy direct play content did show");
	}

	@Override
	public void contentIsReady(TJEvent event, int status) {
	}

	@Override
	public void didRequestAction(TJEvent event, TJEventRequest request) {
	}

	@Override
	public void sendEventCompleted(TJEvent event, boolean contentAvailable) {	
	}


	@Override
	public void sendEventFail(TJEvent event, TJError error) {
	}

	/**
	 * Balances requested after views close or content disappears land here and are not stored.
	 */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
	}

	@Override
	public void getUpdatePointsFailed(String error) {
	}	
	
	public String getName() {
        // Differs from the "ads" name of AdsManager.
        return "ads.adviser";
    }
}

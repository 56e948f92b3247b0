/*
 * Android activity that hosts the cocos2d-x engine and passes its lifecycle to plugins through
 * PluginManager. onCreate publishes the static instance, registers the ads, billing and social
 * plugins, adds TapJoyAdviser only if a need_tj message is answered with need true, then starts
 * the plugins. Each later callback runs the superclass first and then PluginManager, except
 * onActivityResult, where plugins go first.
 */
package com.eldezo.slotsbash;

import android.content.Intent;
import android.os.Bundle;

import com.veldevik.PluginManager;
import com.veldevik.ads.AdsManager;
import com.veldevik.ads.TapJoyAdviser;
import com.veldevik.iap.GooglePlayIab;
import com.veldevik.social.SocialManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class Slots extends Cocos2dxActivity {
	
	static {
		// Runs once at class initialization, so the native library is loaded before any Slots
		// instance is created.
		System.loadLibrary("cocos2dcpp");
	}
	
	private static Slots instance;
	
	public static Slots getInstance() {
		return instance;
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	// Set before super.onCreate and before the plugins are built, because AdsManager reads
    	// Slots.getInstance() when it is built and at each onCreate.
    	instance = this;
        super.onCreate(savedInstanceState);
        
        PluginManager.register(AdsManager.getInstance());
        PluginManager.register(new GooglePlayIab());
        PluginManager.register(new SocialManager());
        
        // Asked after the first three plugins are registered so one of them can reply;
        // TapJoyAdviser is still registered before PluginManager.onCreate is called.
        if (needTJ()) {
        	PluginManager.register(new TapJoyAdviser());
        }
        
        PluginManager.onCreate();
    }
        
    /**
     * Sends {"msg_type":"need_tj"} and returns the reply's "need" flag; a JSONException, such as a
     * reply without "need", is printed and yields false.
     */
    public boolean needTJ() {
    	boolean need = false;
    	try {
			JSONObject json = new JSONObject();
			json.put("msg_type", "need_tj");
			JSONObject jsonRet = PluginManager.sendMessage(json);
			if (jsonRet.getBoolean("need")) {
				need = true;
			}
    	} catch (JSONException e) {
    		e.printStackTrace();
    	}
    	return need;
    }

    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
 
    	// Force 16-bit color buffer
     	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	return glSurfaceView;
    }
         
      @Override
    protected void onStart() {
    	super.onStart();
    	PluginManager.onStart();
    }
 
    @Override
    protected void onStop() {
    	super.onStop();
    	PluginManager.onStop();
    }
    
    protected void onResume() {
    	super.onResume();
        PluginManager.onResume();
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	PluginManager.onPause();
    }

    @Override
    public void onBackPressed(){
        // Plugins get the back press first; default handling runs only when PluginManager returns
        // false.
        if(!PluginManager.onBackPressed()) {
        	super.onBackPressed();
        }
    }
 
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    	PluginManager.onDestroy();
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	PluginManager.onActivityResult(requestCode, resultCode, data);
    	super.onActivityResult(requestCode, resultCode, data);
    }
}

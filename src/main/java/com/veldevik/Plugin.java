/*
 * These are the lifecycle calls PluginManager forwards from the activity to every plugin in
 * registration order, and getName is their key, so two plugins with one name replace each other.
 */
package com.veldevik;

import android.content.Intent;

/**
 * A part of the app that PluginManager holds by name and takes through the activity's lifecycle.
 */
public interface Plugin {

	void onCreate();

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();

	/**
	 * Returns true when the plugin consumed the back press.
	 */
	boolean onBackPressed();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	String getName();
}

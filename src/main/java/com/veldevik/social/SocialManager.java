/*
 * Every lifecycle call does nothing and a back press is never consumed, so PluginManager always
 * passes the press on to the next plugin.
 */
package com.veldevik.social;

import android.content.Intent;

import com.veldevik.Plugin;

/**
 * The social plugin; it has no flow of its own yet and only takes part in the lifecycle.
 */
public class SocialManager implements Plugin {

	@Override
	public void onCreate() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public String getName() {
		// PluginManager stores this plugin under this key, and another plugin named "social" would
		// replace it.
		return "social";
	}
}

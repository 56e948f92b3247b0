package com.veldevik;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the plugins in registration order by name, passes the activity's calls on to each, and
 * routes the native side's messages by "msg_type" to their handlers.
 */
public class PluginManager {

	// A plugin registered under a name already held takes the old one's place.
	private static final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();

	private static final Map<String, NativeMsgHandler> handlers = new HashMap<String, NativeMsgHandler>();

	public static void register(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	static void register(String msgType, NativeMsgHandler handler) {
		handlers.put(msgType, handler);
	}

	// The reply is empty where no handler is registered for the type or the handler replies null.
	public static JSONObject sendMessage(JSONObject msg) throws JSONException {
		NativeMsgHandler handler = handlers.get(msg.getString("msg_type"));
		JSONObject reply = handler == null ? null : handler.onMessage(msg);
		return reply == null ? new JSONObject() : reply;
	}

	public static void onCreate() {
		for (Plugin plugin : plugins.values()) {
			plugin.onCreate();
		}
	}

	public static void onStart() {
		for (Plugin plugin : plugins.values()) {
			plugin.onStart();
		}
	}

	public static void onResume() {
		for (Plugin plugin : plugins.values()) {
			plugin.onResume();
		}
	}

	public static void onPause() {
		for (Plugin plugin : plugins.values()) {
			plugin.onPause();
		}
	}

	public static void onStop() {
		for (Plugin plugin : plugins.values()) {
			plugin.onStop();
		}
	}

	public static void onDestroy() {
		for (Plugin plugin : plugins.values()) {
			plugin.onDestroy();
		}
	}

	public static boolean onBackPressed() {
		for (Plugin plugin : plugins.values()) {
			if (plugin.onBackPressed()) {
				return true;
			}
		}
		return false;
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (Plugin plugin : plugins.values()) {
			plugin.onActivityResult(requestCode, resultCode, data);
		}
	}
}

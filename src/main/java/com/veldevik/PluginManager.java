/*
 * Keeps a static registry for the whole process: plugins keyed by name and message handlers keyed
 * by type, filled by register calls and never emptied. Lifecycle calls go out to every plugin held
 * at the moment of the call, so a plugin registered late misses the calls already made. Messages
 * are routed by their "msg_type" string, and every reply is a JSONObject, never null.
 */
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

	/**
	 * Holds one handler per type, and a later NativeMsgHandler for the same type replaces the
	 * earlier one; a HashMap keeps no order.
	 */
	private static final Map<String, NativeMsgHandler> handlers = new HashMap<String, NativeMsgHandler>();

	public static void register(Plugin plugin) {
		// A plugin that replaces another keeps the first one's place in the order, because a
		// LinkedHashMap keeps a key's insertion position when it is put again.
		plugins.put(plugin.getName(), plugin);
	}

	static void register(String msgType, NativeMsgHandler handler) {
		handlers.put(msgType, handler);
	}

	// The reply is empty where no handler is registered for the type or the handler replies null.
	public static JSONObject sendMessage(JSONObject msg) throws JSONException {
		// Throws JSONException when msg has no "msg_type" string, before any handler runs.
		NativeMsgHandler handler = handlers.get(msg.getString("msg_type"));
		JSONObject reply = handler == null ? null : handler.onMessage(msg);
		return reply == null ? new JSONObject() : reply;
	}

	public static void onCreate() {
		plugins.values().forEach(Plugin::onCreate);
	}

	public static void onStart() {
		plugins.values().forEach(Plugin::onStart);
	}

	public static void onResume() {
		plugins.values().forEach(Plugin::onResume);
	}

	public static void onPause() {
		plugins.values().forEach(Plugin::onPause);
	}

	public static void onStop() {
		plugins.values().forEach(Plugin::onStop);
	}

	public static void onDestroy() {
		plugins.values().forEach(Plugin::onDestroy);
	}

	// Asks the plugins in order and stops at the first that consumes the press.
	public static boolean onBackPressed() {
		return plugins.values().stream().anyMatch(Plugin::onBackPressed);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		plugins.values().forEach(plugin -> plugin.onActivityResult(requestCode, resultCode, data));
	}
}

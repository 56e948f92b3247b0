/*
 * Building a handler enters it into PluginManager's table under its message type, and it replaces
 * any earlier handler for that type.
 */
package com.veldevik;

import org.json.JSONObject;

/**
 * Answers the native side's messages of one type; it registers itself with PluginManager when built.
 */
public abstract class NativeMsgHandler {

	public NativeMsgHandler(String msgType) {
		PluginManager.register(msgType, this);
	}

	/**
	 * Returns the reply, or null for an empty one.
	 */
	public abstract JSONObject onMessage(JSONObject msg);
}

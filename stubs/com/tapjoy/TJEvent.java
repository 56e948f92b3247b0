/*
 * Stand-in for the Tapjoy SDK, an ad service: an event whose content it would show. It shows
 * none: each call is logged under "Tapjoy".
 */
package com.tapjoy;

import android.content.Context;

public class TJEvent {

    private final String name;

    public TJEvent(Context context, String name, TJEventCallback callback) {
        this.name = name;
        TapjoyConnect.log("TJEvent", context, name, callback);
    }

    public void enablePreload(boolean preload) {
        TapjoyConnect.log("enablePreload", name, preload);
    }

    public void send() {
        // The callback never hears back in this stub, unlike in Tapjoy's SDK.
        TapjoyConnect.log("send", name);
    }
}

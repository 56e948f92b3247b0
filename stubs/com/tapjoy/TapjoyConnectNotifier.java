/*
 * Stand-in for the Tapjoy SDK, an ad service: told how a connect request ended.
 */
package com.tapjoy;

public interface TapjoyConnectNotifier {

    void connectSuccess();

    void connectFail();
}

/*
 * Stand-in for the Tapjoy SDK, an ad service: told when its views open and close.
 */
package com.tapjoy;

public interface TapjoyViewNotifier {

    void viewDidClose(int viewType);

    void viewWillClose(int viewType);

    void viewDidOpen(int viewType);

    void viewWillOpen(int viewType);
}

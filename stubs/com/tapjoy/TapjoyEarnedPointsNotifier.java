/*
 * Stand-in for the Tapjoy SDK, an ad service: told when the user earns points.
 */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {

    void earnedTapPoints(int amount);
}

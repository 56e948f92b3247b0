package com.veldevik.ads;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * The app's Chartboost delegate; it takes Chartboost's default for every callback.
 */
public class ChartboostDelegateImpl extends ChartboostDelegate {
}

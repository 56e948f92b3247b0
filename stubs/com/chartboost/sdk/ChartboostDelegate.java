/*
 * Stand-in for the Chartboost SDK, an ad service: the delegate that receives its callbacks.
 */
package com.chartboost.sdk;

/**
 * This stub declares no callback methods, unlike Chartboost's own delegate, so a subclass here can
 * override none.
 */
public abstract class ChartboostDelegate {
}

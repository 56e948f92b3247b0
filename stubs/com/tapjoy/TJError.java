/*
 * Stand-in for the Tapjoy SDK, an ad service: an error reported for an event.
 */
package com.tapjoy;

public class TJError {
}

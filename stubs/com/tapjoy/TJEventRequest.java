/*
 * Stand-in for the Tapjoy SDK, an ad service: an action that event content asks for.
 */
package com.tapjoy;

public class TJEventRequest {
}

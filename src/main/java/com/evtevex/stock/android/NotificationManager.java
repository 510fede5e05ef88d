/*
 * Declares one accessor that returns an instance identifier as a String.
 */
package com.evtevex.stock.android;

public interface NotificationManager {

    String getInstanceId();
}

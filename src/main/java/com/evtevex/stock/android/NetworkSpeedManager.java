/*
 * Declares one call that logs network speed for a given domain string.
 */
package com.evtevex.stock.android;

public interface NetworkSpeedManager {

    void logNetworkSpeed(String domain);
}

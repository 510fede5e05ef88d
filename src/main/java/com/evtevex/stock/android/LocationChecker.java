/*
 * Declares one boolean query reporting whether location is available; implementations decide how.
 */
package com.evtevex.stock.android;

public interface LocationChecker {

    boolean isLocationAvailable();
}

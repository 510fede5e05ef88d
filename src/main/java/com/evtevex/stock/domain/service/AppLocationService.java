package com.evtevex.stock.domain.service;

import android.location.Location;

/**
 * Device location access. checkDistance reports a mocked location by throwing, not by returning
 * false, so callers must handle MockLocationError.
 */
public interface AppLocationService {

    /**
     * Start receiving location updates
     */
    void startLocationUpdate();

    /**
     * Stop receiving updates
     */
    void stopLocationUpdate();

    /**
     * @return app location
     */
    Location getLastLocation();

    /**
     * Checks the app location against the target; throws MockLocationError for a mocked location.
     */
    boolean checkDistance(String target_latlon, String accuracy) throws MockLocationError;

}

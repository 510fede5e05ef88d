package app.device;

import android.location.Location;

/**
 * Source of the last known location.
 */
public interface LastLocationProvider {
    Location getLastLocation();
}

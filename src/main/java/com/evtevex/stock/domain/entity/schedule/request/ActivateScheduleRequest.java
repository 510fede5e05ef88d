/*
 * Immutable request body carrying a latitude and a longitude, both set once in the constructor.
 */
package com.evtevex.stock.domain.entity.schedule.request;

import androidx.annotation.Keep;

@Keep
public final class ActivateScheduleRequest {

    /**
     * Coordinates stay strings, and nothing here parses or checks their format.
     */
    private final String latitude;
    private final String longitude;

    public ActivateScheduleRequest(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }
}

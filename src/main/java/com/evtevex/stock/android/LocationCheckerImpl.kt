/*
 * Reports that location is available only when the GPS provider is enabled; other location
 * providers are not checked.
 */
package com.evtevex.stock.android

import android.content.Context
import android.location.LocationManager

import com.evtevex.stock.extension.getLocationManager

class LocationCheckerImpl(context: Context) : LocationChecker {

    private val locationManager: LocationManager = context.getLocationManager()

    override fun isLocationAvailable(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}

/*
 * Keeps the latest fused-location fix and decides whether given coordinates lie inside a radius
 * taken from remote config. startLocationUpdate asks for high-accuracy fixes every 5 seconds, and
 * its callback overwrites the stored location. checkDistance reads that stored fix, so it returns
 * false until a first fix arrives and throws MockLocationError when the fix is mocked.
 * stopLocationUpdate ends the updates, but the last fix is still kept.
 */
package com.evtevex.stock

import android.content.Context
import android.location.Location
import android.os.Looper
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.service.AppLocationService
import com.evtevex.stock.domain.service.MockLocationError
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import timber.log.Timber

class AppLocationServiceImpl(
    private val context: Context,
    private val appConfigDataSource: TestableRemoteConfigDataSource
) : AppLocationService {

    /**
     * Written only by the location callback, on the main looper. It is not cleared on stop, so
     * checkDistance can still use an old fix after updates end.
     */
    private var lastLocation: Location? = null
        private set

    override fun getLastLocation(): Location? = lastLocation

    companion object {
        private const val TAG = "AppLocationServiceImpl"
        private const val LOCATION_INTERVAL_REQUEST: Long = 5000
    }

    /**
     * Lazy, so the Play Services client is only created on the first start or stop call.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Interval and fastest interval are both 5000 ms, so fixes are asked for no more than every 5
     * seconds.
     */
    private val locationRequest: LocationRequest = LocationRequest()
        .setInterval(LOCATION_INTERVAL_REQUEST) // 5 sec
        .setFastestInterval(LOCATION_INTERVAL_REQUEST) // 5 sec
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Timber.tag(TAG).d("locationCallback")
            Timber.tag(TAG).d("latitude = ${locationResult.lastLocation?.latitude}")
            Timber.tag(TAG).d("longitude = ${locationResult.lastLocation?.longitude}")
            // A result with no location overwrites the stored fix with null, and checkDistance
            // then returns false.
            lastLocation = locationResult.lastLocation
        }
    }

    @Throws(MockLocationError::class)
    override fun checkDistance(latitude: String, longitude: String): Boolean {
        // No fix yet means not in range, rather than an error.
        val lastLocation = this.lastLocation ?: return false
        // The mock check comes before any distance work, so a mocked fix throws even when it would
        // be in range.
        if (lastLocation.isFromMockProvider)
            throw MockLocationError()
        var distanceLess = false
        try {
            Timber.tag(TAG).d("checkDistance")
            val destinationLocation = Location("destination").apply {
                // Non-numeric strings throw NumberFormatException here; the catch below logs it,
                // and the method returns false.
                this.latitude = latitude.toDouble()
                this.longitude = longitude.toDouble()
            }
            val distance = destinationLocation.distanceTo(lastLocation)
            val minDistance = appConfigDataSource.activeScheduleRadius()
            // distanceTo gives metres and the check is strictly less than the radius: with a
            // radius of 150, a distance of 120 returns true and exactly 150 returns false.
            distanceLess = distance < minDistance
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return distanceLess
    }

    override fun startLocationUpdate() {
        Timber.tag(TAG).d("startLocationUpdate")
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun stopLocationUpdate() {
        Timber.tag(TAG).d("stopLocationUpdate")
        // Removal goes through the same callback object that was registered, so it cancels the
        // updates that startLocationUpdate requested.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }
}

/*
 * Measures current network conditions and sends them as one analytics event tagged with a product
 * id. logNetworkSpeed reads the downstream speed, signal type and signal strength from the system
 * services fetched at construction, then logs and sends them. Any throwable on that path is only
 * logged. The network type comes from whether the active network is metered, and that type decides
 * how signal strength is read.
 */
package com.evtevex.stock.android

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent

import timber.log.Timber

@SuppressLint("MissingPermission")
class NetworkSpeedManagerImpl(
    private val analytics: Analytics,
    private val context: Context
) : NetworkSpeedManager {

    /**
     * Safe casts let each manager be null; the methods below then treat the missing manager as no
     * data.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    /**
     * Returns nothing and never throws. All values are sent as strings, with "0" standing for no
     * data.
     */
    override fun logNetworkSpeed(productId: String) {
        try {
            val speed = getNetworkSpeed()
            val networkSpeedMbPerSecond = speed.toString()
            val hasBandwidth = hasDownstreamBandwidth()
            // Signal strength is not read when no network reports downstream bandwidth; it is reported as "0".
            val networkSignalStrength = if (!hasBandwidth) "0" else getNetworkSignalStrength().toString()
            val networkType = getNetworkType()
            val networkTypeLog = when (networkType) {
                NetworkType.GSM -> "gsm"
                NetworkType.WIFI -> "wifi"
            }

            // This is "no_internet" exactly when no network reports downstream bandwidth.
            val networkSignalType = if (!hasBandwidth) "no_internet" else networkTypeLog

            Timber.d("NetworkSpeed," +
                    "\nsignal type is $networkSignalType, " +
                    "\nsignal strength is $networkSignalStrength," +
                    "\nnetworkSpeed is $networkSpeedMbPerSecond MBps," +
                    "\nproductId is $productId")

            analytics.sendEvent(
                "Order - Measure network", mapOf(
                    "signal_type" to networkSignalType,
                    "signal_strength" to networkSignalStrength,
                    "download_speed_in_mbps" to networkSpeedMbPerSecond,
                    "product_id" to productId
                )
            )
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    /**
     * True if any network, not only the active one, reports a downstream bandwidth above 0 kbps. A
     * null manager or a thrown error gives false.
     */
    private fun hasDownstreamBandwidth(): Boolean {
        val cm = connectivityManager ?: return false
        return try {
            cm.allNetworks.any { (cm.getNetworkCapabilities(it)?.linkDownstreamBandwidthKbps ?: 0) > 0 }
        } catch (ignore: Throwable) {
            false
        }
    }

    /**
     * return in megabytes
     */
    private fun getNetworkSpeed(): Int {
        // Each network's downstream kbps is divided by 1000 and then by 8, using integer division,
        // so 20000 kbps gives 20 and then 2. Anything under 8000 kbps gives 0.
        try {
            var speedMbPerSecond = 0

            val cm = connectivityManager
            val allNetworks = cm?.allNetworks

            if (cm != null && allNetworks != null) {
                for (network in allNetworks) {
                    val networkCapabilities: NetworkCapabilities? = cm.getNetworkCapabilities(network)
                    val speedBitsPerMillisecond = (networkCapabilities?.linkDownstreamBandwidthKbps ?: 0) / 1000

                    val speedMegaBytePerSecond = speedBitsPerMillisecond / 8

                    // Only positive values overwrite the result, so the last network in
                    // allNetworks with a positive speed wins, not the fastest one.
                    if (speedMegaBytePerSecond > 0) {
                        Timber.d("NetworkSpeed, \nactiveNetwork is $network, speed is $speedMegaBytePerSecond")
                        speedMbPerSecond = speedMegaBytePerSecond
                    }
                }
            }

            // Stays 0 when the manager is null or no network reaches 1 after division.
            return speedMbPerSecond
        } catch (ignore: Throwable) {
            return 0
        }
    }

    /**
     * return signal strength level which is between 0 (poor) and 4 (fair)
     */
    private fun getNetworkSignalStrength(): Int {
        // Finds the network type again on its own, separately from the call in logNetworkSpeed.
        val networkType = getNetworkType()
        var signalStrength = 0

        when (networkType) {
            NetworkType.GSM -> {
                // Returns 0 early when cell info is null or empty, or when the "mobile_data"
                // setting is not 1. A missing setting defaults to 1, so it counts as enabled.
                if (telephonyManager?.allCellInfo.isNullOrEmpty()) return signalStrength
                val isMobileDataEnabled = Settings.Secure.
                    getInt(context.contentResolver, "mobile_data", 1) == 1
                if (isMobileDataEnabled.not()) return signalStrength
                // Only the first cell info entry is used; a cell type not listed here gives 0.
                val cellInfo = telephonyManager?.allCellInfo?.firstOrNull()

                signalStrength = when (cellInfo) {
                    is CellInfoGsm -> cellInfo.cellSignalStrength.level
                    is CellInfoLte -> cellInfo.cellSignalStrength.level
                    is CellInfoCdma -> cellInfo.cellSignalStrength.level
                    is CellInfoWcdma -> cellInfo.cellSignalStrength.level
                    else -> 0
                }
            }
            NetworkType.WIFI -> {
                // level is between 0 (poor) and 4 (fair)
                val signalLevel = wifiManager?.connectionInfo?.rssi ?: 0
                signalStrength = WifiManager.calculateSignalLevel(signalLevel, 5)
            }
        }

        return signalStrength
    }

    private fun getNetworkType(): NetworkType {
        // A metered active network counts as GSM, even when it is Wi-Fi. An unmetered network or a
        // null manager counts as WIFI.
        val isMetered = connectivityManager?.isActiveNetworkMetered ?: false
        return when(isMetered) {
            true -> NetworkType.GSM
            false -> NetworkType.WIFI
        }
    }

    enum class NetworkType {
        GSM, WIFI
    }
}

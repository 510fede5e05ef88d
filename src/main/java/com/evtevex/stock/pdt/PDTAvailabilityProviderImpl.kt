package com.evtevex.stock.pdt

import android.device.ScanManager
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import timber.log.Timber

class PDTAvailabilityProviderImpl(
    private val scanManager: ScanManager,
    private val appConfigDataSource: TestableRemoteConfigDataSource
) : PDTAvailabilityProvider {

    override fun isPDTAvailable(): Boolean = try {
            scanManager.scanerList.isNotEmpty()
        } catch (t: Throwable) {
            Timber.e("Failed to get device list ${t.message}")
            false
        }
}

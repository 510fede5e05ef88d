/*
 * Factory functions that build the PDT availability provider and the PDT scan manager, each
 * wrapping a ScanManager.
 */
package com.evtevex.stock.pdt.di

import android.content.Context
import android.device.ScanManager

import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.pdt.PDTAvailabilityProvider
import com.evtevex.stock.pdt.PDTAvailabilityProviderImpl
import com.evtevex.stock.pdt.PDTScanManager

object PDTModule {

    fun providePDTAvailabilityProvider(appConfigDataSource: TestableRemoteConfigDataSource): PDTAvailabilityProvider =
            PDTAvailabilityProviderImpl(ScanManager(), appConfigDataSource)

    /**
     * Each call creates its own ScanManager, so this manager never shares an instance with the
     * availability provider.
     */
    fun providePDTScanManager(context: Context): PDTScanManager = PDTScanManager(ScanManager(), context)

}

/*
 * Builds the AIDC barcode provider and the resolver that chooses between it and the PDT scan
 * manager. This plain object has no Dagger annotations, so its functions are ordinary factories:
 * each call returns a new instance, and the caller must pass in every dependency.
 */
package com.evtevex.stock.dctresolver

import android.content.Context
import com.evtevex.stock.honeywellprovider.AidcBarcodeProvider
import com.evtevex.stock.honeywellprovider.AidcBarcodeProviderImpl
import com.evtevex.stock.pdt.PDTAvailabilityProvider
import com.evtevex.stock.pdt.PDTScanManager

object DctResolverModule {

    fun provideAidcBarcodeProvider(
        context: Context
    ): AidcBarcodeProvider {
        return AidcBarcodeProviderImpl(
            context = context
        )
    }

    fun provideDctResolver(
        aidcBarcodeProvider: AidcBarcodeProvider,
        pdtAvailabilityProvider: PDTAvailabilityProvider,
        pdtScanManager: PDTScanManager,
    ): DctResolver {
        return DctResolverImpl(
            aidcBarcodeProvider = aidcBarcodeProvider,
            pdtAvailabilityProvider = pdtAvailabilityProvider,
            pdtScanManager = pdtScanManager,
        )
    }
}

/*
 * Wires the scan-product screen's dependencies. One method builds a ScanProductConverterImpl from
 * a ResourceProvider. The other returns a ViewModelProvider.Factory whose lambda builds
 * ScanProductViewModel from this module's model, a ScanProductConverter and the other injected
 * services. Both are marked with ScanProductScope.
 */
package com.evtevex.stock.scanproduct.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.scanproduct.ScanProductConverter
import com.evtevex.stock.scanproduct.ScanProductConverterImpl
import com.evtevex.stock.scanproduct.ScanProductViewModel
import com.evtevex.stock.scanproduct.model.ScanProductModel
import com.github.terrakok.cicerone.Router

/**
 * The model is fixed when the module is built, so one module instance serves exactly one order
 * position and its order.
 */
class ScanProductModule(
        private val model: ScanProductModel
) {

    @ScanProductScope
    fun provideConverter(resourceProvider: ResourceProvider): ScanProductConverter {
        return ScanProductConverterImpl(resourceProvider)
    }

    @ScanProductScope
    fun provideViewModel(
            productConverter: ScanProductConverter,
            productChangeUseCase: ProductChangeUseCase,
            dctResolver: DctResolver,
            resourceProvider: ResourceProvider,
            router: Router,
            networkSpeedManager: NetworkSpeedManager,
            barcodeBeepService: BarcodeBeepService
    ): ViewModelProvider.Factory {
        // The ViewModel is built inside the lambda, so it exists only once the factory runs that
        // lambda, not when this method returns.
        return ViewModelFactory {
            ScanProductViewModel(
                    model,
                    productConverter,
                    productChangeUseCase,
                    dctResolver,
                    resourceProvider,
                    router,
                    networkSpeedManager,
                    barcodeBeepService
            )
        }
    }

}

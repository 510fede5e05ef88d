/*
 * Supplies the PDT scan screen's view model and converter. The module is built with a ScanPDTModel
 * and a ScanType. provideViewModel returns a ViewModelProvider.Factory whose lambda builds
 * ScanPDTViewModelImpl from those two values plus the injected services. The converter comes from
 * the companion object, needs only a ResourceProvider, and is then fed back into provideViewModel
 * as scanPDTConverter. Both providers carry ScanPDTScope.
 */
package com.evtevex.stock.scanpdt.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.ScanType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.AddProductUseCase
import com.evtevex.stock.domain.validator.QrCodeValidator
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.scanpdt.ScanPDTConverter
import com.evtevex.stock.scanpdt.ScanPDTConverterImpl
import com.evtevex.stock.scanpdt.ScanPDTModel
import com.evtevex.stock.scanpdt.ScanPDTViewModelImpl

import com.github.terrakok.cicerone.Router

/**
 * The model and scan type are fixed at construction, so each view model built through this
 * module's factory receives the same pair.
 */
class ScanPDTModule(
    private val model: ScanPDTModel,
    private val scanType: ScanType
) {

    @ScanPDTScope
    fun provideViewModel(
        router: Router,
        barcodeUseCase: BarcodeUseCase,
        barcodeBeepService: BarcodeBeepService,
        errorHandler: ErrorHandler,
        resourceProvider: ResourceProvider,
        addProductUseCase: AddProductUseCase,
        addChangeUseCase: AddChangeUseCase,
        scanPDTConverter: ScanPDTConverter,
        dctResolver: DctResolver,
        analytics: Analytics,
        qrCodeValidator: QrCodeValidator,
        cancelledOrderController: CancelledOrderController
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            // Arguments are positional. dctResolver is passed before addChangeUseCase here, though
            // the parameters above list them the other way round, so reorder to match the view
            // model constructor, not this signature.
            ScanPDTViewModelImpl(
                router,
                model,
                scanType,
                barcodeUseCase,
                barcodeBeepService,
                errorHandler,
                resourceProvider,
                addProductUseCase,
                dctResolver,
                addChangeUseCase,
                scanPDTConverter,
                analytics,
                qrCodeValidator,
                cancelledOrderController
            )
        }
    }

    companion object {
        /**
         * Sits in the companion object, so it reads no module state and needs only a
         * ResourceProvider.
         */
        @ScanPDTScope
        fun provideConverter(resourceProvider: ResourceProvider): ScanPDTConverter {
            return ScanPDTConverterImpl(resourceProvider)
        }
    }
}

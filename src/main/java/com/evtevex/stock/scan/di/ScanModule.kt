/*
 * Supplies the scan screen's dependencies: a view model factory and a converter built from a
 * resource provider. The factory combines the model and scan type fixed when the module is
 * constructed with the services passed in as parameters. Every view model the factory produces
 * therefore gets the same model and scan type.
 */
package com.evtevex.stock.scan.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.ScanType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.barcode.BarcodeUpdateController
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.AddProductUseCase
import com.evtevex.stock.domain.validator.QrCodeValidator
import com.evtevex.stock.features.scan.ScanConverter
import com.evtevex.stock.features.scan.ScanConverterImpl
import com.evtevex.stock.features.scan.ScanModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.scan.ScanViewModelImpl

import com.github.terrakok.cicerone.Router

/**
 * The model and scan type come from the constructor, not from the provider parameters, so each
 * distinct model or scan type needs its own module instance.
 */
class ScanModule(private val model: ScanModel, private val scanType: ScanType) {

    @ScanScope
    fun provideViewModel(
        router: Router,
        barcodeUpdateController: BarcodeUpdateController,
        barcodeUseCase: BarcodeUseCase,
        barcodeBeepService: BarcodeBeepService,
        errorHandler: ErrorHandler,
        resourceProvider: ResourceProvider,
        addChangeUseCase: AddChangeUseCase,
        addProductUseCase: AddProductUseCase,
        scanConverter: ScanConverter,
        analytics: Analytics,
        qrCodeValidator: QrCodeValidator,
        cancelledOrderController: CancelledOrderController
    ): ViewModelProvider.Factory {
        // ScanViewModelImpl is constructed inside the lambda, so construction happens whenever the
        // factory invokes it, not when provideViewModel runs.
        return ViewModelFactory {
            // Every argument is passed by name, so reordering the constructor parameters does not
            // change which service lands in which slot.
            ScanViewModelImpl(
                router = router,
                model = model,
                scanType = scanType,
                barcodeUpdateController = barcodeUpdateController,
                barcodeUseCase = barcodeUseCase,
                barcodeBeepService = barcodeBeepService,
                errorHandler = errorHandler,
                resourceProvider = resourceProvider,
                addChangeUseCase = addChangeUseCase,
                addProductUseCase = addProductUseCase,
                scanConverter = scanConverter,
                analytics = analytics,
                qrCodeValidator = qrCodeValidator,
                cancelledOrderController = cancelledOrderController
            )
        }
    }

    companion object {

        /**
         * This sits in the companion object and needs no module instance, because the converter
         * depends only on the resource provider and not on the model or scan type.
         */
        @ScanScope
        fun provideConverter(resourceProvider: ResourceProvider): ScanConverter {
            return ScanConverterImpl(resourceProvider)
        }

    }

}

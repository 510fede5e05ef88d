/*
 * Supplies the scan-list screen's ViewModel factory. The module is built with one OrderModel, and
 * provideViewModel combines it with nine injected collaborators into a ScanListPDTViewModelImpl,
 * which is constructed inside the lambda passed to ViewModelFactory.
 */
package com.evtevex.stock.scanlistpdt.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.scanlistpdt.ScanListPDTViewModelImpl
import com.github.terrakok.cicerone.Router

/**
 * The model is fixed when the module is built, and it goes first into every view model this
 * module's factory lambda constructs.
 */
class ScanListPDTModule(private val model: OrderModel) {

    @ScanListPDTScope
    fun provideViewModel(
        router: Router,
        productChangeUseCase: ProductChangeUseCase,
        orderPositionsUseCase: OrderPositionsUseCase,
        barcodeBeepService: BarcodeBeepService,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        dctResolver: DctResolver,
        networkSpeedManager: NetworkSpeedManager,
        courierStatusController: CourierStatusController
    ): ViewModelProvider.Factory = ViewModelFactory {
        // Arguments are passed by position, so they must follow the constructor's parameter order,
        // with the module's model first.
        ScanListPDTViewModelImpl(
            model,
            router,
            productChangeUseCase,
            orderPositionsUseCase,
            barcodeBeepService,
            analytics,
            resourceProvider,
            dctResolver,
            networkSpeedManager,
            courierStatusController
        )
    }
}

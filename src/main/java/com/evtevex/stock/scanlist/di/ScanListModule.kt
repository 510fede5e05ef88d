/*
 * Supplies the scan list screen's view model factory, built around the one OrderModel handed to
 * this module when it is created. Dagger injects the other collaborators into provideViewModel.
 * The returned factory's lambda combines them with that model into a ScanListViewModelImpl.
 */
package com.evtevex.stock.scanlist.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.barcode.BarcodeUpdateController
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.scanlist.ScanListViewModelImpl
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

@Module
class ScanListModule(private val model: OrderModel) {

    /**
     * Scoped with ScanListScope, so a component of that scope reuses one factory instance. Each
     * run of the lambda still builds a new view model.
     */
    @Provides
    @ScanListScope
    fun provideViewModel(
        router: Router,
        orderPositionsUseCase: OrderPositionsUseCase,
        productChangeUseCase: ProductChangeUseCase,
        barcodeUpdateController: BarcodeUpdateController,
        barcodeBeepService: BarcodeBeepService,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        networkSpeedManager: NetworkSpeedManager,
        courierStatusController: CourierStatusController
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            // Arguments are positional. productChangeUseCase is passed ahead of
            // orderPositionsUseCase here, unlike the parameter order above, and that is the order
            // the constructor receives.
            ScanListViewModelImpl(
                model,
                router,
                productChangeUseCase,
                orderPositionsUseCase,
                barcodeUpdateController,
                barcodeBeepService,
                analytics,
                resourceProvider,
                networkSpeedManager,
                courierStatusController
            )
        }
    }
}

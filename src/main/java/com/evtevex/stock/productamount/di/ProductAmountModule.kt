package com.evtevex.stock.productamount.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.productamount.ProductAmountViewModelImpl

class ProductAmountModule(
    val model: OrderPositionModel
) {

    @ProductAmountScope
    fun provideViewModel(
        productChangeUseCase: ProductChangeUseCase,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        barcodeBeepService: BarcodeBeepService,
        networkSpeedManager: NetworkSpeedManager
    ): ViewModelProvider.Factory =
        ViewModelFactory {
            return@ViewModelFactory ProductAmountViewModelImpl(
                model, productChangeUseCase, resourceProvider, analytics, barcodeBeepService,
                networkSpeedManager
            )
        }
}

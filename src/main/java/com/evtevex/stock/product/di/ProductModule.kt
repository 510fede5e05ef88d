/*
 * Provides the product screen's view model factory through Dagger. The order position and order
 * are handed to the module's constructor, and the other dependencies are injected into
 * provideViewModel. Both are then passed on to ProductViewModelImpl. The two converters that the
 * view model needs come from static companion providers, and each one wraps the ResourceProvider
 * it receives.
 */
package com.evtevex.stock.product.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.product.ProductChangeConverter
import com.evtevex.stock.product.ProductChangeConverterImpl
import com.evtevex.stock.product.ProductConverter
import com.evtevex.stock.product.ProductConverterImpl
import com.evtevex.stock.product.ProductViewModelImpl

import dagger.Module
import dagger.Provides

import com.github.terrakok.cicerone.Router

/**
 * model and orderModel are not resolved by Dagger, so whoever builds the component must create
 * this module with the position and order the screen shows.
 */
@Module
class ProductModule(
    private val model: OrderPositionModel,
    private val orderModel: OrderModel
) {

    /**
     * Returns a factory rather than the view model. ProductViewModelImpl is only built when the
     * lambda passed to ViewModelFactory is invoked, and it then captures this module's model and
     * orderModel.
     */
    @Provides
    @ProductScope
    fun provideViewModel(
        productConverter: ProductConverter,
        productChangeConverter: ProductChangeConverter,
        productChangeUseCase: ProductChangeUseCase,
        analytics: Analytics,
        appConfigDataSource: TestableRemoteConfigDataSource,
        dctResolver: DctResolver,
        resourceProvider: ResourceProvider,
        router: Router,
        networkSpeedManager: NetworkSpeedManager
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            ProductViewModelImpl(
                model = model,
                orderModel = orderModel,
                productConverter = productConverter,
                productChangeConverter = productChangeConverter,
                productChangeUseCase = productChangeUseCase,
                analytics = analytics,
                appConfigDataSource = appConfigDataSource,
                dctResolver = dctResolver,
                resourceProvider = resourceProvider,
                router = router,
                networkSpeedManager = networkSpeedManager
            )
        }
    }

    companion object {

        @Provides
        @ProductScope
        fun provideChangeConverter(
            resourceProvider: ResourceProvider
        ): ProductChangeConverter = ProductChangeConverterImpl(resourceProvider)

        @Provides
        @ProductScope
        fun provideConverter(
            resourceProvider: ResourceProvider
        ): ProductConverter = ProductConverterImpl(resourceProvider)
    }
}

/*
 * Provides what the order contents screen depends on: a converter built on an order position
 * mapper, and a ViewModel factory that builds ContentsViewModelImpl for the OrderModel passed to
 * this module. The companion-object providers need no module instance, but provideViewModel does,
 * so the component must be created with a ContentsModule that carries the model. All three
 * bindings are ContentsScope, so one component creates the converter, the mapper and the factory
 * once each and shares them.
 */
package com.evtevex.stock.contents.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.contents.ContentsConverter
import com.evtevex.stock.contents.ContentsConverterImpl
import com.evtevex.stock.contents.ContentsViewModelImpl
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.mapper.OrderPositionMapper
import com.evtevex.stock.features.order.mapper.OrderPositionMapperImpl
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.mvvm.ViewModelFactory
import dagger.Module
import dagger.Provides
import com.github.terrakok.cicerone.Router

@Module
class ContentsModule(private val model: OrderModel) {

    companion object {
        @ContentsScope
        @Provides
        fun provideConverter(
            resourceProvider: ResourceProvider,
            orderPositionMapper: OrderPositionMapper,
        ): ContentsConverter {
            return ContentsConverterImpl(
                resourceProvider = resourceProvider,
                orderPositionMapper = orderPositionMapper
            )
        }

        @ContentsScope
        @Provides
        fun provideOrderPositionMapper(
            resourceProvider: ResourceProvider,
        ): OrderPositionMapper {
            return OrderPositionMapperImpl(
                resourceProvider = resourceProvider
            )
        }
    }

    /**
     * Sits outside the companion because it reads the model constructor field, and the factory
     * captures that same model for every ViewModel it builds.
     */
    @Provides
    @ContentsScope
    fun provideViewModel(
        router: Router,
        orderPositionsUseCase: OrderPositionsUseCase,
        productChangeUseCase: ProductChangeUseCase,
        contentsConverter: ContentsConverter,
        analytics: Analytics,
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            ContentsViewModelImpl(
                model = model,
                router = router,
                changeUseCase = productChangeUseCase,
                positionsUseCase = orderPositionsUseCase,
                contentsConverter = contentsConverter,
                analytics = analytics
            )
        }
    }
}

/*
 * Supplies the products screen's objects. The companion functions build an order position mapper
 * and a converter that takes that mapper. The instance method wraps the converter and the module's
 * OrderModel into a view model factory.
 */
package com.evtevex.stock.products.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.mapper.OrderPositionMapper
import com.evtevex.stock.features.order.mapper.OrderPositionMapperImpl
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.products.ProductsConverter
import com.evtevex.stock.products.ProductsConverterImpl
import com.evtevex.stock.products.ProductsViewModelImpl

class ProductsModule(
    private val model: OrderModel
) {

    companion object {

        /**
         * Needs an OrderPositionMapper, so the mapper from provideOrderPositionMapper must be
         * available before this converter is built.
         */
        @ProductsScope
        fun provideConverter(
            resourceProvider: ResourceProvider,
            orderPositionMapper: OrderPositionMapper
        ): ProductsConverter {
            return ProductsConverterImpl(resourceProvider, orderPositionMapper)
        }

        @ProductsScope
        fun provideOrderPositionMapper(resourceProvider: ResourceProvider): OrderPositionMapper {
            return OrderPositionMapperImpl(resourceProvider)
        }
    }

    @ProductsScope
    fun provideViewModel(
        productsConverter: ProductsConverter
    ): ViewModelProvider.Factory {
        // The lambda captures model and productsConverter, so every view model this factory yields
        // shares the one OrderModel held by this module.
        return ViewModelFactory {
            ProductsViewModelImpl(
                orderModel = model,
                productsConverter = productsConverter
            )
        }
    }
}

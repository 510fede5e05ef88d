package com.evtevex.stock.products

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.ProductsViewData

class ProductsViewModelImpl(
    private val orderModel: OrderModel,
    private val productsConverter: ProductsConverter
) : ViewModel(), ProductsViewModel {

    private val listItems = MutableLiveData<List<ProductsViewData>>()
    private val showProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getListItems() = listItems
    override fun getShowProgress() = showProgress

    init {
        listItems.value = productsConverter.convert(orderModel)
    }
}

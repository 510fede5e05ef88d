/*
 * Contract that turns one OrderModel into the list of ProductsViewData rows shown for its
 * products.
 */
package com.evtevex.stock.products;

import com.evtevex.stock.features.order.model.OrderModel;
import com.evtevex.stock.features.order.model.ProductsViewData;

import java.util.List;

public interface ProductsConverter {

    List<ProductsViewData> convert(OrderModel order);
}

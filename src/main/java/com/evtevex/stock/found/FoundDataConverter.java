/*
 * Contract that maps a list of order position models to a list of product view data.
 */
package com.evtevex.stock.found;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.ProductsViewData;

import java.util.List;

public interface FoundDataConverter {

    List<ProductsViewData> convert(List<OrderPositionModel> list);
}

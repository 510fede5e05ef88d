/*
 * Contract that turns one order position model into the product row view data shown for it.
 */
package com.evtevex.stock.features.order.mapper;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.ProductsViewData;

public interface OrderPositionMapper {

    ProductsViewData.ProductsProductViewData mapValue(OrderPositionModel model);

}

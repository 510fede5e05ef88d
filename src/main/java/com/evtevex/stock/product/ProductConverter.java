package com.evtevex.stock.product;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.product.model.ProductViewData;

public interface ProductConverter {

    ProductViewData convert(OrderPositionModel orderPosition);

}

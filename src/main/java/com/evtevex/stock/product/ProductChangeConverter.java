package com.evtevex.stock.product;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.ReplacementType;
import com.evtevex.stock.product.model.ProductChangeViewData;

public interface ProductChangeConverter {

    ProductChangeViewData convert(
            OrderPositionModel oldOrderPosition,
            OrderPositionModel newOrderPosition,
            ReplacementType replacementType
    );

}

/*
 * Contract for turning an order position, its replacement type and a delivery flag into
 * ProductViewData for the scan-product screen.
 */
package com.evtevex.stock.scanproduct;

import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.ReplacementType;
import com.evtevex.stock.scanproduct.model.ProductViewData;

public interface ScanProductConverter {

    ProductViewData convert(OrderPositionModel orderPositionModel, ReplacementType replacementType,
                            boolean isDelivery);

}

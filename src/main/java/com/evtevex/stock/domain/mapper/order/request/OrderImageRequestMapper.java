/*
 * Converts an order image model into its request form by copying the small and large values in
 * that order; a null model yields null instead of failing.
 */
package com.evtevex.stock.domain.mapper.order.request;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.entity.order.request.OrderImageRequest;
import com.evtevex.stock.features.order.model.OrderImageModel;

public final class OrderImageRequestMapper extends Mapper<OrderImageModel, OrderImageRequest> {

    @Override
    public OrderImageRequest mapValue(OrderImageModel data) {
        return data == null ? null : new OrderImageRequest(data.getSmall(), data.getLarge());
    }

}

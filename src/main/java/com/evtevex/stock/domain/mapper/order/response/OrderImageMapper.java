/*
 * Maps an image response to an image model by copying its small and large values unchanged; a null
 * response gives null.
 */
package com.evtevex.stock.domain.mapper.order.response;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.entity.order.response.OrderImageResponse;
import com.evtevex.stock.features.order.model.OrderImageModel;

public final class OrderImageMapper extends Mapper<OrderImageResponse, OrderImageModel> {

    @Override
    public OrderImageModel mapValue(OrderImageResponse data) {
        return data == null ? null: new OrderImageModel(data.getSmall(), data.getLarge());
    }

}

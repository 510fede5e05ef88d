/*
 * Contract for mapping an order position response into a model, with an image base URL passed
 * alongside each call.
 */
package com.evtevex.stock.domain.mapper.order.response;

import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse;
import com.evtevex.stock.features.order.model.OrderPositionModel;

public interface OrderPositionMapper {

    OrderPositionModel mapValue(OrderPositionResponse data, String imageBaseUrl);

}

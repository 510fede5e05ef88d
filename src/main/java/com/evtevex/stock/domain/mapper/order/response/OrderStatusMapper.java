/*
 * Contract for deriving an order status model from the current status together with a second,
 * future status value.
 */
package com.evtevex.stock.domain.mapper.order.response;

import com.evtevex.stock.features.order.model.OrderStatus;
import com.evtevex.stock.features.order.model.OrderStatusModel;

public interface OrderStatusMapper {

    OrderStatusModel mapCurrentStatus(OrderStatus currentStatus, OrderStatus futureStatus);

}

/*
 * Maps one ScheduleModel to the OrderListScheduleViewData the order list shows for that schedule.
 */
package com.evtevex.stock.order.list.converter;

import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel;
import com.evtevex.stock.order.list.model.OrderListScheduleViewData;

public interface OrderListScheduleConverter {

    OrderListScheduleViewData convert(ScheduleModel model);
}

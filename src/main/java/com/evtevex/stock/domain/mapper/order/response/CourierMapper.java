/*
 * Copies a courier response into a courier model, carrying phone, name, arrival time and status in
 * constructor order; null input yields a null model.
 */
package com.evtevex.stock.domain.mapper.order.response;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.entity.order.response.CourierResponse;
import com.evtevex.stock.features.order.model.CourierModel;

public final class CourierMapper extends Mapper<CourierResponse, CourierModel> {
    @Override
    public CourierModel mapValue(CourierResponse data) {
        return data == null ? null : new CourierModel(data.getPhone(), data.getName(), data.getArrivalTime(), data.getStatus());
    }
}

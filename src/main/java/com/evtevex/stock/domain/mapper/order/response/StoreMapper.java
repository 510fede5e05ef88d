/*
 * Converts a store response into a store model, copying address, network name, city name, latitude
 * and longitude in that order; null input returns null.
 */
package com.evtevex.stock.domain.mapper.order.response;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.entity.order.response.StoreResponse;
import com.evtevex.stock.features.order.model.StoreModel;

public final class StoreMapper extends Mapper<StoreResponse, StoreModel> {

    @Override
    public StoreModel mapValue(StoreResponse data) {
        return data == null ? null : new StoreModel(data.getAddress(), data.getNetworkName(), data.getCityName(), data.getLatitude(), data.getLongitude());
    }

}

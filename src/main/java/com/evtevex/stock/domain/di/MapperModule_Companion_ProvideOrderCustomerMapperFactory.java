/*
 * Supplies a Mapper<OrderCustomerResponse, OrderCustomerModel> built by the Companion's
 * provideOrderCustomerMapper. create() returns the one factory kept in InstanceHolder. Both get()
 * and the static provideOrderCustomerMapper reach the Companion, and its result is passed through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.entity.order.response.OrderCustomerResponse;
import com.evtevex.stock.features.order.model.OrderCustomerModel;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class MapperModule_Companion_ProvideOrderCustomerMapperFactory implements ScopedProvider<Mapper<OrderCustomerResponse, OrderCustomerModel>> {
  public static MapperModule_Companion_ProvideOrderCustomerMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<OrderCustomerResponse, OrderCustomerModel> provideOrderCustomerMapper() {
    return Preconditions.checkNotNullProvided(MapperModule.Companion.provideOrderCustomerMapper());
  }

  /**
   * Each call constructs a new OrderCustomerMapper, since the Companion method uses new and
   * nothing here caches the result.
   */
  @Override
  public Mapper<OrderCustomerResponse, OrderCustomerModel> get() {
    return provideOrderCustomerMapper();
  }

  private static final class InstanceHolder {
    private static final MapperModule_Companion_ProvideOrderCustomerMapperFactory INSTANCE = new MapperModule_Companion_ProvideOrderCustomerMapperFactory();
  }
}

/*
 * Exposes CourierMapper as a Mapper<CourierResponse, CourierModel> through the Companion's
 * provideCourierMapper. The factory has no fields, so it is shared through InstanceHolder and
 * returned by create(). get() asks the Companion every time, so mappers are not reused.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.entity.order.response.CourierResponse;
import com.evtevex.stock.features.order.model.CourierModel;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class MapperModule_Companion_ProvideCourierMapperFactory implements ScopedProvider<Mapper<CourierResponse, CourierModel>> {
  public static MapperModule_Companion_ProvideCourierMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The result passes through Preconditions.checkNotNullProvided before it is returned.
   */
  public static Mapper<CourierResponse, CourierModel> provideCourierMapper() {
    return Preconditions.checkNotNullProvided(MapperModule.Companion.provideCourierMapper());
  }

  @Override
  public Mapper<CourierResponse, CourierModel> get() {
    return provideCourierMapper();
  }

  private static final class InstanceHolder {
    private static final MapperModule_Companion_ProvideCourierMapperFactory INSTANCE = new MapperModule_Companion_ProvideCourierMapperFactory();
  }
}

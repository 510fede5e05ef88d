/*
 * Supplies ChangePositionModelEntityMapper with no dependencies. get() delegates to the static
 * provider method, which asks MapperModule's Companion for a new mapper and passes it through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.mapper.order.change.ChangePositionModelEntityMapper;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory implements ScopedProvider<ChangePositionModelEntityMapper> {
  public static MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePositionModelEntityMapper provideChangePositionModelEntityMapper() {
    return Preconditions.checkNotNullProvided(MapperModule.Companion.provideChangePositionModelEntityMapper());
  }

  @Override
  public ChangePositionModelEntityMapper get() {
    return provideChangePositionModelEntityMapper();
  }

  /**
   * A lazily built single factory: JVM class initialization runs once, on first access from
   * create(), so no locking is written here.
   */
  private static final class InstanceHolder {
    private static final MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory INSTANCE = new MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory();
  }
}

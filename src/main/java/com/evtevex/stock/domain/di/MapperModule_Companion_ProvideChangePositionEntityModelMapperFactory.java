/*
 * Provides ChangePositionEntityModelMapper objects by calling MapperModule's Companion, with no
 * inputs needed. create() returns a single cached factory, but each get() still yields a newly
 * constructed mapper, checked by Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.mapper.order.change.ChangePositionEntityModelMapper;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory implements ScopedProvider<ChangePositionEntityModelMapper> {
  public static MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path usable without a factory instance; get() simply forwards here.
   */
  public static ChangePositionEntityModelMapper provideChangePositionEntityModelMapper() {
    return Preconditions.checkNotNullProvided(MapperModule.Companion.provideChangePositionEntityModelMapper());
  }

  @Override
  public ChangePositionEntityModelMapper get() {
    return provideChangePositionEntityModelMapper();
  }

  private static final class InstanceHolder {
    private static final MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory INSTANCE = new MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory();
  }
}

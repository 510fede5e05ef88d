/*
 * Hands out ChangeOrderPositionModelMapper instances from MapperModule's Companion. The factory
 * keeps no state, so create() always returns the one factory in InstanceHolder. Even so, get()
 * builds a fresh mapper on each call and passes it through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.mapper.order.change.ChangeOrderPositionModelMapper;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory implements ScopedProvider<ChangeOrderPositionModelMapper> {
  public static MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeOrderPositionModelMapper provideChangeOrderPositionModelMapper() {
    return Preconditions.checkNotNullProvided(MapperModule.Companion.provideChangeOrderPositionModelMapper());
  }

  @Override
  public ChangeOrderPositionModelMapper get() {
    return provideChangeOrderPositionModelMapper();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only when create() first reads it,
   * and class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory INSTANCE = new MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory();
  }
}

/*
 * Dagger factory for ScheduleListConverter. get() resolves a ResourceProvider from its provider on
 * each call and hands it to the static provideConverter. That method delegates to the
 * ScheduleListModule singleton object, so no module instance is stored here.
 */
package com.evtevex.stock.schedule.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.schedule.ScheduleListConverter;

import inject.provider.Preconditions;
import dagger.internal.Factory;

public final class ScheduleListModule_ProvideConverterFactory implements Factory<ScheduleListConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ScheduleListModule_ProvideConverterFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScheduleListConverter get() {
    return provideConverter(resourceProvider.get());
  }

  public static ScheduleListModule_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ScheduleListModule_ProvideConverterFactory(resourceProvider);
  }

  /**
   * Usable directly when a ResourceProvider is already at hand; the value from
   * ScheduleListModule.INSTANCE passes through Preconditions.checkNotNullProvided before it is
   * returned.
   */
  public static ScheduleListConverter provideConverter(ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullProvided(ScheduleListModule.INSTANCE.provideConverter(resourceProvider));
  }
}

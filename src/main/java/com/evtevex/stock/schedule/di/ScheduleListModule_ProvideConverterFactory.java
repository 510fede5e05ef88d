package com.evtevex.stock.schedule.di;

import inject.InstanceProvider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.schedule.ScheduleListConverter;

import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Builds the converter through the module singleton; each get() asks the resource provider again,
 * so any sharing depends on that provider.
 */
public final class ScheduleListModule_ProvideConverterFactory implements ProvisionFactory<ScheduleListConverter> {
  private final InstanceProvider<ResourceProvider> resourceProvider;

  public ScheduleListModule_ProvideConverterFactory(InstanceProvider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScheduleListConverter get() {
    return provideConverter(resourceProvider.get());
  }

  public static ScheduleListModule_ProvideConverterFactory create(
      InstanceProvider<ResourceProvider> resourceProvider) {
    return new ScheduleListModule_ProvideConverterFactory(resourceProvider);
  }

  public static ScheduleListConverter provideConverter(ResourceProvider resourceProvider) {
    // A null from the module fails here when provided, not later where the converter is used.
    return ProvisionChecks.checkNotNullProvided(ScheduleListModule.INSTANCE.provideConverter(resourceProvider));
  }
}

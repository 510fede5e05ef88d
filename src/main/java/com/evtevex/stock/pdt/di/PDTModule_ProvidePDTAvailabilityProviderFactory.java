package com.evtevex.stock.pdt.di;

import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.pdt.PDTAvailabilityProvider;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class PDTModule_ProvidePDTAvailabilityProviderFactory implements Factory<PDTAvailabilityProvider> {
  private final javax.inject.Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  public PDTModule_ProvidePDTAvailabilityProviderFactory(
      javax.inject.Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  @Override
  public PDTAvailabilityProvider get() {
    return providePDTAvailabilityProvider(appConfigDataSourceProvider.get());
  }

  public static PDTModule_ProvidePDTAvailabilityProviderFactory create(
      javax.inject.Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider) {
    return new PDTModule_ProvidePDTAvailabilityProviderFactory(appConfigDataSourceProvider);
  }

  public static PDTAvailabilityProvider providePDTAvailabilityProvider(
      TestableRemoteConfigDataSource appConfigDataSource) {
    return Preconditions.checkNotNullProvided(PDTModule.INSTANCE.providePDTAvailabilityProvider(appConfigDataSource));
  }
}

/*
 * Builds a ProfileConverter from a ResourceProvider, a TestableRemoteConfigDataSource and Prefs by
 * passing them to ProfileModule.INSTANCE.provideConverter. The providers are stored at
 * construction and asked for values only inside get(). Building the factory therefore creates none
 * of the converter's inputs, and each get() asks all three providers again.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.storage.Prefs;
import com.evtevex.stock.profile.presentation.ProfileConverter;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_ProvideConverterFactory implements Factory<ProfileConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  private final Provider<Prefs> prefsProvider;

  public ProfileModule_ProvideConverterFactory(Provider<ResourceProvider> resourceProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    this.resourceProvider = resourceProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  public static ProfileModule_ProvideConverterFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    return new ProfileModule_ProvideConverterFactory(resourceProvider, appConfigDataSourceProvider, prefsProvider);
  }

  /**
   * Static form for callers that already hold the three inputs; the module's result passes through
   * Preconditions.checkNotNullProvided.
   */
  public static ProfileConverter provideConverter(ResourceProvider resourceProvider,
      TestableRemoteConfigDataSource appConfigDataSource, Prefs prefs) {
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.provideConverter(resourceProvider, appConfigDataSource, prefs));
  }

  @Override
  public ProfileConverter get() {
    // Arguments are evaluated left to right, so resources, then config, then prefs are fetched; if
    // one provider throws, the later ones are not called and no converter is made.
    return provideConverter(resourceProvider.get(), appConfigDataSourceProvider.get(), prefsProvider.get());
  }
}

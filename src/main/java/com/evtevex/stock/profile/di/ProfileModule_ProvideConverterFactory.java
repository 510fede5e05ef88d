package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.storage.Prefs;
import com.evtevex.stock.profile.presentation.ProfileConverter;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Builds a ProfileConverter from resources, remote config and prefs, keeping providers rather than
 * instances.
 */
public final class ProfileModule_ProvideConverterFactory implements c_2<ProfileConverter> {
  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  private final a_2<Prefs> prefsProvider;

  public ProfileModule_ProvideConverterFactory(a_2<ResourceProvider> resourceProvider,
      a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      a_2<Prefs> prefsProvider) {
    this.resourceProvider = resourceProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  public static ProfileModule_ProvideConverterFactory create(
      a_2<ResourceProvider> resourceProvider,
      a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      a_2<Prefs> prefsProvider) {
    return new ProfileModule_ProvideConverterFactory(resourceProvider, appConfigDataSourceProvider, prefsProvider);
  }

  /**
   * Static entry point for callers that already hold the three instances.
   */
  public static ProfileConverter provideConverter(ResourceProvider resourceProvider,
      TestableRemoteConfigDataSource appConfigDataSource, Prefs prefs) {
    return e_2.d(ProfileModule.INSTANCE.provideConverter(resourceProvider, appConfigDataSource, prefs));
  }

  @Override
  public ProfileConverter get() {
    // All three providers are resolved afresh on each get(), left to right, and the module builds
    // a new converter from them.
    return provideConverter(resourceProvider.get(), appConfigDataSourceProvider.get(), prefsProvider.get());
  }
}

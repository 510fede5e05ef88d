/*
 * Dagger factory that builds UpdateSettingsUseCaseImpl around a SettingsRepository. create stores
 * the repository provider, and each get reads that provider anew and passes the repository to
 * newInstance. The result is a new use case object per call; whether the repository is shared
 * depends on how the provider was bound.
 */
package com.evtevex.stock.settings.domain;

import javax.inject.Provider;

import com.evtevex.stock.settings.data.SettingsRepository;

import dagger.internal.Factory;

public final class UpdateSettingsUseCaseImpl_Factory implements Factory<UpdateSettingsUseCaseImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UpdateSettingsUseCaseImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static UpdateSettingsUseCaseImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UpdateSettingsUseCaseImpl_Factory(settingsRepositoryProvider);
  }

  public static UpdateSettingsUseCaseImpl newInstance(SettingsRepository settingsRepository) {
    return new UpdateSettingsUseCaseImpl(settingsRepository);
  }

  @Override
  public UpdateSettingsUseCaseImpl get() {
    return newInstance(settingsRepositoryProvider.get());
  }
}

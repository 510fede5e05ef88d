/*
 * Dagger factory that supplies RingerManager. get takes a Context from its provider, passes it to
 * SoundModule.INSTANCE.provideVolumeManager and returns the result after
 * Preconditions.checkNotNullProvided. Nothing is cached, so each get asks the module again; create
 * only wraps the provider.
 */
package com.evtevex.stock.sound.di;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.sound.RingerManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class SoundModule_ProvideVolumeManagerFactory implements Factory<RingerManager> {
  private final Provider<Context> contextProvider;

  public SoundModule_ProvideVolumeManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SoundModule_ProvideVolumeManagerFactory create(
      Provider<Context> contextProvider) {
    return new SoundModule_ProvideVolumeManagerFactory(contextProvider);
  }

  public static RingerManager provideVolumeManager(Context context) {
    return Preconditions.checkNotNullProvided(SoundModule.INSTANCE.provideVolumeManager(context));
  }

  @Override
  public RingerManager get() {
    return provideVolumeManager(contextProvider.get());
  }
}

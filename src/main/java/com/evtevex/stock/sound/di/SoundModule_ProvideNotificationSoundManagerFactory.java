/*
 * Dagger factory that supplies NotificationPlaybackManager by passing a Context and an Analytics
 * to SoundModule.INSTANCE.provideNotificationSoundManager. The result then goes through
 * Preconditions.checkNotNullProvided. Each get pulls both dependencies from their providers and
 * calls the module again, with no caching in this class.
 */
package com.evtevex.stock.sound.di;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.sound.NotificationPlaybackManager;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class SoundModule_ProvideNotificationSoundManagerFactory implements Factory<NotificationPlaybackManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public SoundModule_ProvideNotificationSoundManagerFactory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SoundModule_ProvideNotificationSoundManagerFactory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    return new SoundModule_ProvideNotificationSoundManagerFactory(contextProvider, analyticsProvider);
  }

  /**
   * Static entry point for callers that already hold the Context and Analytics; get delegates
   * here, so the same check applies on both paths.
   */
  public static NotificationPlaybackManager provideNotificationSoundManager(Context context,
      Analytics analytics) {
    return Preconditions.checkNotNullProvided(SoundModule.INSTANCE.provideNotificationSoundManager(context, analytics));
  }

  @Override
  public NotificationPlaybackManager get() {
    return provideNotificationSoundManager(contextProvider.get(), analyticsProvider.get());
  }
}

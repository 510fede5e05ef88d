package com.evtevex.stock.success.di;

import ad.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.sound.NotificationPlaybackManager;

import e6.p_2;

import inject.provider.c_2;
import inject.provider.e_2;

// SuccessComponent provide ViewModelProvider.Factory

public final class SuccessModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {

  /**
   * All three dependencies stay as providers and are resolved only inside get(), not when the
   * factory is constructed.
   */
  private final a_2<p_2> routerProvider;

  private final a_2<NotificationPlaybackManager> notificationPlaybackManagerProvider;

  private final a_2<Analytics> analyticsProvider;

  public SuccessModule_ProvideViewModelFactory(a_2<p_2> routerProvider, a_2<NotificationPlaybackManager> notificationPlaybackManagerProvider, a_2<Analytics> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.notificationPlaybackManagerProvider = notificationPlaybackManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor with the same three providers.
   */
  public static SuccessModule_ProvideViewModelFactory create(a_2<p_2> routerProvider,
      a_2<NotificationPlaybackManager> notificationPlaybackManagerProvider,
      a_2<Analytics> analyticsProvider) {
    return new SuccessModule_ProvideViewModelFactory(routerProvider, notificationPlaybackManagerProvider, analyticsProvider);
  }

  /**
   * For callers that already hold the dependencies. It delegates to the SuccessModule singleton
   * and returns its result through e_2.d.
   */
  public static ViewModelProvider.Factory provideViewModel(p_2 router,
      NotificationPlaybackManager notificationPlaybackManager, Analytics analytics) {
    return e_2.d(SuccessModule.INSTANCE.provideViewModel(router, notificationPlaybackManager, analytics));
  }

  /**
   * Every call resolves all three providers again and builds a new factory. Nothing is cached
   * here.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(routerProvider.get(), notificationPlaybackManagerProvider.get(), analyticsProvider.get());
  }
}

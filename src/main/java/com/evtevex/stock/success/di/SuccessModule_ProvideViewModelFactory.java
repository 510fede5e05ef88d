/*
 * Adapts SuccessModule.provideViewModel to Dagger's Factory interface so a component can get a
 * ViewModelProvider.Factory on demand. The router, playback manager and analytics providers are
 * captured at construction and resolved only when get() runs, which passes the resolved values to
 * the static provideViewModel.
 */
package com.evtevex.stock.success.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.sound.NotificationPlaybackManager;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

// SuccessComponent provide ViewModelProvider.Factory

public final class SuccessModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {

  private final Provider<Router> routerProvider;

  private final Provider<NotificationPlaybackManager> notificationPlaybackManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SuccessModule_ProvideViewModelFactory(Provider<Router> routerProvider, Provider<NotificationPlaybackManager> notificationPlaybackManagerProvider, Provider<Analytics> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.notificationPlaybackManagerProvider = notificationPlaybackManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static construction path; it only wraps the three providers and resolves none of them.
   */
  public static SuccessModule_ProvideViewModelFactory create(Provider<Router> routerProvider,
      Provider<NotificationPlaybackManager> notificationPlaybackManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SuccessModule_ProvideViewModelFactory(routerProvider, notificationPlaybackManagerProvider, analyticsProvider);
  }

  /**
   * For callers that already hold the dependencies. It delegates to the SuccessModule singleton
   * and returns its result through Preconditions.d.
   */
  public static ViewModelProvider.Factory provideViewModel(Router router,
      NotificationPlaybackManager notificationPlaybackManager, Analytics analytics) {
    // The module's result is passed through Preconditions.checkNotNullProvided before it is
    // returned.
    return Preconditions.checkNotNullProvided(SuccessModule.INSTANCE.provideViewModel(router, notificationPlaybackManager, analytics));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves all three providers again and calls the module again; nothing is cached
    // here, so any reuse depends on the providers' own scoping.
    return provideViewModel(routerProvider.get(), notificationPlaybackManagerProvider.get(), analyticsProvider.get());
  }
}

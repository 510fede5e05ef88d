/*
 * Builds AppLauncherImpl instances from four injected providers: create wraps the providers in a
 * factory, and each get() resolves them and hands the values to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() yields a fresh instance.
 */
package com.evtevex.stock;

import javax.inject.Provider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

public final class AppLauncherImpl_Factory implements Factory<AppLauncherImpl> {
  /**
   * Providers are stored unresolved; their get() runs only when this factory's get() does.
   */
  private final Provider<LauncherUseCase> launcherUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public AppLauncherImpl_Factory(Provider<LauncherUseCase> launcherUseCaseProvider,
      Provider<Router> routerProvider, Provider<Analytics> analyticsProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.launcherUseCaseProvider = launcherUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public AppLauncherImpl get() {
    // Arguments are evaluated left to right, so the use case is resolved first and the deep link
    // handler last.
    return newInstance(launcherUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), deepLinkHandlerProvider.get());
  }

  public static AppLauncherImpl_Factory create(
      Provider<LauncherUseCase> launcherUseCaseProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new AppLauncherImpl_Factory(launcherUseCaseProvider, routerProvider, analyticsProvider, deepLinkHandlerProvider);
  }

  /**
   * Static entry point that skips providers and takes dependencies that are already resolved.
   */
  public static AppLauncherImpl newInstance(LauncherUseCase launcherUseCase, Router router,
      Analytics analytics, DeepLinkHandler deepLinkHandler) {
    return new AppLauncherImpl(launcherUseCase, router, analytics, deepLinkHandler);
  }
}

package com.evtevex.stock;

import ad.a_2;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCase;

import e6.p_2;

import inject.provider.c_2;

/**
 * Holds providers rather than instances. Each get() resolves all four providers and builds a new
 * AppLauncherImpl, so nothing is cached here.
 */
public final class AppLauncherImpl_Factory implements c_2<AppLauncherImpl> {
  private final a_2<LauncherUseCase> launcherUseCaseProvider;

  private final a_2<p_2> routerProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<DeepLinkHandler> deepLinkHandlerProvider;

  public AppLauncherImpl_Factory(a_2<LauncherUseCase> launcherUseCaseProvider,
      a_2<p_2> routerProvider, a_2<Analytics> analyticsProvider,
      a_2<DeepLinkHandler> deepLinkHandlerProvider) {
    this.launcherUseCaseProvider = launcherUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public AppLauncherImpl get() {
    // Providers are resolved in constructor-argument order, so changing the parameter order of
    // newInstance must be matched here.
    return newInstance(launcherUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), deepLinkHandlerProvider.get());
  }

  public static AppLauncherImpl_Factory create(
      a_2<LauncherUseCase> launcherUseCaseProvider, a_2<p_2> routerProvider,
      a_2<Analytics> analyticsProvider, a_2<DeepLinkHandler> deepLinkHandlerProvider) {
    return new AppLauncherImpl_Factory(launcherUseCaseProvider, routerProvider, analyticsProvider, deepLinkHandlerProvider);
  }

  /**
   * Builds directly from ready dependencies, without going through the providers.
   */
  public static AppLauncherImpl newInstance(LauncherUseCase launcherUseCase, p_2 router,
      Analytics analytics, DeepLinkHandler deepLinkHandler) {
    return new AppLauncherImpl(launcherUseCase, router, analytics, deepLinkHandler);
  }
}

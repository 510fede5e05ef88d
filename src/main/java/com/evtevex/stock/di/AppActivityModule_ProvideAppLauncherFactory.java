/*
 * Builds an AppLauncher from a LauncherUseCase, a Router, Analytics and a DeepLinkHandler by
 * calling the static AppActivityModule.INSTANCE. The DeepLinkHandler is the type
 * AppActivityModule_ProvideDeepLinkHandlerFactory produces without any inputs. get() resolves the
 * four providers in parameter order and hands them to provideAppLauncher, which passes the
 * module's result through checkNotNullProvided. Nothing is stored beyond the providers, so each
 * get() yields whatever a fresh module call returns.
 */
package com.evtevex.stock.di;

import javax.inject.Provider;

import com.evtevex.stock.AppLauncher;
import com.evtevex.stock.DeepLinkHandler;
import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class AppActivityModule_ProvideAppLauncherFactory implements Factory<AppLauncher> {
  private final Provider<LauncherUseCase> launcherUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Kept as a Provider, so the handler is only requested when get() runs.
   */
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public AppActivityModule_ProvideAppLauncherFactory(
      Provider<LauncherUseCase> launcherUseCaseProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.launcherUseCaseProvider = launcherUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static AppActivityModule_ProvideAppLauncherFactory create(
      Provider<LauncherUseCase> launcherUseCaseProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new AppActivityModule_ProvideAppLauncherFactory(launcherUseCaseProvider, routerProvider, analyticsProvider, deepLinkHandlerProvider);
  }

  public static AppLauncher provideAppLauncher(LauncherUseCase launcherUseCase, Router router,
      Analytics analytics, DeepLinkHandler deepLinkHandler) {
    return Preconditions.checkNotNullProvided(AppActivityModule.INSTANCE.provideAppLauncher(launcherUseCase, router, analytics, deepLinkHandler));
  }

  @Override
  public AppLauncher get() {
    return provideAppLauncher(launcherUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), deepLinkHandlerProvider.get());
  }
}

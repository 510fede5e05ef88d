/*
 * Supplies a ViewModelProvider.Factory, the type ProfileComponent.viewModelFactory() returns, by
 * collecting eight inputs from providers and passing them in one call to
 * ProfileModule.INSTANCE.provideViewModel. The ProfileUseCase, PromptsUseCase and ProfileConverter
 * it takes are the types the sibling factories in this package produce. The providers stay
 * unresolved until get(), so constructing this object triggers none of them.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.controller.LogoutController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.profile.domain.ProfileUseCase;
import com.evtevex.stock.profile.domain.PromptsUseCase;
import com.evtevex.stock.profile.presentation.ProfileConverter;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

/**
 * Top of the profile graph: gathers eight dependencies, both use cases, the converter, and Router
 * through routerProvider, into one ViewModelProvider.Factory.
 */
public final class ProfileModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Fields follow provideViewModel's parameter order, which the constructor, create and get() all
   * repeat. All eight types differ, so an order mismatch fails to compile rather than passing a
   * wrong value.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LogoutController> logoutControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<PromptsUseCase> promptsUseCaseProvider;

  private final Provider<ProfileConverter> converterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the eight providers; none of them is called until get().
   */
  public ProfileModule_ProvideViewModelFactory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<LogoutController> logoutControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<PromptsUseCase> promptsUseCaseProvider,
      Provider<ProfileConverter> converterProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
    this.resourceProvider = resourceProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.promptsUseCaseProvider = promptsUseCaseProvider;
    this.converterProvider = converterProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ProfileModule_ProvideViewModelFactory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LogoutController> logoutControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<PromptsUseCase> promptsUseCaseProvider,
      Provider<ProfileConverter> converterProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfileModule_ProvideViewModelFactory(errorHandlerProvider, logoutControllerProvider, resourceProvider, profileUseCaseProvider, promptsUseCaseProvider, converterProvider, routerProvider, analyticsProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ErrorHandler errorHandler,
      LogoutController logoutController, ResourceProvider resourceProvider,
      ProfileUseCase profileUseCase, PromptsUseCase promptsUseCase,
      ProfileConverter converter, Router router, Analytics analytics) {
    // The module receives all eight dependencies in one call, and its result passes through
    // Preconditions.checkNotNullProvided before get() returns it.
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.provideViewModel(errorHandler, logoutController, resourceProvider, profileUseCase, promptsUseCase, converter, router, analytics));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are called left to right, errorHandler first and analytics last; if any get()
    // throws, those after it are skipped and no factory is produced. Each call returns a new
    // provideViewModel result rather than a stored one.
    return provideViewModel(errorHandlerProvider.get(), logoutControllerProvider.get(), resourceProvider.get(), profileUseCaseProvider.get(), promptsUseCaseProvider.get(), converterProvider.get(), routerProvider.get(), analyticsProvider.get());
  }
}

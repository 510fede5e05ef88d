package com.evtevex.stock.profile.di;

import ad.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.controller.LogoutController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.profile.domain.ProfileUseCase;
import com.evtevex.stock.profile.domain.PromptsUseCase;
import com.evtevex.stock.profile.presentation.ProfileConverter;

import e6.p_2;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Top of the profile graph: gathers eight dependencies, both use cases, the converter, and p_2
 * through routerProvider, into one ViewModelProvider.Factory.
 */
public final class ProfileModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {
  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<LogoutController> logoutControllerProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<ProfileUseCase> profileUseCaseProvider;

  private final a_2<PromptsUseCase> promptsUseCaseProvider;

  private final a_2<ProfileConverter> converterProvider;

  private final a_2<p_2> routerProvider;

  private final a_2<Analytics> analyticsProvider;

  public ProfileModule_ProvideViewModelFactory(a_2<ErrorHandler> errorHandlerProvider,
      a_2<LogoutController> logoutControllerProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<ProfileUseCase> profileUseCaseProvider,
      a_2<PromptsUseCase> promptsUseCaseProvider,
      a_2<ProfileConverter> converterProvider, a_2<p_2> routerProvider,
      a_2<Analytics> analyticsProvider) {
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
      a_2<ErrorHandler> errorHandlerProvider,
      a_2<LogoutController> logoutControllerProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<ProfileUseCase> profileUseCaseProvider,
      a_2<PromptsUseCase> promptsUseCaseProvider,
      a_2<ProfileConverter> converterProvider, a_2<p_2> routerProvider,
      a_2<Analytics> analyticsProvider) {
    return new ProfileModule_ProvideViewModelFactory(errorHandlerProvider, logoutControllerProvider, resourceProvider, profileUseCaseProvider, promptsUseCaseProvider, converterProvider, routerProvider, analyticsProvider);
  }

  /**
   * Static entry point for callers holding ready instances; argument order must match the module
   * method.
   */
  public static ViewModelProvider.Factory provideViewModel(ErrorHandler errorHandler,
      LogoutController logoutController, ResourceProvider resourceProvider,
      ProfileUseCase profileUseCase, PromptsUseCase promptsUseCase,
      ProfileConverter converter, p_2 router, Analytics analytics) {
    return e_2.d(ProfileModule.INSTANCE.provideViewModel(errorHandler, logoutController, resourceProvider, profileUseCase, promptsUseCase, converter, router, analytics));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All eight providers are resolved on every get(), left to right, so each call rebuilds the
    // whole dependency set unless the providers themselves reuse instances. Analytics is read
    // last, after routerProvider.
    return provideViewModel(errorHandlerProvider.get(), logoutControllerProvider.get(), resourceProvider.get(), profileUseCaseProvider.get(), promptsUseCaseProvider.get(), converterProvider.get(), routerProvider.get(), analyticsProvider.get());
  }
}

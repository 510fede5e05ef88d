/*
 * Dagger factory that assembles the schedule list ViewModelProvider.Factory from six inputs: an
 * error handler, the schedule list use case, a Cicerone Router, analytics, a resource provider and
 * the converter. The constructor only stores providers, so nothing is resolved until get() runs.
 * get() then calls each provider once, in parameter order, and passes the values to the static
 * provideViewModel. That method delegates to the ScheduleListModule singleton, so this factory
 * keeps no module instance of its own.
 */
package com.evtevex.stock.schedule.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCase;
import com.evtevex.stock.schedule.ScheduleListConverter;

import com.github.terrakok.cicerone.Router;

import inject.provider.Preconditions;
import dagger.internal.Factory;

public final class ScheduleListModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Kept as providers rather than instances so each get() resolves them afresh; whether that
   * yields a new object or a shared one depends on how each provider is scoped.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ScheduleListUseCase> scheduleListUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScheduleListConverter> scheduleListConverterProvider;

  public ScheduleListModule_ProvideViewModelFactory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScheduleListUseCase> scheduleListUseCaseProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ScheduleListConverter> scheduleListConverterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.scheduleListUseCaseProvider = scheduleListUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.scheduleListConverterProvider = scheduleListConverterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All six lookups run on every call, so calling get() twice repeats them; an exception from
    // any provider propagates and no factory is built.
    return provideViewModel(errorHandlerProvider.get(), scheduleListUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), scheduleListConverterProvider.get());
  }

  public static ScheduleListModule_ProvideViewModelFactory create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<ScheduleListUseCase> scheduleListUseCaseProvider,
      Provider<Router> routerProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ScheduleListConverter> scheduleListConverterProvider) {
    return new ScheduleListModule_ProvideViewModelFactory(errorHandlerProvider, scheduleListUseCaseProvider, routerProvider, analyticsProvider, resourceProvider, scheduleListConverterProvider);
  }

  /**
   * Callable without a factory instance once all six dependencies are in hand; the result from
   * ScheduleListModule.INSTANCE passes through Preconditions.checkNotNullProvided before it is
   * returned.
   */
  public static ViewModelProvider.Factory provideViewModel(ErrorHandler errorHandler,
      ScheduleListUseCase scheduleListUseCase, Router router, Analytics analytics,
      ResourceProvider resourceProvider, ScheduleListConverter converter) {
    return Preconditions.checkNotNullProvided(ScheduleListModule.INSTANCE.provideViewModel(errorHandler, scheduleListUseCase, router, analytics, resourceProvider, converter));
  }
}

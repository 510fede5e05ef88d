/*
 * Dagger Factory that builds ScheduleListViewModelImpl from six dependencies: error handler,
 * schedule use case, Router, Analytics, ResourceProvider and ScheduleListConverter. The
 * constructor and create only store the Providers. get resolves each one once per call and passes
 * the instances to newInstance, which calls the view model constructor in the same parameter
 * order. Because get constructs a new view model on every call, any reuse has to come from
 * whatever holds this factory.
 */
package com.evtevex.stock.schedule;

import javax.inject.Provider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

public final class ScheduleListViewModelImpl_Factory implements Factory<ScheduleListViewModelImpl> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ScheduleListUseCase> scheduleListUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScheduleListConverter> scheduleListConverterProvider;

  public ScheduleListViewModelImpl_Factory(Provider<ErrorHandler> errorHandlerProvider,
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
  public ScheduleListViewModelImpl get() {
    // Provider.get calls run left to right, so dependencies are created with errorHandler first
    // and the converter last. Each call yields a distinct ScheduleListViewModelImpl.
    return newInstance(errorHandlerProvider.get(), scheduleListUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), scheduleListConverterProvider.get());
  }

  public static ScheduleListViewModelImpl_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScheduleListUseCase> scheduleListUseCaseProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ScheduleListConverter> scheduleListConverterProvider) {
    return new ScheduleListViewModelImpl_Factory(errorHandlerProvider, scheduleListUseCaseProvider, routerProvider, analyticsProvider, resourceProvider, scheduleListConverterProvider);
  }

  /**
   * Static path that bypasses Providers, for callers already holding the six instances. A change
   * to the view model constructor's parameters has to be mirrored here, in get, and in the fields
   * and create.
   */
  public static ScheduleListViewModelImpl newInstance(ErrorHandler errorHandler,
      ScheduleListUseCase scheduleListUseCase, Router router, Analytics analytics,
      ResourceProvider resourceProvider, ScheduleListConverter scheduleListConverter) {
    return new ScheduleListViewModelImpl(errorHandler, scheduleListUseCase, router, analytics, resourceProvider, scheduleListConverter);
  }
}

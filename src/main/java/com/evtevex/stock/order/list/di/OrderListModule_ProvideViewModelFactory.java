package com.evtevex.stock.order.list.di;

import ad.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.service.AppLocationService;
import com.evtevex.stock.domain.storage.Prefs;
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase;
import com.evtevex.stock.order.list.converter.OrderListConverter;
import com.evtevex.stock.order.list.converter.OrderListScheduleConverter;
import com.evtevex.stock.order.list.usecase.AddCancelledOrdersUseCase;
import com.evtevex.stock.order.list.usecase.ClearCancelledOrdersUseCase;
import com.evtevex.stock.order.list.usecase.OrderListUseCase;
import com.evtevex.stock.order.list.usecase.ScheduleActivateUseCase;
import com.evtevex.stock.order.list.usecase.ScheduleUseCase;
import com.evtevex.stock.settings.domain.UpdateSettingsUseCase;
import com.evtevex.stock.sound.NotificationPlaybackManager;
import com.evtevex.stock.sound.RingerManager;

import e6.p_2;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Supplies a ViewModelProvider.Factory, not a view model, despite the method name
 * provideViewModel. All nineteen dependencies pass through to OrderListModule unchanged and in the
 * same order.
 */
public final class OrderListModule_ProvideViewModelFactory implements c_2<ViewModelProvider.Factory> {
  /**
   * The fields, constructor, create, get() and provideViewModel all list the same nineteen
   * dependencies in the same order. A new dependency has to be added to all five in step, or the
   * positional calls stop lining up with the module's parameters.
   */
  private final a_2<Analytics> analyticsProvider;

  private final a_2<p_2> routerProvider;

  private final a_2<AppLocationService> appLocationServiceProvider;

  private final a_2<OrderListUseCase> orderListUseCaseProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<OrderUpdateUseCase> orderUpdateUseCaseProvider;

  private final a_2<ScheduleUseCase> scheduleUseCaseProvider;

  private final a_2<ScheduleActivateUseCase> scheduleActivateUseCaseProvider;

  private final a_2<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  private final a_2<AddCancelledOrdersUseCase> addCancelledOrdersUseCaseProvider;

  private final a_2<ClearCancelledOrdersUseCase> clearCancelledOrdersUseCaseProvider;

  private final a_2<OrderListConverter> orderListConverterProvider;

  private final a_2<OrderListScheduleConverter> scheduleConverterProvider;

  /**
   * Holds the TestableRemoteConfigDataSource. The field and parameter keep the name
   * appConfigDataSource throughout.
   */
  private final a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<RingerManager> ringerManagerProvider;

  private final a_2<Prefs> prefsProvider;

  private final a_2<NotificationPlaybackManager> notificationPlaybackManagerProvider;

  private final a_2<CourierStatusController> courierStatusControllerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public OrderListModule_ProvideViewModelFactory(a_2<Analytics> analyticsProvider,
      a_2<p_2> routerProvider, a_2<AppLocationService> appLocationServiceProvider,
      a_2<OrderListUseCase> orderListUseCaseProvider,
      a_2<ErrorHandler> errorHandlerProvider,
      a_2<OrderUpdateUseCase> orderUpdateUseCaseProvider,
      a_2<ScheduleUseCase> scheduleUseCaseProvider,
      a_2<ScheduleActivateUseCase> scheduleActivateUseCaseProvider,
      a_2<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      a_2<AddCancelledOrdersUseCase> addCancelledOrdersUseCaseProvider,
      a_2<ClearCancelledOrdersUseCase> clearCancelledOrdersUseCaseProvider,
      a_2<OrderListConverter> orderListConverterProvider,
      a_2<OrderListScheduleConverter> scheduleConverterProvider,
      a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      a_2<ResourceProvider> resourceProvider, a_2<RingerManager> ringerManagerProvider,
      a_2<Prefs> prefsProvider,
      a_2<NotificationPlaybackManager> notificationPlaybackManagerProvider,
      a_2<CourierStatusController> courierStatusControllerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.appLocationServiceProvider = appLocationServiceProvider;
    this.orderListUseCaseProvider = orderListUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.orderUpdateUseCaseProvider = orderUpdateUseCaseProvider;
    this.scheduleUseCaseProvider = scheduleUseCaseProvider;
    this.scheduleActivateUseCaseProvider = scheduleActivateUseCaseProvider;
    this.updateSettingsUseCaseProvider = updateSettingsUseCaseProvider;
    this.addCancelledOrdersUseCaseProvider = addCancelledOrdersUseCaseProvider;
    this.clearCancelledOrdersUseCaseProvider = clearCancelledOrdersUseCaseProvider;
    this.orderListConverterProvider = orderListConverterProvider;
    this.scheduleConverterProvider = scheduleConverterProvider;
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
    this.resourceProvider = resourceProvider;
    this.ringerManagerProvider = ringerManagerProvider;
    this.prefsProvider = prefsProvider;
    this.notificationPlaybackManagerProvider = notificationPlaybackManagerProvider;
    this.courierStatusControllerProvider = courierStatusControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every provider is resolved on each call, in parameter order, since Java evaluates arguments
    // left to right. A provider that throws stops the remaining ones, and the module is never
    // reached. Calling get() twice obtains all nineteen dependencies twice and asks the module for
    // a second factory.
    return provideViewModel(analyticsProvider.get(), routerProvider.get(), appLocationServiceProvider.get(), orderListUseCaseProvider.get(), errorHandlerProvider.get(), orderUpdateUseCaseProvider.get(), scheduleUseCaseProvider.get(), scheduleActivateUseCaseProvider.get(), updateSettingsUseCaseProvider.get(), addCancelledOrdersUseCaseProvider.get(), clearCancelledOrdersUseCaseProvider.get(), orderListConverterProvider.get(), scheduleConverterProvider.get(), appConfigDataSourceProvider.get(), resourceProvider.get(), ringerManagerProvider.get(), prefsProvider.get(), notificationPlaybackManagerProvider.get(), courierStatusControllerProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order.
   */
  public static OrderListModule_ProvideViewModelFactory create(
      a_2<Analytics> analyticsProvider, a_2<p_2> routerProvider,
      a_2<AppLocationService> appLocationServiceProvider,
      a_2<OrderListUseCase> orderListUseCaseProvider,
      a_2<ErrorHandler> errorHandlerProvider,
      a_2<OrderUpdateUseCase> orderUpdateUseCaseProvider,
      a_2<ScheduleUseCase> scheduleUseCaseProvider,
      a_2<ScheduleActivateUseCase> scheduleActivateUseCaseProvider,
      a_2<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      a_2<AddCancelledOrdersUseCase> addCancelledOrdersUseCaseProvider,
      a_2<ClearCancelledOrdersUseCase> clearCancelledOrdersUseCaseProvider,
      a_2<OrderListConverter> orderListConverterProvider,
      a_2<OrderListScheduleConverter> scheduleConverterProvider,
      a_2<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      a_2<ResourceProvider> resourceProvider, a_2<RingerManager> ringerManagerProvider,
      a_2<Prefs> prefsProvider,
      a_2<NotificationPlaybackManager> notificationPlaybackManagerProvider,
      a_2<CourierStatusController> courierStatusControllerProvider) {
    return new OrderListModule_ProvideViewModelFactory(analyticsProvider, routerProvider, appLocationServiceProvider, orderListUseCaseProvider, errorHandlerProvider, orderUpdateUseCaseProvider, scheduleUseCaseProvider, scheduleActivateUseCaseProvider, updateSettingsUseCaseProvider, addCancelledOrdersUseCaseProvider, clearCancelledOrdersUseCaseProvider, orderListConverterProvider, scheduleConverterProvider, appConfigDataSourceProvider, resourceProvider, ringerManagerProvider, prefsProvider, notificationPlaybackManagerProvider, courierStatusControllerProvider);
  }

  /**
   * Static path for callers that already hold every dependency. It skips the providers and calls
   * OrderListModule directly with the arguments in this exact order.
   */
  public static ViewModelProvider.Factory provideViewModel(Analytics analytics, p_2 router,
      AppLocationService appLocationService, OrderListUseCase orderListUseCase,
      ErrorHandler errorHandler, OrderUpdateUseCase orderUpdateUseCase,
      ScheduleUseCase scheduleUseCase, ScheduleActivateUseCase scheduleActivateUseCase,
      UpdateSettingsUseCase updateSettingsUseCase,
      AddCancelledOrdersUseCase addCancelledOrdersUseCase,
      ClearCancelledOrdersUseCase clearCancelledOrdersUseCase,
      OrderListConverter orderListConverter, OrderListScheduleConverter scheduleConverter,
      TestableRemoteConfigDataSource appConfigDataSource, ResourceProvider resourceProvider,
      RingerManager ringerManager, Prefs prefs,
      NotificationPlaybackManager notificationPlaybackManager,
      CourierStatusController courierStatusController) {
    return e_2.d(OrderListModule.INSTANCE.provideViewModel(analytics, router, appLocationService, orderListUseCase, errorHandler, orderUpdateUseCase, scheduleUseCase, scheduleActivateUseCase, updateSettingsUseCase, addCancelledOrdersUseCase, clearCancelledOrdersUseCase, orderListConverter, scheduleConverter, appConfigDataSource, resourceProvider, ringerManager, prefs, notificationPlaybackManager, courierStatusController));
  }
}

/*
 * Dagger factory for the order list screen's ViewModelProvider.Factory. The constructor stores
 * nineteen providers, one per dependency. On each get call they are all resolved in a fixed order,
 * and the values are handed to provideViewModel. That method passes them on to
 * OrderListModule.INSTANCE and runs the returned factory through
 * Preconditions.checkNotNullProvided. No dependency and no result is cached here, so every get
 * call repeats the full set of lookups.
 */
package com.evtevex.stock.order.list.di;

import javax.inject.Provider;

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

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class OrderListModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Supplies the Analytics instance passed first to the module.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the Cicerone navigation Router.
   */
  private final Provider<Router> routerProvider;

  /**
   * Supplies the AppLocationService handed to the module.
   */
  private final Provider<AppLocationService> appLocationServiceProvider;

  /**
   * Supplies the OrderListUseCase, which its own factory builds from an OrderRepository.
   */
  private final Provider<OrderListUseCase> orderListUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * OrderUpdateUseCase comes from the shared domain package, unlike the order list use cases
   * around it.
   */
  private final Provider<OrderUpdateUseCase> orderUpdateUseCaseProvider;

  /**
   * ScheduleUseCase and the ScheduleActivateUseCase below both come from factories that take a
   * ScheduleRepository.
   */
  private final Provider<ScheduleUseCase> scheduleUseCaseProvider;

  private final Provider<ScheduleActivateUseCase> scheduleActivateUseCaseProvider;

  /**
   * UpdateSettingsUseCase comes from the settings domain package.
   */
  private final Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

  /**
   * The add and clear cancelled-orders use cases both come from factories that take an
   * OrderRepository.
   */
  private final Provider<AddCancelledOrdersUseCase> addCancelledOrdersUseCaseProvider;

  private final Provider<ClearCancelledOrdersUseCase> clearCancelledOrdersUseCaseProvider;

  /**
   * Supplies the OrderListConverter, which its factory builds from a ResourceProvider.
   */
  private final Provider<OrderListConverter> orderListConverterProvider;

  /**
   * Named for schedules but typed OrderListScheduleConverter, which its factory builds from a
   * ResourceProvider and a LocationChecker.
   */
  private final Provider<OrderListScheduleConverter> scheduleConverterProvider;

  /**
   * Despite the app-config name, this provider is typed TestableRemoteConfigDataSource.
   */
  private final Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;

  /**
   * A Provider of ResourceProvider; the same type is also given to both converter factories.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The RingerManager and NotificationPlaybackManager providers both supply types from the sound
   * package.
   */
  private final Provider<RingerManager> ringerManagerProvider;

  /**
   * Supplies the Prefs storage passed to the module.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<NotificationPlaybackManager> notificationPlaybackManagerProvider;

  /**
   * Supplies the CourierStatusController, the last dependency in every argument list here.
   */
  private final Provider<CourierStatusController> courierStatusControllerProvider;

  /**
   * Keeps every provider unresolved; nothing is fetched until get is called.
   */
  public OrderListModule_ProvideViewModelFactory(Provider<Analytics> analyticsProvider,
      Provider<Router> routerProvider, Provider<AppLocationService> appLocationServiceProvider,
      Provider<OrderListUseCase> orderListUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OrderUpdateUseCase> orderUpdateUseCaseProvider,
      Provider<ScheduleUseCase> scheduleUseCaseProvider,
      Provider<ScheduleActivateUseCase> scheduleActivateUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<AddCancelledOrdersUseCase> addCancelledOrdersUseCaseProvider,
      Provider<ClearCancelledOrdersUseCase> clearCancelledOrdersUseCaseProvider,
      Provider<OrderListConverter> orderListConverterProvider,
      Provider<OrderListScheduleConverter> scheduleConverterProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RingerManager> ringerManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<NotificationPlaybackManager> notificationPlaybackManagerProvider,
      Provider<CourierStatusController> courierStatusControllerProvider) {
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
    // Java evaluates the arguments left to right, so the nineteen providers are resolved in field
    // order, analytics first and courierStatusController last. Whether repeated calls get shared
    // instances depends on how each provider is bound, not on this class.
    return provideViewModel(analyticsProvider.get(), routerProvider.get(), appLocationServiceProvider.get(), orderListUseCaseProvider.get(), errorHandlerProvider.get(), orderUpdateUseCaseProvider.get(), scheduleUseCaseProvider.get(), scheduleActivateUseCaseProvider.get(), updateSettingsUseCaseProvider.get(), addCancelledOrdersUseCaseProvider.get(), clearCancelledOrdersUseCaseProvider.get(), orderListConverterProvider.get(), scheduleConverterProvider.get(), appConfigDataSourceProvider.get(), resourceProvider.get(), ringerManagerProvider.get(), prefsProvider.get(), notificationPlaybackManagerProvider.get(), courierStatusControllerProvider.get());
  }

  /**
   * Takes the same nineteen providers as the constructor, in the same order, and only forwards
   * them.
   */
  public static OrderListModule_ProvideViewModelFactory create(
      Provider<Analytics> analyticsProvider, Provider<Router> routerProvider,
      Provider<AppLocationService> appLocationServiceProvider,
      Provider<OrderListUseCase> orderListUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OrderUpdateUseCase> orderUpdateUseCaseProvider,
      Provider<ScheduleUseCase> scheduleUseCaseProvider,
      Provider<ScheduleActivateUseCase> scheduleActivateUseCaseProvider,
      Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider,
      Provider<AddCancelledOrdersUseCase> addCancelledOrdersUseCaseProvider,
      Provider<ClearCancelledOrdersUseCase> clearCancelledOrdersUseCaseProvider,
      Provider<OrderListConverter> orderListConverterProvider,
      Provider<OrderListScheduleConverter> scheduleConverterProvider,
      Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RingerManager> ringerManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<NotificationPlaybackManager> notificationPlaybackManagerProvider,
      Provider<CourierStatusController> courierStatusControllerProvider) {
    return new OrderListModule_ProvideViewModelFactory(analyticsProvider, routerProvider, appLocationServiceProvider, orderListUseCaseProvider, errorHandlerProvider, orderUpdateUseCaseProvider, scheduleUseCaseProvider, scheduleActivateUseCaseProvider, updateSettingsUseCaseProvider, addCancelledOrdersUseCaseProvider, clearCancelledOrdersUseCaseProvider, orderListConverterProvider, scheduleConverterProvider, appConfigDataSourceProvider, resourceProvider, ringerManagerProvider, prefsProvider, notificationPlaybackManagerProvider, courierStatusControllerProvider);
  }

  /**
   * Can be called directly with dependencies already resolved. All nineteen parameter types
   * differ, so an argument passed in the wrong position fails to compile instead of silently
   * wiring the wrong object.
   */
  public static ViewModelProvider.Factory provideViewModel(Analytics analytics, Router router,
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
    // The module receives the arguments in exactly the order of this method's parameters; adding a
    // dependency means updating the fields, constructor, create, get and this call together.
    return Preconditions.checkNotNullProvided(OrderListModule.INSTANCE.provideViewModel(analytics, router, appLocationService, orderListUseCase, errorHandler, orderUpdateUseCase, scheduleUseCase, scheduleActivateUseCase, updateSettingsUseCase, addCancelledOrdersUseCase, clearCancelledOrdersUseCase, orderListConverter, scheduleConverter, appConfigDataSource, resourceProvider, ringerManager, prefs, notificationPlaybackManager, courierStatusController));
  }
}

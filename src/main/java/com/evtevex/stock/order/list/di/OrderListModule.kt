/*
 * Wires the order-list screen. Each function builds one dependency from its inputs, and the
 * results chain together: the location checker feeds the schedule converter, the repositories feed
 * the use cases, and the use cases and converters all end up in the view-model factory. Every
 * function carries the @OrderListScope annotation. The functions hold no state of their own, so
 * whatever calls them must supply every parameter.
 */
package com.evtevex.stock.order.list.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.LocationChecker
import com.evtevex.stock.android.LocationCheckerImpl
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.domain.repository.ScheduleRepository
import com.evtevex.stock.domain.service.AppLocationService
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.order.list.OrderListViewModelImpl
import com.evtevex.stock.order.list.converter.OrderListConverter
import com.evtevex.stock.order.list.converter.OrderListConverterImpl
import com.evtevex.stock.order.list.converter.OrderListScheduleConverter
import com.evtevex.stock.order.list.converter.OrderListScheduleConverterImpl
import com.evtevex.stock.order.list.usecase.AddCancelledOrdersUseCase
import com.evtevex.stock.order.list.usecase.AddCancelledOrdersUseCaseImpl
import com.evtevex.stock.order.list.usecase.ClearCancelledOrdersUseCase
import com.evtevex.stock.order.list.usecase.ClearCancelledOrdersUseCaseImpl
import com.evtevex.stock.order.list.usecase.OrderListUseCase
import com.evtevex.stock.order.list.usecase.OrderListUseCaseImpl
import com.evtevex.stock.order.list.usecase.ScheduleActivateUseCase
import com.evtevex.stock.order.list.usecase.ScheduleActivateUseCaseImpl
import com.evtevex.stock.order.list.usecase.ScheduleUseCase
import com.evtevex.stock.order.list.usecase.ScheduleUseCaseImpl
import com.evtevex.stock.settings.domain.UpdateSettingsUseCase
import com.evtevex.stock.sound.NotificationPlaybackManager
import com.evtevex.stock.sound.RingerManager
import com.github.terrakok.cicerone.Router

/**
 * A plain Kotlin object, so its functions are callable without an instance, and it keeps no fields
 * between calls.
 */
object OrderListModule {

    /**
     * The checker built here is what the schedule converter below takes as its locationChecker
     * argument, and it is created from the given Context.
     */
    @OrderListScope
    fun provideLocationChecker(context: Context): LocationChecker = LocationCheckerImpl(context)

    /**
     * ScheduleRepository also goes to provideScheduleActivateUseCase, and each of the two
     * functions wraps it in a different use case.
     */
    @OrderListScope
    fun provideScheduleUseCase(scheduleRepository: ScheduleRepository): ScheduleUseCase =
        ScheduleUseCaseImpl(scheduleRepository)

    @OrderListScope
    fun provideOrderListUseCase(orderRepository: OrderRepository): OrderListUseCase =
        OrderListUseCaseImpl(orderRepository)

    /**
     * The parameters arrive as resource provider then location checker, but the constructor takes
     * them in the opposite order, so follow the order of OrderListScheduleConverterImpl when
     * editing this call.
     */
    @OrderListScope
    fun provideScheduleConverter(
        resourceProvider: ResourceProvider,
        locationChecker: LocationChecker
    ): OrderListScheduleConverter =
        OrderListScheduleConverterImpl(locationChecker, resourceProvider)

    @OrderListScope
    fun provideScheduleActivateUseCase(scheduleRepository: ScheduleRepository): ScheduleActivateUseCase =
        ScheduleActivateUseCaseImpl(scheduleRepository)

    @OrderListScope
    fun provideConverter(resourceProvider: ResourceProvider): OrderListConverter =
        OrderListConverterImpl(resourceProvider)

    /**
     * This function, provideClearCancelledOrdersUseCase and provideOrderListUseCase all take
     * OrderRepository, and adding and clearing cancelled orders are split into separate use cases.
     */
    @OrderListScope
    fun provideAddCancelledOrderUseCase(orderRepository: OrderRepository): AddCancelledOrdersUseCase =
        AddCancelledOrdersUseCaseImpl(orderRepository)

    @OrderListScope
    fun provideClearCancelledOrdersUseCase(orderRepository: OrderRepository): ClearCancelledOrdersUseCase =
        ClearCancelledOrdersUseCaseImpl(orderRepository)

    /**
     * Returns a ViewModelProvider.Factory rather than the view model itself. The lambda passed to
     * ViewModelFactory captures all nineteen parameters and builds OrderListViewModelImpl from
     * them when it is invoked.
     */
    @OrderListScope
    fun provideViewModel(
        analytics: Analytics,
        router: Router,
        appLocationService: AppLocationService,
        orderListUseCase: OrderListUseCase,
        errorHandler: ErrorHandler,
        orderUpdateUseCase: OrderUpdateUseCase,
        scheduleUseCase: ScheduleUseCase,
        scheduleActivateUseCase: ScheduleActivateUseCase,
        updateSettingsUseCase: UpdateSettingsUseCase,
        addCancelledOrdersUseCase: AddCancelledOrdersUseCase,
        clearCancelledOrdersUseCase: ClearCancelledOrdersUseCase,
        orderListConverter: OrderListConverter,
        scheduleConverter: OrderListScheduleConverter,
        appConfigDataSource: TestableRemoteConfigDataSource,
        resourceProvider: ResourceProvider,
        ringerManager: RingerManager,
        prefs: Prefs,
        notificationPlaybackManager: NotificationPlaybackManager,
        courierStatusController: CourierStatusController
    ): ViewModelProvider.Factory = ViewModelFactory {
        // The arguments are positional and ordered differently from the parameter list above
        // (resourceProvider is first here but fifteenth above), so any constructor change must be
        // matched here argument by argument.
        OrderListViewModelImpl(
            resourceProvider,
            analytics,
            router,
            orderListUseCase,
            orderUpdateUseCase,
            addCancelledOrdersUseCase,
            scheduleActivateUseCase,
            scheduleUseCase,
            updateSettingsUseCase,
            clearCancelledOrdersUseCase,
            orderListConverter,
            scheduleConverter,
            appConfigDataSource,
            appLocationService,
            errorHandler,
            ringerManager,
            prefs,
            notificationPlaybackManager,
            courierStatusController
        )
    }
}

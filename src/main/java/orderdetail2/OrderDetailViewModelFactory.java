package orderdetail2;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.manager.CallDurationManager;
import com.evtevex.stock.domain.storage.Prefs;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import dagger.internal.Factory;
import inject.provider.Preconditions;
import orderdetail.ButtonConverter;
import orderdetail.OrderConverter;
import orderdetailusecase.GetOrderUseCase;
import orderdetailusecase.UpdatePickerCodeUseCase;

/**
 * Holds the OrderDetailFactory and sixteen providers, read again on each get(), and hands them to
 * OrderDetailFactory.createViewModelFactory in its parameter order.
 */
public final class OrderDetailViewModelFactory implements Factory<ViewModelProvider.Factory> {
    private final OrderDetailFactory orderDetailFactory;
    private final Provider<Router> routerProvider;
    private final Provider<OrderConverter> orderConverterProvider;
    private final Provider<ButtonConverter> buttonConverterProvider;
    private final Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider;
    private final Provider<OrderUpdateUseCase> orderUpdateUseCaseProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<DctResolver> dctResolverProvider;
    private final Provider<GetOrderUseCase> getOrderUseCaseProvider;
    private final Provider<UpdatePickerCodeUseCase> updatePickerCodeUseCaseProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<CancelledOrderController> cancelledOrderControllerProvider;
    private final Provider<CourierStatusController> courierStatusControllerProvider;
    private final Provider<CallDurationManager> callDurationManagerProvider;

    public OrderDetailViewModelFactory(
        OrderDetailFactory orderDetailFactory,
        Provider<Router> routerProvider,
        Provider<OrderConverter> orderConverterProvider,
        Provider<ButtonConverter> buttonConverterProvider,
        Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
        Provider<ErrorHandler> errorHandlerProvider,
        Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
        Provider<OrderUpdateUseCase> orderUpdateUseCaseProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<Analytics> analyticsProvider,
        Provider<DctResolver> dctResolverProvider,
        Provider<GetOrderUseCase> getOrderUseCaseProvider,
        Provider<UpdatePickerCodeUseCase> updatePickerCodeUseCaseProvider,
        Provider<Prefs> prefsProvider,
        Provider<CancelledOrderController> cancelledOrderControllerProvider,
        Provider<CourierStatusController> courierStatusControllerProvider,
        Provider<CallDurationManager> callDurationManagerProvider
    ) {
        this.orderDetailFactory = orderDetailFactory;
        this.routerProvider = routerProvider;
        this.orderConverterProvider = orderConverterProvider;
        this.buttonConverterProvider = buttonConverterProvider;
        this.appConfigDataSourceProvider = appConfigDataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.orderPositionsUseCaseProvider = orderPositionsUseCaseProvider;
        this.orderUpdateUseCaseProvider = orderUpdateUseCaseProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.dctResolverProvider = dctResolverProvider;
        this.getOrderUseCaseProvider = getOrderUseCaseProvider;
        this.updatePickerCodeUseCaseProvider = updatePickerCodeUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
        this.courierStatusControllerProvider = courierStatusControllerProvider;
        this.callDurationManagerProvider = callDurationManagerProvider;
    }

    public static OrderDetailViewModelFactory create(
        OrderDetailFactory orderDetailFactory,
        Provider<Router> routerProvider,
        Provider<OrderConverter> orderConverterProvider,
        Provider<ButtonConverter> buttonConverterProvider,
        Provider<TestableRemoteConfigDataSource> appConfigDataSourceProvider,
        Provider<ErrorHandler> errorHandlerProvider,
        Provider<OrderPositionsUseCase> orderPositionsUseCaseProvider,
        Provider<OrderUpdateUseCase> orderUpdateUseCaseProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<Analytics> analyticsProvider,
        Provider<DctResolver> dctResolverProvider,
        Provider<GetOrderUseCase> getOrderUseCaseProvider,
        Provider<UpdatePickerCodeUseCase> updatePickerCodeUseCaseProvider,
        Provider<Prefs> prefsProvider,
        Provider<CancelledOrderController> cancelledOrderControllerProvider,
        Provider<CourierStatusController> courierStatusControllerProvider,
        Provider<CallDurationManager> callDurationManagerProvider
    ) {
        return new OrderDetailViewModelFactory(orderDetailFactory, routerProvider, orderConverterProvider,
            buttonConverterProvider, appConfigDataSourceProvider, errorHandlerProvider,
            orderPositionsUseCaseProvider, orderUpdateUseCaseProvider, resourceProvider, analyticsProvider,
            dctResolverProvider, getOrderUseCaseProvider, updatePickerCodeUseCaseProvider, prefsProvider,
            cancelledOrderControllerProvider, courierStatusControllerProvider, callDurationManagerProvider);
    }

    @Override
    public ViewModelProvider.Factory get() {
        return Preconditions.checkNotNullProvided(orderDetailFactory.createViewModelFactory(
            routerProvider.get(),
            orderConverterProvider.get(),
            buttonConverterProvider.get(),
            appConfigDataSourceProvider.get(),
            errorHandlerProvider.get(),
            orderPositionsUseCaseProvider.get(),
            orderUpdateUseCaseProvider.get(),
            resourceProvider.get(),
            analyticsProvider.get(),
            dctResolverProvider.get(),
            getOrderUseCaseProvider.get(),
            updatePickerCodeUseCaseProvider.get(),
            prefsProvider.get(),
            cancelledOrderControllerProvider.get(),
            courierStatusControllerProvider.get(),
            callDurationManagerProvider.get()
        ));
    }
}

/*
 * Builds the order detail screen's view model for one order: the order id is fixed when the
 * factory is created, and the rest of the view model's dependencies come in through
 * createViewModelFactory. The companion object supplies default converter and use case
 * implementations that callers can build first and then pass into that method, so the screen can
 * be assembled from a ResourceProvider, an OrderRepository and the other services.
 */
package orderdetail2

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.manager.CallDurationManager
import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase
import com.evtevex.stock.mvvm.ViewModelFactory
import orderusecase.GetOrderUseCase
import orderusecase.GetOrderUseCaseImpl
import orderusecase.UpdatePickerCodeUseCase
import orderusecase.UpdatePickerCodeUseCaseImpl
import com.github.terrakok.cicerone.Router
import orderdetail.ButtonConverter
import orderdetail.DefaultStatusTextConverter
import orderdetail.OrderConverter
import orderdetail.OrderDetailViewModelImpl
import orderdetail.OrderItemsBuilder

/**
 * The orderId given here goes into every view model this instance's factories create.
 */
class OrderDetailFactory(
    private val orderId: String
) {

    /**
     * The view model is constructed inside the lambda, so it is only built when ViewModelFactory
     * invokes it. Arguments are passed in the constructor's order, which differs from this
     * method's parameter order: orderUpdateUseCase comes before orderPositionsUseCase, and
     * dctResolver before analytics.
     */
    fun createViewModelFactory(
        router: Router,
        orderDetailConverter: OrderConverter,
        buttonConverter: ButtonConverter,
        appConfigDataSource: TestableRemoteConfigDataSource,
        errorHandler: ErrorHandler,
        orderPositionsUseCase: OrderPositionsUseCase,
        orderUpdateUseCase: OrderUpdateUseCase,
        resourceProvider: ResourceProvider,
        analytics: Analytics,
        dctResolver: DctResolver,
        getOrderUseCase: GetOrderUseCase,
        updatePickerCodeUseCase: UpdatePickerCodeUseCase,
        prefs: Prefs,
        cancelledOrderController: CancelledOrderController,
        courierStatusController: CourierStatusController,
        callDurationManager: CallDurationManager
    ): ViewModelProvider.Factory =
        ViewModelFactory { OrderDetailViewModelImpl(router, orderId, orderDetailConverter, buttonConverter, appConfigDataSource, errorHandler, orderUpdateUseCase, orderPositionsUseCase, resourceProvider, dctResolver, analytics, getOrderUseCase, updatePickerCodeUseCase, prefs, cancelledOrderController, courierStatusController, callDurationManager) }

    companion object {

        /**
         * The ButtonConverter returned here is a DefaultStatusTextConverter built from the given
         * resources.
         */
        fun createButtonConverter(resourceProvider: ResourceProvider): ButtonConverter {
            return DefaultStatusTextConverter(resourceProvider)
        }

        /**
         * The OrderConverter returned here is an OrderItemsBuilder built from the given resources.
         */
        fun createOrderDetailConverter(resourceProvider: ResourceProvider): OrderConverter {
            return OrderItemsBuilder(resourceProvider)
        }

        /**
         * Both use case builders below wrap the same kind of OrderRepository, so one repository
         * can back both.
         */
        fun createGetOrderUseCase(orderRepository: OrderRepository): GetOrderUseCase {
            return GetOrderUseCaseImpl(orderRepository)
        }

        fun createUpdatePickerCodeUseCase(orderRepository: OrderRepository): UpdatePickerCodeUseCase {
            return UpdatePickerCodeUseCaseImpl(orderRepository)
        }
    }
}

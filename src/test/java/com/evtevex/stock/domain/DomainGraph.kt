package com.evtevex.stock.domain

import android.app.Application
import com.evtevex.stock.analytic.AnalyticEvent
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.NotificationManager
import com.evtevex.stock.android.ResourceProviderImpl_Factory
import com.evtevex.stock.domain.controller.LogoutController
import com.evtevex.stock.domain.database.PickerDatabase
import com.evtevex.stock.domain.di.DatabaseModule_ProvideCancelledOrdersDaoFactory
import com.evtevex.stock.domain.di.DatabaseModule_ProvideChangeDaoFactory
import com.evtevex.stock.domain.di.DatabaseModule_ProvideDataBaseFactory
import com.evtevex.stock.domain.di.DatabaseModule_ProvideOrderDaoFactory
import com.evtevex.stock.domain.di.DatabaseModule_ProvideOrderDetailsDaoFactory
import com.evtevex.stock.domain.di.MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory
import com.evtevex.stock.domain.di.MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory
import com.evtevex.stock.domain.di.MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory
import com.evtevex.stock.domain.di.NetworkModule
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetAuthApiFactory
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetBarcodeApiFactory
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetHistoryApiFactory
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetOrdersApiFactory
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetScheduleApiFactory
import com.evtevex.stock.domain.di.NetworkModule_ProvideOkHttpClientFactory
import com.evtevex.stock.domain.di.NetworkModule_ProvideRetrofitFactory
import com.evtevex.stock.domain.di.StorageModule_ProvideKeyValueStorageFactory
import com.evtevex.stock.domain.di.StorageModule_ProvidePreferencesFactory
import com.evtevex.stock.domain.errorhandler.ErrorHandlerImpl_Factory
import com.evtevex.stock.domain.mapper.auth.AuthCodeMapper_Factory
import com.evtevex.stock.domain.mapper.order.change.ChangeEntityPositionEntityModelMapperImpl_Factory
import com.evtevex.stock.domain.mapper.order.change.OrderChangePositionModelMapper_Factory
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionEntityModelMapper_Factory
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionModelEntityMapper_Factory
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionResponseEntityMapperImpl_Factory
import com.evtevex.stock.domain.mapper.order.request.OrderCustomerRequestMapper_Factory
import com.evtevex.stock.domain.mapper.order.request.OrderImageRequestMapper_Factory
import com.evtevex.stock.domain.mapper.order.request.OrderPositionQuantityRequestMapper_Factory
import com.evtevex.stock.domain.mapper.order.request.OrderPositionRequestMapper_Factory
import com.evtevex.stock.domain.mapper.order.request.OrderRequestMapper_Factory
import com.evtevex.stock.domain.mapper.order.request.StoreRequestMapper_Factory
import com.evtevex.stock.domain.mapper.order.response.CancelledOrderMapperImpl_Factory
import com.evtevex.stock.domain.mapper.order.response.CourierMapper_Factory
import com.evtevex.stock.domain.mapper.order.response.HistoryResponseMapperImpl_Factory
import com.evtevex.stock.domain.mapper.order.response.OrderCustomerMapper_Factory
import com.evtevex.stock.domain.mapper.order.response.OrderHintMapper_Factory
import com.evtevex.stock.domain.mapper.order.response.OrderImageMapper_Factory
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapperImpl_Factory
import com.evtevex.stock.domain.mapper.order.response.OrderPositionQuantityMapper_Factory
import com.evtevex.stock.domain.mapper.order.response.OrderResponseMapperImpl_Factory
import com.evtevex.stock.domain.mapper.order.response.OrderStatusMapperImpl_Factory
import com.evtevex.stock.domain.mapper.order.response.StoreMapper_Factory
import com.evtevex.stock.domain.mapper.schedule.ScheduleListMapper_Factory
import com.evtevex.stock.domain.mapper.schedule.ScheduleMapper_Factory
import com.evtevex.stock.domain.mapper.schedule.ScheduleStoreMapper_Factory
import com.evtevex.stock.domain.repository.AuthRepositoryImpl_Factory
import com.evtevex.stock.domain.repository.BarcodeRepositoryImpl_Factory
import com.evtevex.stock.domain.repository.ChangeRepositoryImpl_Factory
import com.evtevex.stock.domain.repository.HistoryRepositoryImpl_Factory
import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.domain.repository.OrderRepositoryImpl_Factory
import com.evtevex.stock.domain.repository.ProductRepositoryImpl_Factory
import com.evtevex.stock.domain.repository.ScheduleRepositoryImpl_Factory
import com.evtevex.stock.domain.repository.SessionRepositoryImpl_Factory
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCaseImpl_Factory
import com.evtevex.stock.system.SystemMessageNotifier
import com.evtevex.stock.system.SystemMessageNotifierImpl_Factory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.RuntimeEnvironment
import server.PickerServer

/**
 * The data layer joined as DaggerAppComponent joins it, over the stand-in server at [server].
 * Analytics, the push instance id and navigation on logout belong to other parts of the app,
 * so they are recorded here instead.
 */
class DomainGraph(val server: PickerServer) {

    val events = mutableListOf<AnalyticEvent>()
    var logouts = 0

    val context: Application = RuntimeEnvironment.getApplication()
    val prefs = StorageModule_ProvideKeyValueStorageFactory.provideKeyValueStorage(
        StorageModule_ProvidePreferencesFactory.providePreferences(context)
    )
    private val analytics = object : Analytics {
        override fun logEvent(event: AnalyticEvent) { events.add(event) }
        override fun logEvent(event: List<AnalyticEvent>) { events.addAll(event) }
        override fun setUserId(userId: String?) {}
        override fun clearUserId() {}
    }
    private val notificationManager = object : NotificationManager {
        override fun getInstanceId() = "test-instance"
    }
    private val logoutController = object : LogoutController {
        override fun logout() { logouts++ }
    }

    val sessionRepository = SessionRepositoryImpl_Factory.newInstance(prefs, analytics)
    private val networkModule = NetworkModule()
    private val baseUrl = server.baseUrl().toHttpUrl()
    private val okHttpClient = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, context, sessionRepository, baseUrl)
    private val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClient, baseUrl)

    val database: PickerDatabase = DatabaseModule_ProvideDataBaseFactory.provideDataBase(context)
    private val orderDao = DatabaseModule_ProvideOrderDaoFactory.provideOrderDao(database)
    private val changeDao = DatabaseModule_ProvideChangeDaoFactory.provideChangeDao(database)

    val resourceProvider = ResourceProviderImpl_Factory.newInstance(context)
    val systemMessageNotifier: SystemMessageNotifier = SystemMessageNotifierImpl_Factory.newInstance()
    val errorHandler = ErrorHandlerImpl_Factory.newInstance(logoutController, systemMessageNotifier, resourceProvider, prefs)

    private val authRepository = AuthRepositoryImpl_Factory.newInstance(
        prefs, NetworkModule_Companion_GetAuthApiFactory.getAuthApi(retrofit), AuthCodeMapper_Factory.newInstance(), notificationManager
    )
    val authPhoneUseCase = AuthPhoneUseCaseImpl_Factory.newInstance(authRepository)
    val authCodeUseCase = AuthCodeUseCaseImpl_Factory.newInstance(authRepository)

    private val orderPositionMapper = OrderPositionMapperImpl_Factory.newInstance(
        OrderImageMapper_Factory.newInstance(), OrderPositionQuantityMapper_Factory.newInstance()
    )
    private val orderResponseMapper = OrderResponseMapperImpl_Factory.newInstance(
        OrderCustomerMapper_Factory.newInstance(),
        OrderStatusMapperImpl_Factory.newInstance(resourceProvider),
        orderPositionMapper,
        StoreMapper_Factory.newInstance(),
        CourierMapper_Factory.newInstance(),
        OrderHintMapper_Factory.newInstance()
    )
    val orderRepository: OrderRepository = OrderRepositoryImpl_Factory.newInstance(
        NetworkModule_Companion_GetOrdersApiFactory.getOrdersApi(retrofit),
        orderDao,
        DatabaseModule_ProvideCancelledOrdersDaoFactory.provideCancelledOrdersDao(database),
        DatabaseModule_ProvideOrderDetailsDaoFactory.provideOrderDetailsDao(database),
        orderResponseMapper,
        OrderRequestMapper_Factory.newInstance(
            OrderCustomerRequestMapper_Factory.newInstance(),
            OrderPositionRequestMapper_Factory.newInstance(
                OrderImageRequestMapper_Factory.newInstance(), OrderPositionQuantityRequestMapper_Factory.newInstance()
            ),
            StoreRequestMapper_Factory.newInstance()
        ),
        OrderPositionResponseEntityMapperImpl_Factory.newInstance(),
        OrderPositionEntityModelMapper_Factory.newInstance(),
        OrderPositionModelEntityMapper_Factory.newInstance(),
        changeDao,
        ChangeEntityPositionEntityModelMapperImpl_Factory.newInstance(),
        CancelledOrderMapperImpl_Factory.newInstance()
    )
    val productRepository = ProductRepositoryImpl_Factory.newInstance(orderDao, OrderPositionModelEntityMapper_Factory.newInstance())
    val changeRepository = ChangeRepositoryImpl_Factory.newInstance(
        changeDao,
        MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory.provideChangePositionEntityModelMapper(),
        MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory.provideChangePositionModelEntityMapper()
    )
    val changeOrderPositionModelMapper = MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory.provideChangeOrderPositionModelMapper()
    val orderChangePositionModelMapper = OrderChangePositionModelMapper_Factory.newInstance()
    val barcodeRepository = BarcodeRepositoryImpl_Factory.newInstance(
        NetworkModule_Companion_GetBarcodeApiFactory.getBarcodeApi(retrofit), orderPositionMapper
    )
    val historyRepository = HistoryRepositoryImpl_Factory.newInstance(
        NetworkModule_Companion_GetHistoryApiFactory.getHistoryApi(retrofit), HistoryResponseMapperImpl_Factory.newInstance(orderResponseMapper)
    )
    val scheduleRepository = ScheduleRepositoryImpl_Factory.newInstance(
        NetworkModule_Companion_GetScheduleApiFactory.getScheduleApi(retrofit),
        ScheduleMapper_Factory.newInstance(ScheduleStoreMapper_Factory.newInstance()),
        ScheduleListMapper_Factory.newInstance(ScheduleStoreMapper_Factory.newInstance())
    )

    /** Signs in the way the auth screens do: phone, then the SMS code the server sent. */
    fun login(phone: String) = runBlocking {
        authPhoneUseCase.execute(phone).collect()
        authCodeUseCase.execute(server.lastCode(phone)).collect()
    }

    /** Starts the picker's next shift from the first store's coordinates, as the order list does on a 403. */
    fun startShift() = runBlocking {
        val schedule = scheduleRepository.getSchedule().first()
        val store = schedule.stores.first()
        scheduleRepository.activateSchedule(store.latitude!!.toDouble(), store.longitude!!.toDouble(), schedule.id).collect()
    }

    fun close() {
        database.close()
        runCatching { server.stop() }
    }
}

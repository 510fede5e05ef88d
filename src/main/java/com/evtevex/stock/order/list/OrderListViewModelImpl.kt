/*
 * Drives the order list screen: it loads settings and orders, turns them into list, empty, blocked
 * or schedule states, and routes taps to accepting, opening or cancelling orders and to starting a
 * shift. The view reads its output through the LiveData fields exposed by the getters, and most of
 * those values are posted from IO coroutines. loadOrders is the hub: resume, swipe, refresh,
 * cancel and shift activation call it, and a periodic timer calls it when no load is running. Its
 * failures flow into showError, which can switch the screen to the shift schedule through
 * loadSchedule. Mutable fields (orders, settings, scheduleModel, storeBlockModel, status) tie
 * these paths together and are written from both the main and IO threads.
 */
package com.evtevex.stock.order.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.LoadingStatus
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.network.ServerError
import com.evtevex.stock.domain.service.AppLocationService
import com.evtevex.stock.domain.service.MockLocationError
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase
import com.evtevex.stock.extension.intervalAsync
import com.evtevex.stock.extension.toFormattedDate
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderStatus
import com.evtevex.stock.hint.HintScreen
import com.evtevex.stock.hint.model.HintModel
import com.evtevex.stock.hint.model.HintsModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.order.list.converter.OrderListConverter
import com.evtevex.stock.order.list.converter.OrderListScheduleConverter
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.order.list.usecase.AddCancelledOrdersUseCase
import com.evtevex.stock.order.list.usecase.ClearCancelledOrdersUseCase
import com.evtevex.stock.order.list.usecase.OrderListUseCase
import com.evtevex.stock.order.list.usecase.ScheduleActivateUseCase
import com.evtevex.stock.order.list.usecase.ScheduleUseCase
import com.evtevex.stock.settings.data.model.PickerAssignmentType
import com.evtevex.stock.settings.data.model.SettingsModel
import com.evtevex.stock.settings.data.model.StoreBlockModel
import com.evtevex.stock.settings.domain.UpdateSettingsUseCase
import com.evtevex.stock.sound.NotificationPlaybackManager
import com.evtevex.stock.sound.RingerManager
import com.evtevex.stock.ui.models.SnackBarViewData
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime as DateTime
import orderdetail.OrderDetailRouter
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Constructing this starts the periodic refresh timer and the courier status subscription right
 * away, before the view calls onResume.
 */
class OrderListViewModelImpl(
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val router: Router,
    private val orderListUseCase: OrderListUseCase,
    private val orderUpdateUseCase: OrderUpdateUseCase,
    private val addCancelledOrdersUseCase: AddCancelledOrdersUseCase,
    private val scheduleActivateUseCase: ScheduleActivateUseCase,
    private val scheduleUseCase: ScheduleUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase,
    private val clearCancelledOrdersUseCase: ClearCancelledOrdersUseCase,
    private val orderListConverter: OrderListConverter,
    private val orderListScheduleConverter: OrderListScheduleConverter,
    private val appConfigDataSource: TestableRemoteConfigDataSource,
    private val appLocationService: AppLocationService,
    private val errorHandler: ErrorHandler,
    private val ringerManager: RingerManager,
    private val prefs: Prefs,
    private val notificationPlaybackManager: NotificationPlaybackManager,
    private val courierStatusController: CourierStatusController,
) : ViewModel(), OrderListViewModel {

    companion object {
        /**
         * Server error codes that showError checks: 403 switches the screen to the shift schedule,
         * and 404 shows the schedule-not-found error.
         */
        private const val ERROR_INACTIVE_SHIFT = 403
        private const val ERROR_NOT_FOUND_SHIFT = 404
        /**
         * Number of placeholder rows shown before the first load finishes, so three LoadingStub
         * items.
         */
        private const val LOADING_STUBS_SIZE = 3
    }

    /**
     * Keeps the other-picker snackbar to at most one post per view model, even though loadOrders
     * runs many times.
     */
    private var hasSnackBarBeenShown: Boolean = false

    /**
     * Set only by loadSchedule and read by onShiftStartClicked for store coordinates and by
     * activateSchedule for the id. While it is null, shift start finds no store and shows the
     * distance dialog.
     */
    private var scheduleModel: ScheduleModel? = null
    private var settings: SettingsModel? = null
    private var storeBlockModel: StoreBlockModel? = null
    /**
     * Holds the last list from loadOrders, patched by courier status updates. Click handlers look
     * ids up here, so an id that is not in this list is ignored.
     */
    private var orders: List<OrderModel> = emptyList()
    /**
     * START while a loadOrders flow is running and COMPLETE otherwise. Only the timer block checks
     * it.
     */
    private var status = LoadingStatus.COMPLETE
    /**
     * Read once at construction; the timer below treats it as minutes.
     */
    private val intervalUpdate = appConfigDataSource.orderIntervalUpdate()
    private val stubLoadingItems = List(LOADING_STUBS_SIZE) { OrderListViewData.LoadingStub }

    private val showLocationPermissionDialog = SingleLiveEvent<Unit>()
    private val showPhoneStatePermissionDialog = SingleLiveEvent<Unit>()
    private val openSettings = SingleLiveEvent<Unit>()
    private val showSwipeRefreshProgress = MutableLiveData<Boolean>()
    private val showDistanceDialog = SingleLiveEvent<Unit>()
    private val showLocationDisableDialog = SingleLiveEvent<Unit>()
    private val showProgress = MutableLiveData<Boolean>()
    private val showMessage = SingleLiveEvent<String>()
    private val showMockDialog = SingleLiveEvent<Unit>()
    private val showMutePermissionDialog = SingleLiveEvent<Unit>()
    private val showSnackbar = SingleLiveEvent<SnackBarViewData>()

    /**
     * The timer runs on its own main-thread scope rather than viewModelScope, so onCleared must
     * cancel it. The interval is converted from minutes to milliseconds, so 5 becomes 300000.
     * Skipping the tick while status is START stops it from starting a second load on top of one
     * in progress; the other callers of loadOrders don't check this.
     */
    private val job = CoroutineScope(Dispatchers.Main).intervalAsync(
        TimeUnit.MINUTES.toMillis(intervalUpdate)
    ) {
        if (status == LoadingStatus.COMPLETE) {
            loadOrders()
        }
    }

    /**
     * Holds a list, error or schedule state, and starts out holding the loading stubs.
     */
    private val screenState = MutableLiveData<OrderListScreenState>()

    override fun getShowLocationPermissionDialog() = showLocationPermissionDialog
    override fun getShowPhoneStatePermissionDialog() = showPhoneStatePermissionDialog
    override fun getOpenSettings() = openSettings
    override fun getShowSwipeRefreshProgress() = showSwipeRefreshProgress
    override fun getShowDistanceDialog() = showDistanceDialog
    override fun getShowLocationDisableDialog() = showLocationDisableDialog
    override fun getShowProgress() = showProgress
    override fun getShowMessage() = showMessage
    override fun getShowMockDialog() = showMockDialog
    override fun getShowMutePermissionDialog() = showMutePermissionDialog
    override fun getShowSnackbar() = showSnackbar
    override fun getScreenState() = screenState

    /**
     * The stubs are posted before any data arrives so the list shows placeholders, and the mute
     * state is reported once per screen creation.
     */
    init {
        screenState.value = OrderListScreenState.Data(stubLoadingItems)
        analytics.sendEvent(
            "Phone - Is on mute",
            mapOf("is_true" to ringerManager.isRingerOnMute().toString())
        )
        analytics.sendEvent("Screen - Order List", "screen_state" to "opened")
        observeCourierStatusChange()
    }

    /**
     * The volume is checked on every resume, then orders are reloaded without checking status.
     */
    override fun onResume() {
        resolveVolumeIncrease()
        loadOrders()
    }

    override fun onHiddenChanged() {
        resolveVolumeIncrease()
    }

    /**
     * Each store's distance result is ORed into isInDistance, and a STORE_BOUND assignment type
     * makes any store pass. Because checkDistance sits on the left of the OR, it runs for every
     * store even after a match. An empty store list or a null scheduleModel leaves the flag false,
     * which leads to the distance dialog. Missing coordinates are passed to checkDistance as empty
     * strings.
     */
    override fun onShiftStartClicked() {
        try {
            // Any store in the list that passes the check is enough
            var isInDistance = false
            scheduleModel?.stores?.forEach {
                val latitude = it.latitude.orEmpty()
                val longitude = it.longitude.orEmpty()
                isInDistance = appLocationService.checkDistance(latitude, longitude)
                    || prefs.pickerAssignmentType == PickerAssignmentType.STORE_BOUND.type
                    || isInDistance
            }
            if (isInDistance) {
                activateSchedule()
            } else {
                // When the check fails, the last known coordinates are sent to analytics, using
                // empty strings if there is no fix.
                val lastLocation = appLocationService.lastLocation
                analytics.sendEvent(
                    "Slot \u2013 Too Far From Store",
                    mapOf(
                        "lat" to (lastLocation?.latitude?.toString() ?: ""),
                        "lng" to (lastLocation?.longitude?.toString() ?: "")
                    )
                )
                showDistanceDialog.call()
            }
        } catch (e: MockLocationError) {
            analytics.sendEvent("Slot \u2013 GPS Location Mock")
            showMockDialog.call()
        }
    }

    override fun onSwipeRefreshClicked() {
        loadOrders()
    }

    /**
     * For an order that is already accepted, this stops the notification sound and opens its
     * detail screen; an unknown id does nothing.
     */
    override fun onAcceptedClicked(id: String) {
        orders.find { it.id == id }?.let {
            notificationPlaybackManager.stopPlayback()
            router.navigateTo(OrderDetailRouter.createDestination(it.id))
        }
    }

    /**
     * An order that is not yet accepted goes through the server acceptance first.
     */
    override fun onNotAcceptedClicked(id: String) {
        orders.find { it.id == id }?.let {
            acceptOrder(it)
        }
    }

    override fun onRefreshClicked() {
        loadOrders()
    }

    override fun onCancelClicked(id: String) {
        // Every emission triggers a reload so the cancelled order drops out of the list. Errors
        // are only logged, so the list stays as it was.
        viewModelScope.launch(Dispatchers.IO) {
            addCancelledOrdersUseCase.execute(id)
                .catch { Timber.d(it) }
                .collect { loadOrders() }
        }
    }

    override fun onBackPressed() = router.exit()

    override fun onPhoneStatePermissionChanged(access: Boolean) {
        if (!access) showPhoneStatePermissionDialog.call()
    }

    override fun onLocationPermissionChanged(access: Boolean) {
        if (!access) showLocationPermissionDialog.call()
    }

    override fun onPhoneStateDisabledDialogClicked() =
        analytics.sendEvent("Call - Phone state permission not granted")

    override fun onPhoneStatePermissionDialogClicked() {
        openSettings.call()
    }

    override fun onLocationPermissionDialogClicked() {
        openSettings.call()
    }

    /**
     * After the GPS-off dialog, the schedule is fetched again, which also restarts location
     * updates.
     */
    override fun onLocationDisabledDialogClicked() {
        analytics.sendEvent("Slot \u2013 GPS Turned Off")
        loadSchedule()
    }

    /**
     * Stops the timer and location updates so neither outlives the screen.
     */
    override fun onCleared() {
        job.cancel()
        appLocationService.stopLocationUpdate()
        analytics.sendEvent("Screen - Order List", "screen_state" to "closed")
        super.onCleared()
    }

    /**
     * The sound stops before the request, so it stops even if acceptance fails. On success, the
     * model emitted by the use case, not the one passed in, drives the analytics and the
     * navigation.
     */
    private fun acceptOrder(model: OrderModel) {
        notificationPlaybackManager.stopPlayback()
        viewModelScope.launch(Dispatchers.IO) {
            orderUpdateUseCase.execute(model)
                .catch { showError(it) }
                .collect {
                    sendEvent(it, "Order \u2013 Accepted")
                    appLocationService.stopLocationUpdate()
                    // Router calls run on the main thread. When hints exist, newChain returns to
                    // the root and then stacks the detail screen and the hint screen, so the hints
                    // appear over the detail and back returns to it. Without hints, the detail
                    // screen is simply pushed.
                    withContext(Dispatchers.Main) {
                        it.hints?.let { list ->
                            val hintList = list.map { hint ->
                                HintModel(hint.id, hint.text, hint.image)
                            }

                            router.newChain(
                                OrderDetailRouter.createDestination(it.id),
                                HintScreen.hint(HintsModel(hintList))
                            )
                        } ?: run {
                            router.navigateTo(OrderDetailRouter.createDestination(it.id))
                        }
                    }
                }
        }
    }

    /**
     * Each settings emission from updateSettingsUseCase starts an orders request, and flatMapMerge
     * lets such requests overlap. onStart and onCompletion bracket status and hide the swipe
     * spinner after both success and failure. Errors go to showError.
     */
    private fun loadOrders() {
        viewModelScope.launch(Dispatchers.IO) {
            updateSettingsUseCase
                .invoke()
                .flatMapMerge { settings ->
                    val storeBlockInfo = settings.storeBlockInfo.takeIf {
                        appConfigDataSource.isStoreBlockEnabled()
                    }
                    this@OrderListViewModelImpl.settings = settings.copy(
                        storeBlockInfo = storeBlockInfo
                    )
                    val isOtherUserEntered = this@OrderListViewModelImpl.settings?.isEnteringAsOtherUser == true
                    // The other-picker notice is shown only for settings that say the user entered
                    // as another user, and only the first time.
                    if (isOtherUserEntered && !hasSnackBarBeenShown) {
                        showSnackbar.postValue(
                            SnackBarViewData(
                                R.string.snackbar_message_other_picker,
                                R.string.snackbar_action_understood
                            )
                        )
                        hasSnackBarBeenShown = true
                    }
                    orderListUseCase.execute(getOrdersApiVersion())
                }
                .onStart {
                    status = LoadingStatus.START
                }
                .onCompletion {
                    status = LoadingStatus.COMPLETE
                    showSwipeRefreshProgress.postValue(false)
                }
                .catch {
                    showError(it)
                }
                .collect {
                    // orders is written on the main thread because the courier observer and the
                    // click handlers read and rewrite it there.
                    withContext(Dispatchers.Main) { orders = it }
                    storeBlockModel = settings?.storeBlockInfo
                    val isStoreBlocked = storeBlockModel?.isBlocked ?: false
                    val blockedUntil = storeBlockModel?.blockedUntil
                    // An empty list picks its message this way: not blocked gives the generic
                    // empty text, blocked with an end time shows that time, and blocked with no
                    // end shows the indefinite text. The notification queue is cleared because
                    // there is nothing left to announce.
                    if (orders.isEmpty()) {
                        notificationPlaybackManager.clearQueue()
                        val text = if (!isStoreBlocked) {
                            resourceProvider.getString(R.string.orders_empty)
                        } else if (blockedUntil != null) {
                            val date = blockedUntil.toLocalDate()
                            // A block ending at 18:30 today shows "18:30". On any other day, the
                            // date follows the time in day-month-year order.
                            val pattern = if (date == LocalDate.now()) "HH:mm" else "HH:mm dd-MM-yyyy"
                            val formatter = DateTimeFormatter.ofPattern(pattern)
                            val text = formatter.format(blockedUntil)
                            resourceProvider.getString(R.string.orders_blocked_with_time, text)
                        } else {
                            resourceProvider.getString(R.string.orders_blocked_indefinitely)
                        }

                        val imageId = if (!isStoreBlocked) {
                            R.drawable.ic_emty
                        } else R.drawable.ic_store_blocked
                        screenState.postValue(OrderListScreenState.Error(text, imageId))
                    } else {
                        screenState.postValue(
                            OrderListScreenState.Data(
                                orderListConverter.convert(
                                    orders,
                                    storeBlockModel
                                )
                            )
                        )
                    }
                    // After each successful emission, location updates start if the feature flag
                    // allows it, and an Assigned event is sent.
                    startLocationUpdate()
                    sendAssignedEvent()
                }
        }
    }

    /**
     * Fixed version string passed to the order list use case.
     */
    private fun getOrdersApiVersion(): String = "v3"

    private fun startLocationUpdate() {
        if (appConfigDataSource.isCheckDistanceFeatureEnabled()) {
            appLocationService.startLocationUpdate()
        }
    }

    /**
     * Cancelled orders are cleared before activation. Latitude and longitude are null when there
     * is no fix. A progress indicator covers the request, and on success the slot event is sent,
     * location updates stop and orders reload.
     */
    private fun activateSchedule() {
        viewModelScope.launch(Dispatchers.IO) {
            clearCancelledOrdersUseCase.execute()
            val lastLocation = appLocationService.lastLocation
            scheduleActivateUseCase.execute(
                lastLocation?.latitude,
                lastLocation?.longitude,
                scheduleModel?.id
            )
                .onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .catch { showError(it) }
                .collect {
                    sendActivateScheduleEvent()
                    appLocationService.stopLocationUpdate()
                    loadOrders()
                }
        }
    }

    /**
     * Called on a 403 error and after the GPS dialog. It stores the schedule for shift start and
     * starts location updates without the feature-flag check that startLocationUpdate applies,
     * because onShiftStartClicked needs a position. It then switches the screen to the schedule
     * state.
     */
    private fun loadSchedule() {
        viewModelScope.launch(Dispatchers.IO) {
            scheduleUseCase.execute()
                .catch { showError(it) }
                .collect {
                    this@OrderListViewModelImpl.scheduleModel = it
                    appLocationService.startLocationUpdate()
                    screenState.postValue(
                        OrderListScreenState.Schedule(
                            orderListScheduleConverter.convert(
                                it
                            )
                        )
                    )
                }
        }
    }

    /**
     * When the ringer needs notification policy access, the dialog asks for it; otherwise the
     * volume is raised to max. Runs on resume and whenever hidden state changes.
     */
    private fun resolveVolumeIncrease() = if (ringerManager.shouldRequestNotificationPolicyAccess()) {
        showMutePermissionDialog.call()
    } else ringerManager.setVolumeToMax()

    /**
     * Reports the slot start as delayed when the current time is past the schedule start, and as
     * on time otherwise.
     */
    private fun sendActivateScheduleEvent() = when {
        DateTime.now().isAfter(scheduleModel?.start) ->
            analytics.sendEvent("Slot \u2013 Slot Start Delayed")
        else -> analytics.sendEvent("Slot \u2013 Slot Start In Time")
    }

    /**
     * Only the first CREATED order is reported, and it is reported again on every load while it
     * stays CREATED.
     */
    private fun sendAssignedEvent() =
        orders.find { it.status.orderStatus == OrderStatus.CREATED }?.let {
            sendEvent(it, "Order \u2013 Assigned")
        }

    /**
     * A null comment or picker code becomes an empty string; date and time record when the event
     * is sent, not when the order was made.
     */
    private fun sendEvent(model: OrderModel, eventName: String) {
        val currentDate = DateTime.now()
        analytics.sendEvent(
            eventName,
            mapOf(
                "date" to currentDate.toFormattedDate(),
                "time" to currentDate.toFormattedTime(),
                "items_count" to model.positions.size.toString(),
                "order_sum" to model.totalPrice.toString(),
                "user_comment" to (model.comment ?: ""),
                "picker_id" to (model.pickerCode.value ?: ""),
            )
        )
    }

    /**
     * A 403 reloads the schedule, a 404 shows the not-found state, and anything else goes to
     * errorHandler.
     */
    private fun showError(e: Throwable) = when {
        e is ServerError && e.errorCode == ERROR_INACTIVE_SHIFT -> loadSchedule()
        e is ServerError && e.errorCode == ERROR_NOT_FOUND_SHIFT -> {
            screenState.postValue(
                OrderListScreenState.Error(
                    resourceProvider.getString(R.string.shift_start_schedule_not_found),
                    R.drawable.ic_emty
                )
            )
        }
        else -> showDefaultError(e)
    }

    /**
     * errorHandler hands back the message text through the callback, which posts it as an error
     * state and also as a one-off message.
     */
    private fun showDefaultError(e: Throwable) = errorHandler.proceed(e) {
        screenState.postValue(OrderListScreenState.Error(it, R.drawable.ic_emty))
        showMessage.postValue(it)
    }

    /**
     * Runs in viewModelScope on the main thread. Each status change rewrites only the order with
     * the matching id, updating its courier's arrival status, and an order with no courier stays
     * the same. The list is redrawn with the last storeBlockModel, and errors are only logged.
     */
    private fun observeCourierStatusChange() {
        viewModelScope.launch {
            courierStatusController.statusFlow
                .catch { Timber.d(it) }
                .collect { statusChange ->
                    orders = orders.map { order ->
                        if (order.id == statusChange.orderId) {
                            order.copy(courier = order.courier?.copy(arrivalStatus = statusChange.status))
                        } else {
                            order
                        }
                    }
                    screenState.postValue(
                        OrderListScreenState.Data(
                            orderListConverter.convert(
                                orders,
                                storeBlockModel
                            )
                        )
                    )
                }
        }
    }
}

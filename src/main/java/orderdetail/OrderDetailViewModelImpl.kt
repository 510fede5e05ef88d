/*
 * Drives an order detail screen: creation loads the order, each loaded order triggers a positions
 * reload and possibly a picker-code request, and user actions branch on the order status. Other
 * screens send results back through router result listeners registered under string keys. Those
 * results end in updateOrder, and applyOrderStatus then stores, renders or leaves based on the
 * returned order. The shared state is order, orderPositions and awaitingPickerCode, and some
 * writes to order are taken under orderLock. Work running on Dispatchers.IO reports through
 * postValue and moves navigation to the main looper with a Handler, while click handlers set
 * LiveData values directly.
 */
package orderdetail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.GetOrderUseCase
import usecase.UpdatePickerCodeUseCase
import com.evtevex.stock.ScanType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.contents.ContentsScreen
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.manager.CallDurationManager
import com.evtevex.stock.domain.provider.DctBarcodeProvider
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.OrderStatus
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.scan.ScanModel
import com.evtevex.stock.hint.HintScreen
import com.evtevex.stock.hint.model.HintModel
import com.evtevex.stock.hint.model.HintsModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.scan.ScanScreen
import com.evtevex.stock.scanlist.ScanListScreen
import com.evtevex.stock.scanlistpdt.ScanListPDTScreen
import com.evtevex.stock.scanpdt.ScanPDTModel
import com.evtevex.stock.scanpdt.ScanPDTScreen
import com.evtevex.stock.success.SuccessScreen
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderDetailViewModelImpl(
    private val router: Router,
    private val orderId: String,
    private val converter: OrderConverter,
    private val buttonConverter: ButtonConverter,
    private val appConfigDataSource: TestableRemoteConfigDataSource,
    private val errorHandler: ErrorHandler,
    private val orderUpdateUseCase: OrderUpdateUseCase,
    private val orderPositionsUseCase: OrderPositionsUseCase,
    private val resourceProvider: ResourceProvider,
    private val dctResolver: DctResolver,
    private val analytics: Analytics,
    private val getOrderUseCase: GetOrderUseCase,
    private val updatePickerCodeUseCase: UpdatePickerCodeUseCase,
    private val prefs: Prefs,
    private val cancelledOrderController: CancelledOrderController,
    private val courierStatusController: CourierStatusController,
    private val callDurationManager: CallDurationManager,
) : ViewModel(), OrderDetailViewModel {

    /**
     * Null until getOrder's flow first emits; most actions run inside order?.let and do nothing
     * while it is null.
     */
    private var order: OrderModel? = null
    /**
     * Set by requestPickerCode and cleared on decline, on accepting the scanner screen, or after a
     * valid code is saved; while false, hardware-scanner barcodes are ignored.
     */
    private var awaitingPickerCode = false
    /**
     * Collector of the DCT scanner's barcode flow; cancelled on pause and replaced on each resume.
     */
    private var barcodeJob: Job? = null
    /**
     * Cancelled and replaced by every loadPositions call, so only the newest positions flow is
     * collected.
     */
    private var positionsJob: Job? = null
    /**
     * Monitor shared by the load, courier-status and apply paths, which may assign order from
     * different threads.
     */
    private val orderLock = Any()

    /**
     * Latest positions from orderPositionsUseCase; each update and the bottom sheet copy them into
     * the order before use.
     */
    private var orderPositions: List<OrderPositionModel> = listOf()

    /**
     * Resolved once at construction and reused for every rejected picker code.
     */
    private val pickerCodeErrorMessage = resourceProvider.getString(R.string.order_scan_error)

    override val screenState = MutableLiveData<OrderDetailState>()

    override val buttonState = MutableLiveData<String>()

    private val barcodeEvent = SingleLiveEvent<String>()
    override val copyDisplayIdEvent = SingleLiveEvent<String>()

    override val callCourierEvent = SingleLiveEvent<Unit>()

    override val showRecoveryDialog = SingleLiveEvent<Unit>()

    override val showRemoveDialog = SingleLiveEvent<Unit>()

    /**
     * Posted true when an update flow starts and false when it completes, whether it succeeded or
     * failed.
     */
    override val loadingState = SingleLiveEvent<Boolean>()

    override val openDialScreen = SingleLiveEvent<String>()

    override val openChat = SingleLiveEvent<String>()

    override val showMessage = SingleLiveEvent<String>()

    override val softchequeEvent = SingleLiveEvent<String>()

    override val orderUpdateEvent = SingleLiveEvent<OrderModel>()

    override val openReasonFragment = SingleLiveEvent<ReasonModel>()

    override val scanEvent = SingleLiveEvent<OrderDetailFlags>()

    override val errorEvent = SingleLiveEvent<String>()

    /**
     * Resolved once at construction; its hooks are only called when the resolver reports a DCT
     * device.
     */
    private val dctBarcodeProvider: DctBarcodeProvider = dctResolver.resolve()

    init {
        sendEvent(analytics, "Screen - Order Detail", "screen_state" to "opened")
        // Loading is set before getOrder starts, so the view shows it until content or an error is
        // posted.
        screenState.value = OrderDetailState.Loading

        getOrder()
        observeCancelledOrders()
        observeCourierStatus()
    }

    override fun closeScreen() {
        router.exit()
    }

    override fun copySoftchequeNumber() {
        order?.softchequeNumber?.let { softchequeNumber ->
            softchequeEvent.value = softchequeNumber
        }
    }

    override fun getOrder() {
        // Runs on IO, which is why every LiveData update in this flow uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            getOrderUseCase.getOrder(orderId)
                .catch { error ->
                    sendEvent(
                        analytics,
                        "Order - Couldn't get order details",
                        "error_message" to (error.message ?: "Message was empty")
                    )
                    // The handler turns the throwable into a message, which is shown both as a
                    // message and as the error state.
                    errorHandler.proceed(error) { message ->
                        showMessage.postValue(message)
                        screenState.postValue(OrderDetailState.Error(message))
                    }
                }
                .collect {
                    // Each emission replaces order; the steps below then read this new value
                    // through the field.
                    synchronized(orderLock) { order = it }
                    buttonState.postValue(buttonConverter.convert(it))
                    logReplacementType()
                    // Restarts the positions collection for every emission of the order flow.
                    loadPositions()
                    // Runs on every emission, so the request repeats while the order still needs a
                    // picker code.
                    requestPickerCode()
                }
        }
    }

    override fun onOrderActionClicked() {
        order?.let {
            // Only ACCEPTED, READY and PAID have an action; for example, a DONE order reaches the
            // else branch and the screen exits.
            when (it.status.orderStatus) {
                OrderStatus.ACCEPTED -> {
                    sendEvent(analytics, "Order \u2013 Order Collected Click")
                    collectOrder()
                }
                OrderStatus.READY -> {
                    sendEvent(analytics, "Order \u2013 Order Paid Click")
                    startScanForPaidOrder()
                }
                OrderStatus.PAID -> {
                    sendEvent(analytics, "Order \u2013 Courier Took Order Click")
                    markCourierTookOrder()
                }
                else -> {
                    Timber.e("Trying to update an invalid status ${it.status.orderStatus.name}")
                    router.exit()
                }
            }
        }
    }

    override fun onPickerCodeScanDeclined(declined: Boolean) {
        // Cleared in both branches, so hardware barcodes stop being checked once the user answers
        // the prompt.
        awaitingPickerCode = false
        if (declined) {
            // A decline is persisted for this orderId through the use case.
            viewModelScope.launch {
                this@OrderDetailViewModelImpl.updatePickerCodeUseCase.saveDeclinedPickerCodeState(orderId)
            }
        } else {
            // Accepting opens the camera scanner in picker-code mode; its result comes back
            // through the "picker_code_result_key" listener set in requestPickerCode.
            order?.apply {
                router.navigateTo(
                    ScanScreen.scan(
                        model = ScanModel(id),
                        scanType = ScanType.PICKER_CODE
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCallCourierClicked() {
        // The source is the status name, or an empty string when no order is loaded yet.
        sendEvent(analytics, "Call \u2013 Courier", mapOf("source" to order?.status?.orderStatus?.name.orEmpty()))
        // With no courier on the order, an error message is shown instead of the dialer.
        order?.courier?.let { courier ->
            openDialScreen.value = courier.phone
        } ?: kotlin.run { showMessage.value = resourceProvider.getString(R.string.order_detail_error_tel) }
    }

    override fun onChatClicked() {
        sendEvent(analytics, "Order - Chat click")
        openChat.value = prefs.callCenterUrl
    }

    override fun onContentClicked() {
        order?.let {
            // READY orders open the full contents screen; any other status sends a copy carrying
            // the current positions to the bottom sheet.
            val source = if (it.status.orderStatus == OrderStatus.READY) {
                router.navigateTo(ContentsScreen.contents(it))
                mapOf("source" to "full screen")
            } else {
                val order = it.copy(positions = orderPositions)
                orderUpdateEvent.value = order
                mapOf("source" to "bottomSheet")
            }
            sendEvent(analytics, "Order \u2013 SKU list collected click", source)
        }
    }

    override fun onDisplayIdClicked() {
        sendEvent(analytics, "Order - Display id click")
        // Emits null when the order has not loaded yet.
        copyDisplayIdEvent.value = order?.displayId
    }

    override fun onResume() {
        activateScanManager()
    }

    override fun onPause() {
        pauseScanManager()
    }

    private fun activateScanManager() {
        // Scanner hooks run only on devices the resolver reports as DCT. Each resume replaces
        // the collector of barcodeEvent.
        if (dctResolver.isDctDevice()) {
            dctBarcodeProvider.onResume()
            // Cancelling first keeps two resumes from leaving two collectors on the same flow.
            barcodeJob?.cancel()
            barcodeJob = viewModelScope.launch {
                dctBarcodeProvider.barcodeEvent.collect {
                    // Null barcodes from the provider are skipped.
                    it?.run { checkBarcode(this) }
                }
            }
        }
    }

    private fun pauseScanManager() {
        if (dctResolver.isDctDevice()) {
            dctBarcodeProvider.onPause()
            barcodeJob?.cancel()
        }
    }

    private fun checkBarcode(text: String) {
        // Barcodes are only acted on while a picker code is awaited.
        if (awaitingPickerCode) {
            checkPickerCode(text)
        }
    }

    private fun checkPickerCode(text: String) {
        if (Regex("^I\\d{1,15}\$").matches(text)) {
            // After the save returns, the local order copy gets the code, then callCourierEvent
            // fires, then the flag is cleared; the success event below is sent before the save
            // finishes.
            viewModelScope.launch {
                this@OrderDetailViewModelImpl.updatePickerCodeUseCase.updatePickerCode(orderId, text)
                order = order?.let { it.copy(pickerCode = it.pickerCode.copy(value = text)) }
                callCourierEvent.call()
                awaitingPickerCode = false
            }
            sendEvent(analytics, "Order - ID Magnit Request Success")
        } else {
            // postValue is used because this path can run from the scanner collector or a router
            // listener.
            errorEvent.postValue(pickerCodeErrorMessage)
            sendEvent(analytics, "Order - ID Magnit Request Fail")
        }
    }

    private fun requestPickerCode() {
        if (isPickerCodeRequired(order)) {
            // Set before the view is told, so barcodes arriving right after the prompt are already
            // checked.
            awaitingPickerCode = true
            router.setResultListener("picker_code_result_key") {
                onPickerCodeResult(it)
            }
            // The flags carry whether the device is DCT, so the view can pick its scanning path.
            scanEvent.postValue(OrderDetailFlags(true, isDctDevice = dctResolver.isDctDevice()))
            sendEvent(analytics, "Order - ID Magnit Request")
        }
    }

    private fun onPickerCodeResult(result: Any) {
        (result as? String)?.let {
            checkPickerCode(it)
        }
    }

    /**
     * Example: isNeeded true with value "" gives true, isNeeded true with "I7" gives false, and
     * isNeeded false gives false whatever the value is.
     */
    private fun isPickerCodeRequired(order: OrderModel?): Boolean {
        return if (order == null) {
            false
        } else when {
            !order.pickerCode.isNeeded -> false
            order.pickerCode.value.isNullOrBlank() -> true
            else -> false
        }
    }

    // Listens for the scan results and opens the scan list
    private fun collectOrder() {
        // Listeners are set before navigating, so results from the scan list are caught.
        registerResultListeners()
        openScanList()
    }

    private fun logReplacementType() {
        order?.let {
            sendEvent(analytics, "Order - Replacement type", mapOf("item_name" to it.replacementType.name))
        }
    }

    private fun loadPositions() {
        order?.let { orderModel ->
            positionsJob?.cancel()
            positionsJob = viewModelScope.launch(Dispatchers.IO) {
                orderPositionsUseCase.execute(orderModel.id)
                    .catch {
                        sendEvent(analytics, "Order - Order positions Database error", "error_message" to (it.message ?: "Message was empty"))
                        screenState.postValue(OrderDetailState.Error(it.message))
                        showMessage.postValue(it.message)
                    }
                    .collect { orderPositions ->
                        val isCorrectStatus = when (order?.status?.orderStatus) {
                            OrderStatus.ACCEPTED,
                            OrderStatus.READY,
                            OrderStatus.PAID,
                            OrderStatus.CANCELED,
                            -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }

                        if (isCorrectStatus.not()) {
                            // Any status outside these four closes the screen; it is posted to the
                            // main looper because collection runs on IO.
                            Handler(Looper.getMainLooper()).post {
                                closeScreenOnMain()
                            }
                            return@collect
                        }

                        // Stored only for accepted statuses, so a closing screen never replaces
                        // the positions.
                        this@OrderDetailViewModelImpl.orderPositions = orderPositions
                        order?.let { order ->
                            val isReadOnly = order.status.orderStatus == OrderStatus.CANCELED
                            // CANCELED renders read-only content, because the first argument is
                            // false; the other three statuses stay editable.
                            screenState.postValue(OrderDetailState.Content(!isReadOnly, converter.convert(order, orderPositions)))
                        }
                    }
            }
        }
    }

    private fun registerResultListeners() {
        // Same three keys are used by both the collect flow and the paid-order QR flow.
        router.setResultListener("qr_code_result_key") { result ->
            onQrCodeResult(result)
        }
        router.setResultListener("amount_result_key") { result ->
            onAmountResult(result)
        }
        router.setResultListener("order_is_collected") { result ->
            onOrderCollectedResult(result)
        }
    }

    private fun closeScreenOnMain() {
        router.exit()
    }

    private fun openSuccessScreen() {
        router.replaceScreen(SuccessScreen.success())
    }

    private fun onQrCodeResult(result: Any) {
        // Expects the scanned softcheque number as a String.
        val value = result as String
        // The copy is built now with the current positions, so changes during the delay do not
        // reach this update.
        val order = order?.copy(positions = orderPositions, softchequeNumber = value)
        // The update starts 300 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                postUpdateOrderFromQr(order)
            },
            300
        )
    }

    private fun postUpdateOrderFromQr(order: OrderModel?) {
        updateOrder(order)
    }

    private fun observeCancelledOrders() {
        viewModelScope.launch {
            cancelledOrderController.cancelledOrderFlow
                .catch {
                    // Errors are logged, and the flow then ends without retrying.
                    Timber.d(it)
                }
                .collect { displayId ->
                    if (displayId == order?.displayId) {
                        cancelledOrderController.stopOrderCollection()
                    }
                }
        }
    }

    private fun observeCourierStatus() {
        viewModelScope.launch {
            courierStatusController.statusFlow
                .catch {
                    Timber.d(it)
                }
                .collect { status ->
                    val current = synchronized(orderLock) {
                        // Only a status for this orderId changes courier.arrivalStatus; a status
                        // for another order leaves order as it is but still re-renders it.
                        order = if (status.orderId == orderId) {
                            // If the order has no courier, the copy keeps courier null.
                            order?.copy(courier = order?.courier?.copy(arrivalStatus = status.status))

                        } else {
                            order
                        }
                        order
                    }
                    current?.let { order ->
                        val isReadOnly = order.status.orderStatus == OrderStatus.CANCELED
                        screenState.postValue(OrderDetailState.Content(!isReadOnly, converter.convert(order, orderPositions)))
                    }
                }
        }
    }

    private fun onAmountResult(result: Any) {
        val amountText = result as String

        // Example: "12.50" parses to 12.50, while "12,50" or "" yields null and shows the amount
        // error.
        val amount = amountText.toBigDecimalOrNull()
        if (amount == null) {
            showMessage.postValue(resourceProvider.getString(R.string.order_amount_dialog_custom_error))
        } else {
            // Total price and current positions go into the copy, which is updated after 300 ms
            // like the QR path.
            val order = order?.copy(positions = orderPositions, totalPrice = amount)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    postUpdateOrderFromAmount(order)
                },
                300
            )
        }
    }

    private fun postUpdateOrderFromAmount(order: OrderModel?) {
        updateOrder(order)
    }

    private fun onOrderCollectedResult(result: Any) {
        val isFinished = result as Boolean
        // Only a true result triggers validation; false leaves the screen unchanged.
        if (isFinished) {
            validateSkuCollected()
        }
    }

    private fun showHints() {
        // Orders without hints show nothing.
        order?.hints?.let {
            val hintsModel = HintsModel(
                it.map { hint ->
                    HintModel(hint.id, hint.text, hint.image)
                }
            )
            // Navigation is posted to the main looper because showHints is reached from the IO
            // update flow.
            Handler(Looper.getMainLooper()).post { openHintScreen(hintsModel) }
        }
    }

    private fun openHintScreen(hintsModel: HintsModel) {
        router.navigateTo(HintScreen.hint(hintsModel))
    }

    private fun validateSkuCollected() {
        // An empty call log becomes null rather than an empty list on the order.
        val callDurations = if (callDurationManager.callDurations.isNotEmpty()) {
            callDurationManager.callDurations.toMutableList()
        } else {
            null
        }
        val order = order?.copy(positions = orderPositions, callsDurationList = callDurations)
        // Removed products are skipped, and every remaining position must be collected. Example:
        // [A collected, B removed] passes, [A not collected] fails, and an empty list passes.
        if (orderPositions.filter { it.productRemoved.not() }.firstOrNull { orderPosition -> !orderPosition.isCollected } == null) {
            // Call logs are cleared before the update starts, whatever its outcome.
            callDurationManager.clearCallLogs()
            updateOrder(order)
        } else {
            sendEvent(analytics, "Order \u2013 not scanned SKU error")
            showMessage.value = resourceProvider.getString(R.string.order_validate_all_sku_error)
        }
    }

    private fun updateOrder(order: OrderModel?) {
        // A null order starts no request.
        order?.let {
            viewModelScope.launch(Dispatchers.IO) {
                orderUpdateUseCase.execute(it)
                    .onStart {
                        loadingState.postValue(true)
                    }
                    .onCompletion {
                        loadingState.postValue(false)
                    }
                    .catch { exception ->
                        errorHandler.proceed(exception) { message ->
                            screenState.postValue(OrderDetailState.Error(message))
                            showMessage.postValue(message)
                            sendEvent(analytics, "Order - Error Update Status", mapOf("error_message" to message))
                        }
                    }
                    .collect { order ->
                        applyOrderStatus(order)
                    }
            }
        }
    }

    private fun markCourierTookOrder() {
        // When order is null, the copy is null, and updateOrder ignores it.
        order.let { order ->
            order?.copy(positions = orderPositions).let {
                updateOrder(it)
            }
        }
    }

    private fun startScanForPaidOrder() {
        order?.let { order ->
            val screen = if (dctResolver.isDctDevice()) {
                ScanPDTScreen.scan(
                    model = ScanPDTModel(order.id),
                    scanType = com.evtevex.stock.ScanType.QR
                )
            } else {
                ScanScreen.scan(
                    model = ScanModel(order.id),
                    scanType = com.evtevex.stock.ScanType.QR
                )
            }
            router.navigateTo(screen)
            // Registered after navigating; the QR result reaches onQrCodeResult and then
            // updateOrder.
            registerResultListeners()
        }
    }

    fun openScanList() {
        order?.let { order ->
            sendEvent(analytics, "Order - Scan list click")
            // DCT devices open the PDT scan list; others open the standard one.
            val type = if (dctResolver.isDctDevice()) {
                ScanListPDTScreen.scanListPdt(order)
            } else {
                ScanListScreen.scanList(model = order)
            }
            router.navigateTo(type)
        }
    }

    private fun applyOrderStatus(order: OrderModel?) {
        order?.let {
            // ACCEPTED, READY and PAID are stored and shown editable with a new button and hints;
            // DONE replaces the screen with success; anything else exits.
            when (it.status.orderStatus) {
                OrderStatus.ACCEPTED,
                OrderStatus.READY,
                OrderStatus.PAID -> {
                    // Stored under the lock because this runs on IO while the courier observer may
                    // write order at the same time.
                    synchronized(orderLock) { this@OrderDetailViewModelImpl.order = it }
                    this@OrderDetailViewModelImpl.screenState.postValue(
                        OrderDetailState.Content(
                            true,
                            converter.convert(it, orderPositions)
                        )
                    )
                    this@OrderDetailViewModelImpl.buttonState.postValue(buttonConverter.convert(it))
                    showHints()
                }
                OrderStatus.DONE -> {
                    // Posted to the main looper since this runs inside the IO update flow.
                    Handler(Looper.getMainLooper()).post {
                        openSuccessScreen()
                    }
                }
                else -> {
                    Handler(Looper.getMainLooper()).post {
                        closeScreenOnMain()
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Pairs with the opened event sent in init.
        sendEvent(analytics, "Screen - Order Detail", "screen_state" to "closed")
        super.onCleared()
    }
}

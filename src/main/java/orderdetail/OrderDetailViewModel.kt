package orderdetail

import androidx.lifecycle.LiveData
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.reason.model.ReasonModel

interface OrderDetailViewModel {

    val screenState: LiveData<OrderDetailState>
    val buttonState: LiveData<String>
    val copyDisplayIdEvent: LiveData<String>
    val callCourierEvent: LiveData<Unit>
    val showRecoveryDialog: LiveData<Unit>
    val showRemoveDialog: LiveData<Unit>
    val loadingState: LiveData<Boolean>
    val openDialScreen: LiveData<String>
    val openChat: LiveData<String>
    val showMessage: LiveData<String>
    val softchequeEvent: LiveData<String>
    val orderUpdateEvent: LiveData<OrderModel>
    val openReasonFragment: LiveData<ReasonModel>
    val scanEvent: LiveData<OrderDetailFlags>
    val errorEvent: LiveData<String>

    fun closeScreen()
    fun copySoftchequeNumber()
    fun getOrder()
    fun onOrderActionClicked()
    fun onPickerCodeScanDeclined(declined: Boolean)
    fun onBackPressed()
    fun onCallCourierClicked()
    fun onChatClicked()
    fun onContentClicked()
    fun onDisplayIdClicked()
    fun onResume()
    fun onPause()
}

/*
 * Holds the QR bitmap for the screen. On creation it sends an opened analytics event and converts
 * the model string, posting the possibly null result to LiveData; clearing sends a closed event.
 */
package com.evtevex.stock.qrcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.qrcode.model.QRCodeViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QRCodeViewModelImpl(
    private val analytics: Analytics,
    model: String,
    qrCodeConverter: QRCodeConverter
) : ViewModel(), QRCodeViewModel {

    private val initView = MutableLiveData<QRCodeViewData?>()

    override fun getInitView() = initView

    init {
        analytics.sendEvent(
            "Screen - QR Code",
            "screen_state" to "opened"
        )
        // Conversion runs on the main thread, and postValue delivers it to observers on a later
        // main-loop pass.
        viewModelScope.launch(Dispatchers.Main) {
            initView.postValue(qrCodeConverter.convert(model))
        }
    }

    override fun onCleared() {
        analytics.sendEvent(
            "Screen - QR Code",
            "screen_state" to "closed"
        )
        super.onCleared()
    }

}

package com.evtevex.stock.honeywellprovider

import android.content.Context
import com.honeywell.aidc.a_2
import com.honeywell.aidc.c_2
import com.honeywell.aidc.d_2
import com.honeywell.aidc.e_2
import com.honeywell.aidc.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.e1_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AidcBarcodeProviderImpl(context: Context) :
    AidcBarcodeProvider,
    CoroutineScope by CoroutineScope(e1_2.b()) {

    /**
     * Stays null until onCreated runs, so pause and resume before that do nothing.
     */
    private var barcodeReader: e_2? = null

    /**
     * With no replay or buffer, emit suspends until subscribers take the value, and scans with no
     * subscriber are lost.
     */
    private val _barcodeEvent = MutableSharedFlow<String?>()
    override val barcodeEvent: SharedFlow<String?>
        get() = _barcodeEvent

    init {
        // Registers this as the creation callback, and the reader is only obtained later in
        // onCreated.
        a_2.b(context, this)
    }

    override fun onCleared() {}

    /**
     * Triggered when scan happens
     */
    override fun onBarcodeEvent(event: d_2?) {
        Timber.d("barcode is ${event?.b()},"
                + " barcode source is ${event?.source},"
                + " barcode charset is ${event?.c()},"
                + " barcode aimd is ${event?.a()}"
        )

        // emit suspends, so it needs a coroutine here, and a null event emits null.
        launch {
            _barcodeEvent.emit(event?.b())
        }
    }

    /**
     * Called when the manager is created; configures and claims the barcode reader.
     */
    override fun onCreated(manager: a_2?) {
        // Create an instance of BarcodeReader.
        barcodeReader = manager?.c()

        // Register for barcode events
        try {
            // If a call throws, the later settings are skipped but the reader stays assigned.
            barcodeReader?.apply {
                a(this@AidcBarcodeProviderImpl)
                o("TRIG_CONTROL_MODE", "autoControl")
                c(this@AidcBarcodeProviderImpl)
                m(
                    mapOf(
                        "DEC_CODE128_ENABLED" to true,
                        "DEC_QR_ENABLED" to true,
                        "DEC_DATAMATRIX_ENABLED" to true,
                        "DEC_UPCA_ENABLE" to true,
                        "DEC_EAN13_ENABLED" to true,
                        "DEC_UPCE_CHECK_DIGIT_TRANSMIT" to true,
                        "DEC_UPCA_CHECK_DIGIT_TRANSMIT" to true,
                        "DEC_UPCA_TRANSLATE_TO_EAN13" to true,
                        "DEC_EAN13_CHECK_DIGIT_TRANSMIT" to true,
                    )
                )
                // onResume repeats this call after onPause.
                d()
            }
        } catch (e: Throwable) {
            // Setup failures are ignored.
        }
    }

    /**
     * Triggered when error happens
     */
    override fun onFailureEvent(event: c_2?) {}

    override fun onPause() {
        // Errors are only logged, so this lifecycle callback never throws.
        try {
            barcodeReader?.l()
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    override fun onTriggerEvent(event: j_2?) {}

    override fun onResume() {
        try {
            barcodeReader?.d()
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }
}

/*
 * Connects to a Honeywell scanner through AidcManager and republishes each decoded barcode as a
 * nullable String on a SharedFlow. init starts manager creation, and onCreated then builds the
 * BarcodeReader, registers this object as barcode and trigger listener, enables symbologies and
 * claims the reader. onPause releases the reader and onResume claims it again, and both do nothing
 * while barcodeReader is still null. Scan callbacks emit from a coroutine in this class's own IO
 * scope.
 */
package com.evtevex.stock.honeywellprovider

import android.content.Context
import com.honeywell.aidc.AidcManager
import com.honeywell.aidc.BarcodeFailureEvent
import com.honeywell.aidc.BarcodeReadEvent
import com.honeywell.aidc.BarcodeReader
import com.honeywell.aidc.TriggerStateChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AidcBarcodeProviderImpl(context: Context) :
    AidcBarcodeProvider,
    CoroutineScope by CoroutineScope(Dispatchers.IO) {

    private var barcodeReader: BarcodeReader? = null

    /**
     * With no replay or extra buffer, emit waits until every current collector takes the value,
     * and a scan made while nothing collects is dropped.
     */
    private val _barcodeEvent = MutableSharedFlow<String?>()
    override fun getBarcodeEvent(): SharedFlow<String?> = _barcodeEvent

    init {
        // Passes this object as the creation callback so onCreated receives the manager; until
        // that runs, barcodeReader stays null.
        AidcManager.create(context, this)
    }

    override fun onCleared() {}

    /**
     * Triggered when scan happens
     */
    override fun onBarcodeEvent(event: BarcodeReadEvent?) {
        Timber.d("barcode is ${event?.barcodeData},"
                + " barcode source is ${event?.source},"
                + " barcode charset is ${event?.charset},"
                + " barcode aimd is ${event?.aimId}"
        )

        // Emitting in a launched coroutine keeps the scanner callback from waiting on slow
        // collectors; a null event emits null.
        launch {
            _barcodeEvent.emit(event?.barcodeData)
        }
    }

    /**
     * Called when the manager is created; configures and claims the barcode reader.
     */
    override fun onCreated(manager: AidcManager?) {
        // Create an instance of BarcodeReader.
        barcodeReader = manager?.createBarcodeReader()

        // Register for barcode events
        try {
            barcodeReader?.apply {
                addBarcodeListener(this@AidcBarcodeProviderImpl)
                setProperty("TRIG_CONTROL_MODE", "autoControl")
                addTriggerListener(this@AidcBarcodeProviderImpl)
                setProperties(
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
                // Claiming comes last, after listeners and properties are set; if any earlier call
                // throws, the catch skips claim and the reader stays unclaimed until onResume.
                claim()
            }
        } catch (e: Throwable) {
            // Setup failures are logged.
            Timber.e(e)
        }
    }

    /**
     * Triggered when error happens
     */
    override fun onFailureEvent(event: BarcodeFailureEvent?) {}

    override fun onPause() {
        try {
            // Exceptions are logged at debug level and swallowed, so pausing never propagates a
            // scanner error.
            barcodeReader?.release()
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    override fun onTriggerEvent(event: TriggerStateChangeEvent?) {}

    override fun onResume() {
        try {
            // Re-claims the reader released in onPause, and any failure is only logged.
            barcodeReader?.claim()
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }
}

package com.evtevex.stock.pdt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.device.ScanManager
import androidx.core.content.ContextCompat
import com.evtevex.stock.domain.provider.DctBarcodeProvider
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PDTScanManager(
    private val scanManager: ScanManager,
    private val context: Context
) : DctBarcodeProvider, CoroutineScope {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun getBarcodeEvent(): SharedFlow<String> = _barcodeEvent

    private val _barcodeEvent: MutableSharedFlow<String> = MutableSharedFlow()

    private fun activate() {
        scanManager.switchOutputMode(DECODE_OUTPUT_MODE_INTENT)
        openScannerIfNeeded()
        registerReceiver(context)
    }

    private fun deactivate() {
        stopDecode()
        unregisterReceiver(context)
    }

    private fun openScannerIfNeeded() {
        if (scanManager.scannerState) {
            return
        }
        scanManager.openScanner()
    }

    private fun registerReceiver(context: Context) {
        val filter = IntentFilter()
        val properties = scanManager.getParameterString(
            intArrayOf(
                WEDGE_INTENT_ACTION_NAME,
                WEDGE_INTENT_DATA_STRING_TAG
            )
        )
        val extraInfo = properties.getOrNull(0)
        if (extraInfo != null) {
            filter.addAction(extraInfo)
        } else {
            filter.addAction(ACTION_DECODE)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    private fun startScanning() {
        // Trigger is locked - do nothing
        if (scanManager.triggerLockState) {
            return
        }
        scanManager.startDecode()
    }

    private fun stopDecode() {
        scanManager.stopDecode()
    }

    private fun stopScanning() {
        stopDecode()
    }

    private fun unregisterReceiver(context: Context) {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            Timber.tag(TAG).w(e)
        }
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            if (intent != null) {
                val byteArray: ByteArray = intent.getByteArrayExtra(
                    DECODE_DATA_TAG
                ) ?: byteArrayOf()
                val barcodeLen = intent.getIntExtra(BARCODE_LENGTH_TAG, 0)
                val decodedBarcode = String(byteArray, 0, min(byteArray.size, barcodeLen), Charsets.UTF_8)
                Timber.tag(TAG).d(decodedBarcode)
                launch {
                    _barcodeEvent.emit(decodedBarcode)
                }
            }
        }
    }

    override fun onResume() {
        activate()
    }

    override fun onPause() {
        deactivate()
    }

    override fun onCleared() {
        deactivate()
    }

    companion object {
        private const val TAG = "PDTScanManagerImpl"

        const val DECODE_OUTPUT_MODE_INTENT = 0
        const val BARCODE_LENGTH_TAG = "length"
        const val DECODE_DATA_TAG = "barcode"
        const val WEDGE_INTENT_ACTION_NAME = 200000
        const val WEDGE_INTENT_DATA_STRING_TAG = 200002

        const val ACTION_DECODE = "android.intent.ACTION_DECODE_DATA"
    }
}

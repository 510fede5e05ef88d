/*
 * Runs ML Kit barcode detection on camera images. detectInImage hands each InputImage to the
 * scanner client, and onSuccess receives the decoded list. Each barcode in that list is drawn on
 * the overlay and has its raw value forwarded to the barcode update controller.
 */
package com.evtevex.stock.barcode.camera

import android.content.Context

import com.evtevex.stock.barcode.BarcodeUpdateController
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.android.gms.tasks.Task

import timber.log.Timber

class BarcodeScannerProcessor(
    context: Context,
    private val barcodeUpdateController: BarcodeUpdateController
) : VisionProcessorBase<List<Barcode>>(context) {

    private val barcodeScanner: BarcodeScanner =
        BarcodeScanning.getClient()

    override fun detectInImage(image: InputImage): Task<List<Barcode>> {
        return barcodeScanner.process(image)
    }

    /**
     * Closing the scanner client after the base stop means this processor is finished;
     * CameraFragment builds a new one on each rebind.
     */
    override fun stop() {
        super.stop()
        barcodeScanner.close()
    }

    override fun onSuccess(
        results: List<Barcode>,
        graphicOverlay: GraphicOverlay
    ) {
        for (barcode in results) {
            Timber.tag(TAG).d(barcode.displayValue)
            graphicOverlay.add(BarcodeGraphic(graphicOverlay, barcode))
            // A barcode without a raw value is still drawn but not forwarded. A false return from
            // setValue, meaning the value was dropped, is ignored.
            barcode.rawValue?.let { barcodeUpdateController.setValue(it) }
        }
    }

    override fun onFailure(e: Exception) {
        Timber.tag(TAG).e("Barcode detection failed $e")
    }

    companion object {
        private const val TAG = "BarcodeProcessor"
    }
}

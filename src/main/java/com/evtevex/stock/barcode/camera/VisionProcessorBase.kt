package com.evtevex.stock.barcode.camera

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer

/**
 * Runs a detector on each image and hands the results to onSuccess on the main thread, after the
 * overlay was cleared for the new frame.
 */
abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    private val executor = ScopedExecutor(ContextCompat.getMainExecutor(context))
    private var isShutdown = false

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)

    override fun processBitmap(bitmap: Bitmap, graphicOverlay: GraphicOverlay) {
        requestDetectInImage(InputImage.fromBitmap(bitmap, 0), graphicOverlay)
    }

    override fun processByteBuffer(
        data: ByteBuffer,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    ) {
        val image = InputImage.fromByteBuffer(
            data,
            frameMetadata.width,
            frameMetadata.height,
            frameMetadata.rotation,
            InputImage.IMAGE_FORMAT_NV21
        )
        requestDetectInImage(image, graphicOverlay)
    }

    override fun processImageProxy(imageProxy: ImageProxy, graphicOverlay: GraphicOverlay) {
        val mediaImage = imageProxy.image
        if (isShutdown || mediaImage == null) {
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        requestDetectInImage(image, graphicOverlay).addOnCompleteListener { imageProxy.close() }
    }

    private fun requestDetectInImage(image: InputImage, graphicOverlay: GraphicOverlay): Task<T> =
        detectInImage(image)
            .addOnSuccessListener(executor) { results ->
                graphicOverlay.clear()
                onSuccess(results, graphicOverlay)
                graphicOverlay.postInvalidate()
            }
            .addOnFailureListener(executor) { e ->
                graphicOverlay.clear()
                graphicOverlay.postInvalidate()
                onFailure(e)
            }

    override fun stop() {
        executor.shutdown()
        isShutdown = true
    }
}

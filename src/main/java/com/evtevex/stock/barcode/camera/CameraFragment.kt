/*
 * Base fragment that shows a camera preview and feeds frames to a barcode processor, which draws
 * on the overlay and pushes values to the controller. When the provider future completes in
 * onActivityCreated, the camera permission is checked. If it is granted, both use cases are bound;
 * otherwise it is requested, and a denial shows a dialog. onResume rebinds, and onPause and
 * onDestroy stop the processor. Subclasses must set the lateinit view and controller fields before
 * any binding runs.
 */
package com.evtevex.stock.barcode.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.evtevex.stock.barcode.BarcodeUpdateController
import com.evtevex.stock.barcode.R
import com.evtevex.stock.ui.BaseFragment
import com.evtevex.stock.ui.MessageDialogFragment
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.MlKitException

import timber.log.Timber

abstract class CameraFragment : BaseFragment(), MessageDialogFragment.OnClickListener {

    private var imageProcessor: VisionImageProcessor? = null

    /**
     * Lazy so that requireContext is called only after the fragment is attached; its first use is
     * in onActivityCreated.
     */
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy {
        ProcessCameraProvider.getInstance(requireContext())
    }
    /**
     * Null until the provider future completes, and every bind method returns early while it is
     * null, so an earlier onResume binds nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Init in {@function onCreate}
     */
    private lateinit var cameraSelector: CameraSelector

    private var analysisUseCase: ImageAnalysis? = null
    private var previewUseCase: Preview? = null

    /**
     * Only the back lens is used. This value builds cameraSelector in onCreate and decides whether
     * overlay images are flipped.
     */
    @CameraSelector.LensFacing
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * Set when a new analysis use case is built, so that its first frame sends its size to the
     * overlay; it is cleared after that one update.
     */
    private var needUpdateGraphicOverlayImageSourceInfo = false

    /**
     * UI objects, need init in view
     */
    lateinit var previewView: PreviewView
    lateinit var graphicOverlay: GraphicOverlay
    lateinit var barcodeUpdateController: BarcodeUpdateController

    /**
     * Replaces any earlier analysis use case with a new one backed by a fresh processor. If the
     * processor cannot be built, the error is logged, no analysis is bound and the preview keeps
     * running.
     */
    private fun bindAnalysisUseCase() {
        val provider = cameraProvider ?: return
        analysisUseCase?.let { provider.unbind(it) }

        stopImageProcessor()

        imageProcessor = try {
            BarcodeScannerProcessor(
                context = requireContext(),
                barcodeUpdateController = barcodeUpdateController
            )
        } catch (e: Exception) {
            Timber.e(e)
            return
        }

        val analysisUseCase = ImageAnalysis.Builder().build().apply {
            this@CameraFragment.analysisUseCase = this
            needUpdateGraphicOverlayImageSourceInfo = true
            // Frames are analyzed on the main thread, which is also the thread that touches the
            // overlay.
            setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy: ImageProxy ->
                if (needUpdateGraphicOverlayImageSourceInfo) {
                    val isImageFlipped = lensFacing == CameraSelector.LENS_FACING_FRONT
                    val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                    // For 90 or 270 degrees, width and height are swapped. A 640x480 frame at
                    // rotation 90 therefore reports 480x640, matching the upright preview.
                    if (rotationDegrees == 0 || rotationDegrees == 180) {
                        graphicOverlay.setImageSourceInfo(
                            imageProxy.width,
                            imageProxy.height,
                            isImageFlipped
                        )
                    } else {
                        graphicOverlay.setImageSourceInfo(
                            imageProxy.height,
                            imageProxy.width,
                            isImageFlipped
                        )
                    }
                    needUpdateGraphicOverlayImageSourceInfo = false
                }
                // Only ML Kit exceptions are caught and logged here; other exceptions leave the
                // analyzer.
                try {
                    imageProcessor?.processImageProxy(
                        imageProxy,
                        graphicOverlay
                    )
                } catch (e: MlKitException) {
                    Timber.e(e)
                }
            }
        }

        provider.bindToLifecycle(this, cameraSelector, analysisUseCase)
    }

    /**
     * Drops any earlier preview before binding a new one with the same selector and previewView.
     */
    private fun bindPreviewUseCase() {
        val provider = cameraProvider ?: return

        previewUseCase?.let { provider.unbind(it) }

        val previewUseCase = Preview.Builder().build().apply {
            this@CameraFragment.previewUseCase = this
            setSurfaceProvider(previewView.surfaceProvider)
        }

        provider.bindToLifecycle( this, cameraSelector, previewUseCase)
    }

    private fun checkPermission() {
        if (isAccessCameraGranted()) {
            bindAllCameraUseCases()
        } else {
            requestAccessCameraPermission()
        }
    }

    private fun isAccessCameraGranted(): Boolean {
        val permission = Manifest.permission.CAMERA
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestAccessCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_CAMERA_PERMISSION)
    }

    private fun showCameraPermissionDialog() {
        val titleMessage = getString(R.string.common_confirmation)
        val description = getString(R.string.common_error_camera_permission)
        val positiveBtnTitle = getString(R.string.common_confirm)
        val dialog = MessageDialogFragment.create(
            title = titleMessage,
            message = description,
            positiveButtonText = positiveBtnTitle,
            tag = CONFIRM_CAMERA_TAG,
        )
        dialog.show(childFragmentManager, null)
    }

    /**
     * unbindAll clears every bound use case so both are rebound together. Nothing happens until
     * the provider is available.
     */
    fun bindAllCameraUseCases() {
        cameraProvider?.let { cameraProvider ->
            cameraProvider.unbindAll()
            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener runs on the main thread after completion, so get returns at once without
        // blocking.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            checkPermission()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once from lensFacing, so changing lensFacing later would not change the selected
        // camera.
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
    }

    override fun onDestroy() {
        stopImageProcessor()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        stopImageProcessor()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == RC_CAMERA_PERMISSION) {
            // An empty result, as on a cancelled request, counts as a denial and shows the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bindAllCameraUseCases()
            } else {
                showCameraPermissionDialog()
            }
        }
    }

    /**
     * Rebinds on every resume, which creates a new processor in place of the one stopped in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        bindAllCameraUseCases()
    }

    fun stopImageProcessor() {
        imageProcessor?.stop()
    }

    companion object {
        /**
         * Only results carrying this request code are handled in onRequestPermissionsResult.
         */
        private const val RC_CAMERA_PERMISSION = 42
        const val CONFIRM_CAMERA_TAG = "confirm_camera_tag"
    }
}

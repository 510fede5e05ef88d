/*
 * Hosts a camera barcode-scanning screen. It forwards clicks and dialog results to a ScanViewModel
 * and renders that view model's LiveData outputs. onCreate builds the view model and the barcode
 * controller from a component made from the fragment's ScanModel and ScanType arguments.
 * onActivityCreated then wires views and observers once the binding exists. Camera use cases are
 * bound on resume and after the found or amount sheet is dismissed. Image processing stops on
 * pause and before either sheet opens.
 */
package com.evtevex.stock.scan

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.ScanType
import com.evtevex.stock.amount.AmountFragment
import com.evtevex.stock.barcode.camera.CameraFragment
import com.evtevex.stock.extension.openSettings
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.scan.ScanModel
import com.evtevex.stock.found.FoundFragment
import com.evtevex.stock.scan.databinding.FragmentScanBinding
import com.evtevex.stock.scan.di.ScanComponentProvider
import com.evtevex.stock.scan.di.ScanModule
import com.evtevex.stock.ui.MessageDialogFragment

class ScanFragment : CameraFragment(), FoundFragment.OnClickListener,
    AmountFragment.OnClickListener {

    private lateinit var viewModel: ScanViewModel

    override val layoutRes = R.layout.fragment_scan

    /**
     * Both arguments are stored through FragmentArgumentDelegate and must be set by newInstance
     * before the component is first read.
     */
    private var model: ScanModel by FragmentArgumentDelegate()
    private var scanType: ScanType by FragmentArgumentDelegate()

    /**
     * Built on first access in onCreate, when requireActivity() can succeed. The cast throws
     * ClassCastException if the application does not implement ScanComponentProvider.
     */
    private val component by lazy {
        val appComponent = (requireActivity().application as ScanComponentProvider)
            .provideScanComponent(ScanModule(model, scanType))

        appComponent
    }

    private var _binding: FragmentScanBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentScanBinding.bind(view)
    }

    /**
     * Runs after onViewCreated, so binding is already set. The overlay and preview views are
     * handed to CameraFragment before onResume binds the camera.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        graphicOverlay = binding.viewScanGraphicOverlay
        previewView = binding.viewScanPreview

        binding.ivScanBack.setDebounceOnClickListener {
            viewModel.onBackPressed()
        }

        binding.btnScanCannotRead.setDebounceOnClickListener {
            viewModel.onNotScannedClicked()
        }

        initObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept in this fragment's viewModelStore, so the same instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(ScanViewModelImpl::class.java)

        // Taken from the same component as the view model and assigned to the CameraFragment
        // property.
        barcodeUpdateController = component.barcodeUpdateController()
    }

    override fun onResume() {
        super.onResume()

        // Rebinds the camera on every resume, pairing with stopImageProcessor in onPause.
        bindAllCameraUseCases()
    }

    override fun onPause() {
        super.onPause()

        stopImageProcessor()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Closing the found sheet restarts the camera that was stopped when the sheet opened.
     */
    override fun onDismissFoundDialog() {
        bindAllCameraUseCases()
    }

    override fun onAddProductClicked(model: OrderPositionModel) {
        viewModel.onAddProductClicked(model)
    }

    override fun onDismissAmountDialog() {
        bindAllCameraUseCases()
    }

    override fun onAmountEnteredClicked(amount: String) {
        viewModel.onAmountEnteredClicked(amount)
    }

    /**
     * Routes by dialog tag: the camera confirmation goes to the permission handler and the success
     * dialog goes to the back handler. Any other tag is ignored.
     */
    override fun dialogPositiveClicked(tag: String) {
        when (tag) {
            "confirm_camera_tag" -> viewModel.onCameraPermissionPositiveClicked()
            CONFIRM_PRODUCT_BACK_TAG -> viewModel.onDialogBackClicked()
        }
    }

    private fun initObservers() {
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            screenState?.let {
                binding.tvScanTitle.text = it.title
            }
        }

        viewModel.openSettings.observe(viewLifecycleOwner) {
            openSettings()
        }

        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                showToastMessage(it)
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            show?.let {
                binding.progressScan.showNow(it)
            }
        }

        // Processing is stopped before the sheet is shown, so no new barcodes are handled while it
        // is open; onDismissFoundDialog restarts it.
        viewModel.showFoundBottomSheet.observe(viewLifecycleOwner) { model ->
            model?.let {
                stopImageProcessor()

                FoundFragment.newInstance(model)
                    .show(childFragmentManager, null)
            }
        }

        viewModel.showSuccessDialog.observe(viewLifecycleOwner) {
            showSuccessDialog()
        }

        viewModel.showAmountBottomSheet.observe(viewLifecycleOwner) {
            // As with the found sheet, scanning pauses until onDismissAmountDialog rebinds the
            // camera.
            stopImageProcessor()

            AmountFragment().show(childFragmentManager, null)
        }
    }

    /**
     * The dialog carries CONFIRM_PRODUCT_BACK_TAG, so dialogPositiveClicked sends its button to
     * viewModel.onDialogBackClicked.
     */
    private fun showSuccessDialog() {
        val textBack = getString(R.string.scan_product_added_success)
        val buttonBackTitle = getString(R.string.scan_back)

        return MessageDialogFragment
            .create(
                message = textBack,
                positiveButtonText = buttonBackTitle,
                tag = CONFIRM_PRODUCT_BACK_TAG
            ).show(childFragmentManager, null)
    }

    companion object {

        private const val CONFIRM_PRODUCT_BACK_TAG = "confirm_product_back_tag"

        /**
         * Sets both arguments through the delegates on a fresh instance; ScanScreen creates the
         * fragment this way.
         */
        fun newInstance(
            model: ScanModel,
            scanType: ScanType
        ): ScanFragment {
            return ScanFragment().apply {
                this.model = model
                this.scanType = scanType
            }
        }

    }
}

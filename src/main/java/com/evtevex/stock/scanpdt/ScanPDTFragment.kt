/*
 * Hosts the product scan screen. Its view model comes from a dependency-injection component that
 * the application object must provide. The order model and scan type are stored as fragment
 * arguments and passed into that component's module, and from there to the view model factory.
 * User actions go straight to the view model: buttons, back, and results from the found sheet,
 * amount sheet and message dialog. Observed streams set the title, toasts and progress and decide
 * which child dialog opens. After a product is added, the success dialog's positive button is
 * matched by tag and sends the view model back.
 */
package com.evtevex.stock.scanpdt

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.ScanType
import com.evtevex.stock.amount.AmountFragment
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.found.FoundFragment
import com.evtevex.stock.scanpdt.databinding.FragmentScanPdtBinding
import com.evtevex.stock.scanpdt.di.ScanPDTComponentProvider
import com.evtevex.stock.scanpdt.di.ScanPDTModule
import com.evtevex.stock.ui.BaseFragment
import com.evtevex.stock.ui.MessageDialogFragment

internal class ScanPDTFragment : BaseFragment(),
    FoundFragment.OnClickListener,
    AmountFragment.OnClickListener,
    MessageDialogFragment.OnClickListener {

    companion object {

        private const val CONFIRM_PRODUCT_BACK_TAG = "confirm_product_back_tag"

        /**
         * Both values are set through the argument delegates right after construction, so they are
         * present when onCreate first touches the component.
         */
        fun newInstance(model: ScanPDTModel, scanType: ScanType): ScanPDTFragment {
            return ScanPDTFragment().apply {
                this.model = model
                this.scanType = scanType
            }
        }
    }

    override val layoutRes = R.layout.fragment_scan_pdt
    private var _binding: FragmentScanPdtBinding? = null
    /**
     * Usable only between onViewCreated and onDestroyView; outside that window the backing field
     * is null and the non-null assertion throws.
     */
    private val binding: FragmentScanPdtBinding
        get() = _binding!!

    /**
     * The cast throws ClassCastException unless the Application implements
     * ScanPDTComponentProvider; it is first built in onCreate, which needs model and scanType
     * already set.
     */
    private val component by lazy {
        requireActivity().application.let {
            (it as ScanPDTComponentProvider).provideScanPDTComponent(ScanPDTModule(model, scanType))
        }
    }

    private lateinit var viewModel: ScanPDTViewModel

    private var model: ScanPDTModel by FragmentArgumentDelegate()
    private var scanType: ScanType by FragmentArgumentDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(ScanPDTViewModelImpl::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentScanPdtBinding.bind(view)
        binding.btnScanPdtNotScanned.setDebounceOnClickListener {
            viewModel.onNotScannedClicked()
        }
        binding.ivScanPdtClose.setDebounceOnClickListener {
            viewModel.onBackPressed()
        }
        initObservers()
    }

    override fun onResume() {
        viewModel.onResume()
        super.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onAddProductClicked(model: OrderPositionModel) {
        viewModel.onAddProductClicked(model)
    }

    override fun onAmountEnteredClicked(amount: String) {
        viewModel.onAmountEnteredClicked(amount)
    }

    /**
     * Closing either bottom sheet needs no reaction here.
     */
    override fun onDismissFoundDialog() = Unit

    override fun onDismissAmountDialog() = Unit

    override fun dialogPositiveClicked(tag: String) {
        // Only the back-confirmation dialog's positive click is handled; any other tag is ignored.
        if (tag == CONFIRM_PRODUCT_BACK_TAG) {
            viewModel.onDialogBackClicked()
        }
    }

    private fun initObservers() {
        viewModel.screenState.observe(viewLifecycleOwner) { viewData ->
            viewData?.let {
                binding.tvScanPdtTitle.text = viewData.title
            }
        }
        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            message?.let { showToastMessage(message) }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            show?.let { binding.progressScanPdt.showNow(show) }
        }
        viewModel.showFoundBottomSheet.observe(viewLifecycleOwner) { foundModel ->
            foundModel?.let { FoundFragment.newInstance(foundModel).show(childFragmentManager, null) }
        }
        // These two ignore the emitted value, and every emission shows a new dialog in the child
        // fragment manager.
        viewModel.showSuccessDialog.observe(viewLifecycleOwner) {
            showSuccessDialog()
        }
        viewModel.showAmountBottomSheet.observe(viewLifecycleOwner) {
            AmountFragment().show(childFragmentManager, null)
        }
    }

    private fun showSuccessDialog() {
        MessageDialogFragment.create(
            message = getString(R.string.scan_product_added_success),
            positiveButtonText = getString(R.string.scan_back),
            tag = CONFIRM_PRODUCT_BACK_TAG
        ).show(childFragmentManager, null)
    }
}

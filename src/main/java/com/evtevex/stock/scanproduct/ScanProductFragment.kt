/*
 * Shows one scanned product in a bottom sheet, forwards button taps and child-dialog results to
 * ScanProductViewModel, and renders whatever the view model emits. The view model is built in
 * onCreate from the argument model, so that model must be set through newInstance before the
 * fragment is created. onViewCreated binds the views and wires the clicks, and onActivityCreated
 * attaches the observers after the binding exists. The delete confirmation, reason and amount
 * dialogs go on the child fragment manager and report back through the listener interfaces this
 * class implements.
 */
package com.evtevex.stock.scanproduct

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.change.presentation.ChangeFragment
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.productamount.ProductAmountFragment
import com.evtevex.stock.reason.ReasonFragment
import com.evtevex.stock.scanproduct.R
import com.evtevex.stock.scanproduct.databinding.FragmentScanProductBinding
import com.evtevex.stock.scanproduct.di.ScanProductComponentProvider
import com.evtevex.stock.scanproduct.di.ScanProductModule
import com.evtevex.stock.scanproduct.model.ProductViewData
import com.evtevex.stock.scanproduct.model.ScanProductModel
import com.evtevex.stock.ui.MessageDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtevex.stock.ui.styleattrs.BottomSheetIds

class ScanProductFragment : BottomSheetDialogFragment(), MessageDialogFragment.OnClickListener,
    ReasonFragment.OnClickListener, ProductAmountFragment.OnClickListener {

    private lateinit var viewModel: ScanProductViewModel
    /**
     * Kept through FragmentArgumentDelegate and first read in onCreate to build the DI module, so
     * it has to be assigned before the fragment is added.
     */
    private var model: ScanProductModel by FragmentArgumentDelegate()

    private var _binding: FragmentScanProductBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding: FragmentScanProductBinding
        get() = _binding!!

    private fun initObservers() {
        // Null states are skipped, so the views keep their last rendered values.
        viewModel.screenState.observe(viewLifecycleOwner, {
            it?.run(::setViews)
        })

        // The change sheet is shown on the parent manager because this sheet dismisses itself
        // right after, and fragments on its child manager would go with it.
        viewModel.showChangeBottomSheet.observe(viewLifecycleOwner) { model ->
            showChangeBottomSheet(model)
            dismiss()
        }

        // Only asks for confirmation; the deletion itself waits for dialogPositiveClicked.
        viewModel.showDeleteProductDialog.observe(viewLifecycleOwner) {
            showRemoveDialog()
        }

        viewModel.closeBottomSheet.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.showReasonBottomSheet.observe(viewLifecycleOwner) {
            it?.run(::showReasonBottomSheet)
        }

        viewModel.showMessage.observe(viewLifecycleOwner) {
            it?.let { (message, type) -> showToastMessage(message, type) }
        }

        viewModel.showProductAmountDialog.observe(viewLifecycleOwner) { model ->
            showProductAmountDialog(model)
        }
    }

    /**
     * Each action button's visibility comes straight from its flag in the view data, so the view
     * model alone decides which actions are offered.
     */
    private fun setViews(data: ProductViewData) {
        binding.ivProductCover.setSquareImage(data.imageUrl)
        binding.tvProductTitle.text = data.title
        binding.tvProductPrice.text = data.price
        binding.tvProductCount.text = data.count

        binding.tvProductCollect.isVisible = data.isCollectVisible
        binding.tvProductDelete.isVisible = data.isDeleteVisible
        binding.tvProductClientDelete.isVisible = data.isClientRefusedVisible
        binding.tvProductChange.isVisible = data.isReplaceVisible
        binding.tvProductClientChange.isVisible = data.isClientReplaceVisible
    }

    private fun showChangeBottomSheet(model: ChangeProductModel) {
        ChangeFragment.create(model).show(parentFragmentManager, null)
    }

    private fun showProductAmountDialog(model: OrderPositionModel) {
        ProductAmountFragment.create(model).show(childFragmentManager, null)
    }

    private fun showReasonBottomSheet(model: ReasonModel) {
        ReasonFragment.newInstance(model).show(childFragmentManager, null)
    }

    /**
     * The tag lets dialogPositiveClicked tell this confirmation apart from other message dialogs.
     */
    private fun showRemoveDialog() {
        MessageDialogFragment.create(
            title = getString(R.string.common_confirmation),
            message = getString(R.string.product_delete),
            positiveButtonText = getString(R.string.common_confirm),
            tag = CONFIRM_PRODUCT_DELETE_TAG
        ).show(childFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // The view model is scoped to this fragment's own store. The host application must
        // implement ScanProductComponentProvider, or the cast throws.
        viewModel = ViewModelProvider(
            viewModelStore,
            (activity.application as ScanProductComponentProvider).provideScanProductComponent(ScanProductModule(model)).viewModelFactory()
        ).get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_scan_product, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentScanProductBinding.bind(view)

        // The behaviour is found only once the dialog is shown, because the sheet container view
        // exists only then.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(BottomSheetIds.designBottomSheet)
            bottomSheet?.let { view ->
                val behavior = BottomSheetBehavior.from<View>(view)
                behavior.isHideable = true
                // Setting the peek height to the full screen height opens the sheet fully
                // expanded. For example, on a 2400-pixel-tall display the peek height is 2400.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

        // Each click goes through the debounce helper, so repeated quick taps don't fire the same
        // action twice.
        binding.tvProductCollect.setDebounceOnClickListener { viewModel.onCollectItemClicked() }
        binding.tvProductDelete.setDebounceOnClickListener { viewModel.onDeleteClicked() }
        binding.tvProductClientDelete.setDebounceOnClickListener { viewModel.onClientRefusedClicked() }
        binding.tvProductChange.setDebounceOnClickListener { viewModel.onChangeClicked() }
        binding.tvProductClientChange.setDebounceOnClickListener { viewModel.onClientChangeClicked() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers use viewLifecycleOwner, so they stop once the view is destroyed even
        // though this fragment lives on.
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to destroyed views.
        _binding = null
    }

    override fun dialogPositiveClicked(tag: String) {
        // Positive clicks with any other tag are ignored.
        if (tag == CONFIRM_PRODUCT_DELETE_TAG) {
            viewModel.onPositiveDeleteProductClicked()
        }
    }

    override fun onReasonConfirmClicked() {
        viewModel.onReasonConfirmClicked()
    }

    override fun onReasonWithIdConfirmClicked(reasonItemModel: ReasonItemModel, reasonType: ReasonType) {
        viewModel.onReasonWithIdConfirmClicked(reasonItemModel, reasonType)
    }

    companion object {
        private const val CONFIRM_PRODUCT_DELETE_TAG = "confirm_product_delete_tag"

        /**
         * The model is assigned through the argument delegate before the fragment is added, which
         * is the order onCreate depends on.
         */
        fun newInstance(model: ScanProductModel) = ScanProductFragment().also { it.model = model }
    }

    /**
     * A dismissal reported by a child dialog closes this sheet as well.
     */
    override fun onDismiss() {
        dismiss()
    }
}

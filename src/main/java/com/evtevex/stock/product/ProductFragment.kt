/*
 * Shows one order position in a bottom sheet and lets the user change its quantity, collect it or
 * delete it. Each user action goes to a ProductViewModel, and the screen is redrawn only from that
 * view model's LiveData streams. The two arguments set in newInstance build the ProductModule
 * behind the DI component, and that component supplies the view-model factory in onCreate. The
 * binding is attached in onViewCreated; onActivityCreated then wires listeners and starts the
 * observers, and onDestroyView clears it. Confirmation dialogs and the reason sheet open in the
 * child fragment manager, and this fragment implements their listener interfaces to pass the
 * answers back to the view model.
 */
package com.evtevex.stock.product

import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.change.presentation.ChangeFragment
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.hideNow
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.product.R
import com.evtevex.stock.product.databinding.FragmentProductBinding
import com.evtevex.stock.product.di.ProductComponentProvider
import com.evtevex.stock.product.di.ProductModule
import com.evtevex.stock.reason.ReasonFragment
import com.evtevex.stock.ui.MessageDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProductFragment : BottomSheetDialogFragment(), MessageDialogFragment.OnClickListener,
    ReasonFragment.OnClickListener {

    private lateinit var viewModel: ProductViewModel
    /**
     * Written only in newInstance and read lazily by component, so it must be set before the
     * fragment is created by the framework.
     */
    private var model: OrderPositionModel by FragmentArgumentDelegate()
    private var orderModel: OrderModel by FragmentArgumentDelegate()
    private var _binding: FragmentProductBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding: FragmentProductBinding get() = _binding!!

    /**
     * Lazy so the component is built on first use in onCreate, once the activity and both
     * arguments are available; the cast fails if the application does not implement
     * ProductComponentProvider.
     */
    private val component by lazy {
        (requireActivity().application as ProductComponentProvider)
            .provideProductComponent(ProductModule(model, orderModel))
    }

    private fun initObservers() {
        // View mode: renders the product and shows the edit buttons while hiding the change
        // buttons.
        viewModel.screenState.observe(viewLifecycleOwner) { product ->
            product?.let {
                with(binding) {
                    ivProductCover.setSquareImage(it.imageUrl)
                    tvProductTitle.text = it.title
                    tvProductPrice.text = it.price
                    tvProductCount.text = it.count
                    tvProductOldCount.run {
                        // OR keeps the existing paint flags, and repeating it on later emissions
                        // changes nothing.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        showTextOrHide(it.oldCount)
                    }
                    // After collection the collect button is disabled and the added label shown
                    // instead.
                    btnProductCollect.isEnabled = !it.isCollected
                    tvProductAdded.showNow(it.isCollected)
                    llProductChangeButtons.hideNow()
                    llProductEditButtons.showNow()
                }
            }
        }
        // Change mode: swaps the button rows and fills both the count label and the weight field.
        viewModel.screenChangeState.observe(viewLifecycleOwner) { product ->
            product?.let {
                with(binding) {
                    llProductChangeButtons.showNow()
                    llProductEditButtons.hideNow()
                    btnProductSave.isEnabled = it.isEnable
                    btnProductSave.text = it.buttonLabel
                    btnProductSave.backgroundTintList =
                        ContextCompat.getColorStateList(btnProductSave.context, it.backGroundTint)
                    tvProductChangeCount.text = it.count
                    // setText fires the TextWatcher, so onWeightChanged receives this same value.
                    etProductWeight.setText(it.count)
                    // Puts the cursor at the end, e.g. after the third character for "1.5".
                    etProductWeight.setSelection(it.count.length)
                }
            }
        }
        // When the value is true, the count label and the add/remove buttons appear and the weight
        // field is hidden; false does the reverse.
        viewModel.initViews.observe(viewLifecycleOwner) { isWeightProduct ->
            isWeightProduct?.let {
                with(binding) {
                    tvProductChangeCount.showNow(it)
                    ivProductRemove.showNow(it)
                    ivProductAdd.showNow(it)
                    etProductWeight.showNow(!it)
                }
            }
        }
        // Opened in the parent fragment manager so it outlives this sheet, which is dismissed
        // right after.
        viewModel.showChangeBottomSheet.observe(viewLifecycleOwner) { product ->
            showChangeBottomSheet(product)
            dismiss()
        }
        viewModel.showCollectProductDialog.observe(viewLifecycleOwner) { showCollectDialog() }
        viewModel.showDeleteProductDialog.observe(viewLifecycleOwner) { showRemoveDialog() }
        viewModel.closeBottomSheet.observe(viewLifecycleOwner) { dismiss() }
        // Null emissions are ignored.
        viewModel.showReasonBottomSheet.observe(viewLifecycleOwner) { it?.let { showReasonBottomSheet(it) } }
    }

    private fun showChangeBottomSheet(model: ChangeProductModel,) {
        ChangeFragment.create(model).show(parentFragmentManager, null)
    }

    private fun showCollectDialog() {
        MessageDialogFragment.create(
            title = getString(R.string.common_confirmation),
            message = getString(R.string.product_dialog_collect),
            positiveButtonText = getString(R.string.common_confirm),
            tag = CONFIRM_PRODUCT_COLLECT_TAG
        ).show(childFragmentManager, null)
    }

    private fun showReasonBottomSheet(model: ReasonModel,) {
        ReasonFragment.newInstance(model).show(childFragmentManager, null)
    }

    private fun showRemoveDialog() {
        MessageDialogFragment.create(
            title = getString(R.string.common_confirmation),
            message = getString(R.string.product_delete),
            positiveButtonText = getString(R.string.common_confirm),
            tag = CONFIRM_PRODUCT_DELETE_TAG
        ).show(childFragmentManager, null)
    }

    /**
     * The tag tells the two confirmation dialogs apart; any other tag is ignored.
     */
    override fun dialogPositiveClicked(tag: String) {
        when (tag) { CONFIRM_PRODUCT_DELETE_TAG -> { viewModel.onPositiveDeleteProductClicked() }
            CONFIRM_PRODUCT_COLLECT_TAG -> { viewModel.onPositiveCollectProductClicked() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            // Clicks only call the view model, and the screen changes only when its LiveData
            // emits.
            ivProductEdit.setDebounceOnClickListener { viewModel.onProductEditClicked() }
            ivProductAdd.setDebounceOnClickListener { viewModel.onProductAddClicked() }
            ivProductRemove.setDebounceOnClickListener { viewModel.onProductRemoveClicked() }
            btnProductCollect.setDebounceOnClickListener { viewModel.onProductCollectClicked() }
            btnProductSave.setDebounceOnClickListener { viewModel.onProductSaveClicked() }
            etProductWeight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Called on every edit, including the programmatic setText in change mode.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { viewModel.onWeightChanged(s.toString()) }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        // Observers start after the listeners are set and the binding exists.
        initObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's viewModelStore, so the view model lasts until the fragment is
        // finally destroyed.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(ProductViewModelImpl::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_product, container)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onReasonConfirmClicked() {
        viewModel.onReasonConfirmClicked()
    }

    override fun onReasonWithIdConfirmClicked(
        reasonItemModel: ReasonItemModel,
        reasonType: ReasonType
    ) {
        viewModel.onReasonWithIdConfirmClicked(reasonItemModel, reasonType)
    }

    override fun onStop() {
        // Runs before super.onStop while the binding is still valid.
        binding.viewProductContainer.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProductBinding.bind(view)

        // Sheet settings are applied once the dialog is shown, when the bottom-sheet view exists.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Full physical screen height in pixels; on a 2400-pixel-tall screen the peek
                // height becomes 2400, so the sheet opens fully expanded.
                val height = Resources.getSystem().displayMetrics.heightPixels
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Lets the user swipe the sheet down to dismiss it.
                behavior.isHideable = true
                behavior.peekHeight = height
            }
        }
    }

    companion object {

        /**
         * Passed to MessageDialogFragment and returned in dialogPositiveClicked to pick the
         * matching view-model call.
         */
        private const val CONFIRM_PRODUCT_COLLECT_TAG: String = "confirm_product_collect_tag"
        private const val CONFIRM_PRODUCT_DELETE_TAG: String = "confirm_product_delete_tag"

        /**
         * Creates the fragment and stores both arguments through their delegates before it is
         * shown.
         */
        fun newInstance(
            model: OrderPositionModel,
            orderModel: OrderModel
        ): ProductFragment = ProductFragment().apply {
            this.model = model
            this.orderModel = orderModel
        }
    }
}

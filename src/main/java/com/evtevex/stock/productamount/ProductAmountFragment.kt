/*
 * Shows a bottom sheet dialog for editing the amount of one order position. create() stores the
 * OrderPositionModel, and component uses it to build a ProductAmountModule from the application.
 * In onCreate that component supplies the factory for the view model. onViewCreated binds the
 * view, sizes the sheet and focuses the input once the dialog appears, and then wires observers.
 * State updates fill the texts and attach the click and text listeners. User input is forwarded to
 * the view model, and closeBtn tells a parent fragment that implements OnClickListener before the
 * dialog is dismissed.
 */
package com.evtevex.stock.productamount

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.ToastType
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showKeyboard
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.productamount.databinding.FragmentProductAmountBinding
import com.evtevex.stock.productamount.di.ProductAmountComponent
import com.evtevex.stock.productamount.di.ProductAmountComponentProvider
import com.evtevex.stock.productamount.di.ProductAmountModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.evtevex.stock.ui.styleattrs.BottomSheetIds

class ProductAmountFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentProductAmountBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Must be set, normally through create(), before component is first read in onCreate.
     */
    private var model by FragmentArgumentDelegate<OrderPositionModel>()

    /**
     * Null when the fragment has no parent fragment or the parent does not implement
     * OnClickListener; dismissal then goes unreported.
     */
    private val listener: OnClickListener? by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment as? OnClickListener
    }

    /**
     * Built once on first access. It throws ClassCastException if the application does not
     * implement ProductAmountComponentProvider.
     */
    private val component: ProductAmountComponent by lazy(LazyThreadSafetyMode.NONE) {
        val application = requireActivity().application
        (application as ProductAmountComponentProvider).provideProductAmountComponentProvider(
            ProductAmountModule(model = model)
        )
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductAmountViewModel

    private fun initViews() {

    }

    private fun initObservers() {
        // The parent is notified before dismiss() runs, while this fragment is still attached.
        viewModel.closeBtn.observe(viewLifecycleOwner) {
            listener?.onDismiss()
            dismiss()
        }
        viewModel.btnEnabled.observe(viewLifecycleOwner) {
            it?.let {
                binding.btnAmountSave.isEnabled = it
            }
        }
        viewModel.showMessage.observe(viewLifecycleOwner) {
            it?.let {
                showToastMessage(it, ToastType.POSITIVE)
            }
        }
        // The click and text listeners are attached here, so the buttons and field do nothing
        // until the first non-null state arrives.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.run {
                binding.apply {
                    tvProductTitle.text = title
                    tvProductAmount.text = productAmount
                    tvProductPrice.text = productPrice
                    tvProductOriginalAmount.text = productOriginalAmount

                    // Tapping the amount background focuses the field and opens the keyboard.
                    vAmountBackground.setDebounceOnClickListener {
                        requestFocus()
                    }
                    btnAmountSave.setDebounceOnClickListener {
                        // Sends the raw field text; any parsing or validation is left to the view
                        // model.
                        viewModel.onSaveButtonClicked(etProductAmount.text.toString())
                    }
                    etProductAmount.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // A null Editable is forwarded as an empty string.
                            viewModel.onAfterTextChanged(s?.toString().orEmpty())
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {
                        }
                    })
                }
            }
        }
    }

    internal fun requestFocus() {
        binding.etProductAmount.requestFocus()
        binding.etProductAmount.showKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keyed by the ProductAmountViewModelImpl class in this fragment's store. A recreated
        // fragment using the same store gets the existing instance instead of a new one from the
        // factory.
        viewModel = ViewModelProvider(
            this.viewModelStore, component.viewModelFactory()
        ).get(ProductAmountViewModelImpl::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates only; the binding is created from this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_product_amount, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * onStop comes before onDestroyView, so binding is still set when the keyboard is hidden here.
     */
    override fun onStop() {
        binding.root.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProductAmountBinding.bind(view)
        // dialog is null when the fragment is not shown as a dialog; the sizing and auto-focus
        // below are then skipped.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(BottomSheetIds.bottomSheet)
            // findViewById returns null if the sheet id is missing from the dialog's layout.
            if (bottomSheet != null) {
                // Size the sheet to the full screen height
                BottomSheetBehavior.from(bottomSheet)
                    .setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            }

            // Focus the amount field and show the keyboard once the sheet has settled
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine runs in the view lifecycle scope, so it is cancelled if the view
                // is destroyed during the delay and binding is not read after being cleared.
                delay(500)
                binding.etProductAmount.requestFocus()
                binding.root.showKeyboard(binding.etProductAmount)
            }
        }

        // Runs after _binding is assigned because the observers write to binding.
        initViews()
        initObservers()
    }

    /**
     * Implemented by the parent fragment to learn that the sheet closed through closeBtn.
     */
    interface OnClickListener {
        fun onDismiss()
    }

    companion object {
        /**
         * The only place in this class that sets model before the fragment is shown.
         */
        fun create(
            model: OrderPositionModel
        ): ProductAmountFragment = ProductAmountFragment().apply {
            this.model = model
        }
    }
}

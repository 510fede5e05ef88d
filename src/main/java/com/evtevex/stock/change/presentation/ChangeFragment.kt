/*
 * Shows a bottom sheet with a list of change items and one action button, driven by a view model
 * made for a given ChangeProductModel. The sheet must be a child of a fragment implementing
 * OnClickListener. It takes that parent in onAttach, builds the view model in onCreate and binds
 * views and observers in onViewCreated. Adapter clicks and the button go straight to the view
 * model. The view model's LiveData events update the texts, list and progress, or close the sheet,
 * passing delete reasons to the parent first.
 */
package com.evtevex.stock.change.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.change.R
import com.evtevex.stock.change.adapter.ChangeAdapter
import com.evtevex.stock.change.adapter.ChangeAdapterCallbacks
import com.evtevex.stock.change.databinding.FragmentChangeBinding
import com.evtevex.stock.change.di.ChangeComponent
import com.evtevex.stock.change.di.ChangeComponentProvider
import com.evtevex.stock.change.di.ChangeModule
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.change.ChangeActionType
import com.evtevex.stock.features.order.model.DeleteReasonModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChangeFragment : BottomSheetDialogFragment(), ChangeAdapterCallbacks {

    /**
     * The binding is set only between onViewCreated and onDestroyView. Reading binding outside
     * that window throws.
     */
    private var _binding: FragmentChangeBinding? = null
    private var model: ChangeProductModel by FragmentArgumentDelegate()
    /**
     * The component is built lazily on first use in onCreate. By then the model must be set and
     * the activity attached, and the application must implement ChangeComponentProvider, or the
     * cast throws.
     */
    private val component: ChangeComponent by lazy {
        (requireActivity().application as ChangeComponentProvider)
            .provideChangeComponent(ChangeModule(model))
    }
    private lateinit var viewModel: ChangeViewModel
    private val binding get() = _binding!!

    private lateinit var listener: OnClickListener

    /**
     * The adapter is created with the fragment and outlives each view. setViews reattaches it to
     * every new RecyclerView.
     */
    private val changeAdapter = ChangeAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment's own store is used, so the view model lasts across configuration changes.
        // The factory is only called when no instance exists yet.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())[ChangeViewModelImpl::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_change, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is dropped so the destroyed view hierarchy can be freed while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChangeBinding.bind(view)

        // Open the bottom sheet expanded to full height and keep it from being swiped away
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The height is set before expanding, so the expanded state fills the screen
                // rather than the content height.
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        }
        setViews()
        initObservers()
    }

    private fun initObservers() {
        viewModel.changeScreenState.observe(viewLifecycleOwner) { changeDialogViewData ->
            changeDialogViewData?.let {
                binding.tvChangeTitle.text = it.title
                binding.tvChangeSubtitle.text = it.subtitle
                binding.btnChangesCollected.showNow(it.isButtonVisible)
                binding.btnChangesCollected.isEnabled = it.isButtonEnabled
                // Padding is only ever cleared here. A later state with the flag false does not
                // restore it.
                if (it.shouldUpdatePadding) binding.rvChanges.setPadding(0, 0, 0, 0)
            }
        }

        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            message?.let { showToastMessage(it) }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            show?.let { binding.progressChange.showNow(it) }
        }

        // Any emission closes the sheet. The emitted value is ignored.
        viewModel.replaceWithClose.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.changeItems.observe(viewLifecycleOwner) { changeItems ->
            changeItems?.let { changeAdapter.submitList(it) }
        }

        viewModel.deleteWithClose.observe(viewLifecycleOwner){ deleteReasons ->
            deleteReasons?.let {
                // The parent gets the reasons before the sheet is dismissed. A null emission
                // neither notifies nor closes.
                listener.onDeleteProductClicked(deleteReasons)
                dismiss()
            }
        }
    }

    private fun setViews() {
        binding.rvChanges.adapter = changeAdapter
        // The button only reports the tap. The outcome arrives through the observed LiveData.
        binding.btnChangesCollected.setDebounceOnClickListener {
            viewModel.onReplaceProductClicked()
        }
    }

    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    /**
     * These four adapter callbacks pass their arguments to the view model unchanged.
     */
    override fun onActionItemClicked(actionType: ChangeActionType) {
        viewModel.onActionItemClicked(actionType)
    }

    override fun onAddItemClicked(productId: String) {
        viewModel.onAddItemClicked(productId)
    }

    override fun onRemoveItemClicked(productId: String) {
        viewModel.onRemoveItemClicked(productId)
    }

    override fun onChosenItemClicked(productId: String) {
        viewModel.onChosenItemClicked(productId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or it does not implement OnClickListener,
        // so the sheet must be shown from such a parent.
        listener = parentFragment as OnClickListener
    }

    companion object {
        /**
         * The model has to be assigned here, before onCreate, because the lazy component reads it.
         */
        fun create(model: ChangeProductModel) = ChangeFragment().apply {
            this.model = model
        }
    }

    /**
     * This is implemented by the parent fragment that hosts the sheet. The fragment calls
     * onDeleteProductClicked when the view model emits delete reasons.
     */
    interface OnClickListener {
        fun onReplaceProductClicked(position: String)
        fun onDeleteProductClicked(deleteReasons: List<DeleteReasonModel>)
    }
}

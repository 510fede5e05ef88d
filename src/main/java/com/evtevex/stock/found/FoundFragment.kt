/*
 * Bottom-sheet dialog that lists the positions of a FoundModel and lets the user pick one, confirm
 * or cancel. newInstance stores the model as a fragment argument, and a lazily built component
 * turns it into the view-model factory used in onCreate. Live data from the view model fills the
 * list and sets the add button. Exit events go to the parent fragment, which must implement
 * OnClickListener, before the dialog is dismissed.
 */
package com.evtevex.stock.found

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.features.order.adapter.ProductsAdapter
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.found.databinding.FragmentFoundBinding
import com.evtevex.stock.found.di.FoundComponent
import com.evtevex.stock.found.di.FoundComponentProvider
import com.evtevex.stock.found.di.FoundModule
import com.evtevex.stock.found.model.FoundModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FoundFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentFoundBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var listener: OnClickListener
    private var model by FragmentArgumentDelegate<FoundModel>()
    private lateinit var viewModel: FoundViewModel
    /**
     * Lazy, so the model argument and the application are read only on first use in onCreate,
     * after attach.
     */
    private val component: FoundComponent by lazy {
        (requireActivity().application as FoundComponentProvider)
            .provideFoundComponent(FoundModule(model))
    }

    /**
     * The lambda reads viewModel only when a row is clicked, so the adapter can be built before
     * onCreate assigns it.
     */
    private val foundAdapter = ProductsAdapter { viewModel.onItemClicked(it) }

    private fun initObservers() {
        viewModel.listItems.observe(viewLifecycleOwner) {
            it?.let {
                foundAdapter.submitList(it)
                // showNow gets true only for zero or one item. For example, one item gives true
                // and three give false, which matches the positive button returning the last
                // position.
                binding.btnFoundAdd.showNow(it.size <= 1)
            }
        }
        viewModel.exitWithResult.observe(viewLifecycleOwner) { item ->
            item?.let {
                // The parent is told first. dismiss then runs onDismiss, so onDismissFoundDialog
                // follows as well.
                listener.onAddProductClicked(it)
                dismiss()
            }
        }
        viewModel.exit.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding is already set.
        with (binding) {
            btnFoundAdd.setDebounceOnClickListener { viewModel.onPositiveButtonClicked() }
            btnFoundCancel.setDebounceOnClickListener { viewModel.onNegativeButtonClicked() }
            rvFoundList.adapter = foundAdapter
        }

        initObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails if there is no parent fragment or if it does not implement OnClickListener.
        listener = parentFragment as OnClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed by FoundViewModelImpl in this fragment's store, so the same instance comes back
        // after recreation.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())[FoundViewModelImpl::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the view; the binding is attached in onViewCreated.
        return inflater.inflate(R.layout.fragment_found, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called on every dismissal, whether after a pick, a cancel or a swipe away.
        listener.onDismissFoundDialog()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFoundBinding.bind(view)
        dialog?.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                // Setting the peek height to the full screen height makes the sheet open at its
                // full content height.
                BottomSheetBehavior.from(it).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            }
        }
    }

    interface OnClickListener {
        fun onDismissFoundDialog()
        fun onAddProductClicked(position: OrderPositionModel)
    }

    companion object {
        fun newInstance(model: FoundModel) = FoundFragment().also {
            // Kept through the argument delegate so the model survives fragment recreation.
            it.model = model
        }
    }
}

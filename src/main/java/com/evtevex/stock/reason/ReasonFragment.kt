/*
 * Shows a bottom sheet that lists reasons and reports the confirmed choice to its parent fragment.
 * The fragment is created through newInstance with a ReasonModel, builds a Dagger component from
 * that model, and gets ReasonViewModelImpl from the component's factory. Item clicks go from the
 * adapter to the view model, which pushes back the updated list, the confirm button state and the
 * title through LiveData. When the view model fires one of its two exit events, the fragment calls
 * the matching OnClickListener method and dismisses itself.
 */
package com.evtevex.stock.reason

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.reason.adapter.ReasonAdapter
import com.evtevex.stock.reason.adapter.ReasonDivideDecoration
import com.evtevex.stock.reason.databinding.FragmentReasonBinding
import com.evtevex.stock.reason.di.ReasonComponent
import com.evtevex.stock.reason.di.ReasonComponentProvider
import com.evtevex.stock.reason.di.ReasonModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReasonFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentReasonBinding? = null

    private lateinit var viewModel: ReasonViewModel
    /**
     * The lambda reads viewModel only when an item is clicked, which happens after onCreate has
     * assigned it.
     */
    private val reasonAdapter = ReasonAdapter { data -> viewModel.onItemClicked(data) }

    private var model: ReasonModel by FragmentArgumentDelegate()
    private lateinit var clickListener: OnClickListener

    /**
     * Lazy, so the Application cast and the read of model wait until onCreate; model must already
     * be set through newInstance, and the Application must implement ReasonComponentProvider.
     */
    private val component: ReasonComponent by lazy {
        (requireActivity().application as ReasonComponentProvider).provideReasonComponent(
            ReasonModule(model)
        )
    }
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentReasonBinding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a parent fragment that implements OnClickListener; otherwise the cast
        // throws here, on attach.
        clickListener = parentFragment as OnClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to this fragment's own store, so the view model survives configuration changes and
        // is cleared together with the fragment.
        viewModel = ViewModelProvider(
            viewModelStore,
            component.viewModelFactory()
        ).get(ReasonViewModelImpl::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reason, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReasonBinding.bind(view)
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                // Setting the peek height to the full screen height makes the sheet open at its
                // full content height instead of a partial peek.
                BottomSheetBehavior.from(it).peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.btnReasonConfirm.setDebounceOnClickListener {
            viewModel.onConfirmClicked()
        }
        binding.rvReasonList.adapter = reasonAdapter
        binding.rvReasonList.addItemDecoration(ReasonDivideDecoration(binding.rvReasonList.context))
        initObservers()
    }

    private fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop before onDestroyView nulls the
        // binding.
        viewModel.buttonState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            binding.btnReasonConfirm.isEnabled = state
        }

        viewModel.listItem.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            reasonAdapter.submitList(list)
        }

        viewModel.title.observe(viewLifecycleOwner) { title ->
            title ?: return@observe
            binding.tvReasonTitle.text = title
        }
        viewModel.dismissBottomSheet.observe(viewLifecycleOwner) {
            clickListener.onReasonConfirmClicked()
            dismiss()
        }
        viewModel.exitWithResult.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Passes the chosen item together with the reason type from the model, then closes the
            // sheet.
            clickListener.onReasonWithIdConfirmClicked(it, model.reasonType)
            dismiss()
        }
    }

    companion object {

        /*
         * Creates new instance of reason with reason argument.
         */
        fun newInstance(model: ReasonModel): ReasonFragment {
            val fragment = ReasonFragment()
            fragment.model = model
            return fragment
        }
    }

    interface OnClickListener {
        fun onReasonConfirmClicked()
        fun onReasonWithIdConfirmClicked(reasonItem: ReasonItemModel, reasonType: ReasonType)
    }
}

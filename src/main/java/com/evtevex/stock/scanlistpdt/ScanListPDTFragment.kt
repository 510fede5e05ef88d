/*
 * Hosts the scan list screen for one order. It gets its view model from a DI component that the
 * application supplies, and nests the tabs fragment inside itself. onCreate builds the view model,
 * onViewCreated binds the layout, and onActivityCreated wires clicks and LiveData observers. By
 * that point, both the view model and the binding exist. Lifecycle calls, back presses and tab
 * page changes are forwarded to the view model, whose LiveData drives toasts, the amount dialog,
 * dialing and the courier bag icon.
 */
package com.evtevex.stock.scanlistpdt

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.phoneCall
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.productamount.ProductAmountFragment
import com.evtevex.stock.scanlistpdt.databinding.FragmentScanListPdtBinding
import com.evtevex.stock.scanlistpdt.di.ScanListPDTComponent
import com.evtevex.stock.scanlistpdt.di.ScanListPDTComponentProvider
import com.evtevex.stock.scanlistpdt.di.ScanListPDTModule
import com.evtevex.stock.scanlisttabs.ScanListTabsFragment
import com.evtevex.stock.ui.BaseFragment

class ScanListPDTFragment : BaseFragment(), ScanListTabsFragment.PositionStateListener {

    companion object {
        /**
         * Sets model right after construction, before the fragment is attached, so the component
         * and onActivityCreated can read it later.
         */
        fun newInstance(model: OrderModel): ScanListPDTFragment {
            return ScanListPDTFragment().apply {
                this.model = model
            }
        }
    }

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_scan_list_pdt

    private var model: OrderModel by FragmentArgumentDelegate()
    private var _binding: FragmentScanListPdtBinding? = null
    /**
     * The !! throws if this is read before onViewCreated or after onDestroyView. Only touch it
     * while the view exists.
     */
    private val binding: FragmentScanListPdtBinding
        get() = _binding!!

    /**
     * Built on first access, which happens in onCreate. The cast throws ClassCastException if the
     * application does not implement ScanListPDTComponentProvider.
     */
    private val component: ScanListPDTComponent by lazy {
        (requireActivity().application as ScanListPDTComponentProvider)
            .provideScanListPDTComponent(
                ScanListPDTModule(model)
            )
    }

    private lateinit var viewModel: ScanListPDTViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbarScanListPdt.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        // Visibility is set once from the order's replacementType and is not updated afterwards.
        binding.tvCallClientPdt.visibility =
            if (ReplacementType.isCallClient(model.replacementType)) View.VISIBLE else View.GONE
        binding.tvCallClientPdt.setDebounceOnClickListener {
            viewModel.onCallClientClicked()
        }
        initObserver()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's viewModelStore and keyed by the Impl class, so the same
        // instance survives configuration changes. It is exposed only through the
        // ScanListPDTViewModel interface.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(ScanListPDTViewModelImpl::class.java)
        // The tabs fragment is added only on first creation. On recreation, childFragmentManager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.tabs, ScanListTabsFragment.newInstance(model))
            }.commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    /**
     * Tab page changes arrive through PositionStateListener and are passed on unchanged.
     */
    override fun onPageSelected(position: Int) {
        viewModel.onPageSelected(position)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentScanListPdtBinding.bind(view)
    }

    private fun initObserver() {
        // Null values are ignored. A non-null value is a pair whose first and second parts are
        // handed to showToastMessage.
        viewModel.showMessage.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showToastMessage(it.first, it.second)
            }
        })
        viewModel.showProductAmountDialog.observe(viewLifecycleOwner, Observer { model ->
            showProductAmountDialog(model)
        })
        viewModel.openDialScreen.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                phoneCall(it)
            }
        })
        // Each emitted value is used as a drawable resource id for the courier bag icon.
        viewModel.courierStatus.observe(viewLifecycleOwner, Observer {
            binding.ivCourierBag.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), it)
            )
        })
    }

    private fun showProductAmountDialog(model: OrderPositionModel) {
        // Shown on childFragmentManager with no tag, so repeated emissions can stack several
        // dialogs.
        ProductAmountFragment.create(model).show(childFragmentManager, null)
    }
}

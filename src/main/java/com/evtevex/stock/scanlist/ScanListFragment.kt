/*
 * Shows the scan-list screen: a camera preview with an overlay, a call-client button, a courier
 * status image and a child tabs fragment built from the same order model. onCreate gets the view
 * model from a component that the application supplies for this order model, adds the tabs and
 * sets barcodeUpdateController. onActivityCreated then wires clicks and observers that turn view
 * model events into toasts, settings, the dialer, an amount dialog and visibility changes. Page
 * changes from the tabs reach the view model through onPageSelected.
 */
package com.evtevex.stock.scanlist

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.barcode.camera.CameraFragment
import com.evtevex.stock.extension.openSettings
import com.evtevex.stock.extension.phoneCall
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.productamount.ProductAmountFragment
import com.evtevex.stock.scanlist.databinding.FragmentScanListBinding
import com.evtevex.stock.scanlist.di.ScanListComponent
import com.evtevex.stock.scanlist.di.ScanListComponentProvider
import com.evtevex.stock.scanlist.di.ScanListModule
import com.evtevex.stock.scanlisttabs.ScanListTabsFragment

class ScanListFragment : CameraFragment(), ScanListTabsFragment.PositionStateListener {

    private var _binding: FragmentScanListBinding? = null
    /**
     * The `!!` makes this throw outside the window between onViewCreated and onDestroyView,
     * because only that window leaves _binding non-null.
     */
    private val binding: FragmentScanListBinding get() = _binding!!

    override val layoutRes: Int = R.layout.fragment_scan_list

    /**
     * newInstance sets this before the fragment is used, and the component reads it on first
     * access.
     */
    private var model: OrderModel by FragmentArgumentDelegate()

    /**
     * This is created lazily on its first use in onCreate. It throws ClassCastException if the
     * application does not implement ScanListComponentProvider.
     */
    private val component: ScanListComponent by lazy {
        (requireActivity().application as ScanListComponentProvider)
            .provideScanListComponent(ScanListModule(model))
    }

    /**
     * This is assigned in onCreate, so onBackPressed or onPageSelected before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ScanListViewModel

    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentScanListBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * onActivityCreated runs after onViewCreated, so binding is already set here. The overlay and
     * preview views are handed to CameraFragment before the observers start.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //clicker
        binding.toolbarScanList.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.tvCallClient.setDebounceOnClickListener { viewModel.onCallClientClicked() }

        graphicOverlay = binding.viewScanListGraphicOverlay
        previewView = binding.viewScanListPreview
        initObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the provider is backed by viewModelStore, the same ScanListViewModelImpl
        // instance is returned again after a configuration change.
        viewModel = ViewModelProvider(
            viewModelStore, component.viewModelFactory()
        ).get(ScanListViewModelImpl::class.java)

        // On recreation the child FragmentManager restores the tabs itself, so replacing them
        // again would discard their restored state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.tabs, ScanListTabsFragment.newInstance(model))
                commit()
            }
        }

        // set barcode update controller
        barcodeUpdateController = component.barcodeUpdateController()
    }

    override fun onPageSelected(page: Int) = viewModel.onPageSelected(page)

    /**
     * Observers are bound to viewLifecycleOwner, so they detach at onDestroyView, before binding
     * is cleared.
     */
    private fun initObserver() = with(viewModel) {
        openSettings.observe(viewLifecycleOwner) {
            this@ScanListFragment.openSettings()
        }

        showMessage.observe(viewLifecycleOwner, {
            it ?: return@observe
            // The pair's first and second values are passed in that order to showToastMessage.
            this@ScanListFragment.showToastMessage(it.first, it.second)
        })

        showProductAmountDialog.observe(viewLifecycleOwner) { model ->
            this@ScanListFragment.showProductAmountDialog(model)
        }

        scanListScreenState.observe(viewLifecycleOwner, {
            it ?: return@observe
            binding.cardCameraGroup.isVisible = it.cardCameraIsVisible
            binding.tvCallClient.isVisible = it.tvCallClientIsVisible
            binding.marginView.isVisible = it.vMarginIsVisible
        })

        openDialScreen.observe(viewLifecycleOwner, {
            it ?: return@observe
            this@ScanListFragment.phoneCall(it)
        })

        // statusId is used as a drawable resource id, and the image is reloaded on every emission.
        courierStatus.observe(viewLifecycleOwner) { statusId ->
            binding.ivCourierBag.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), statusId)
            )
        }
    }

    private fun showProductAmountDialog(model: OrderPositionModel) {
        val dialogAmount = ProductAmountFragment.create(model)
        // The dialog is shown with no tag through childFragmentManager, so it belongs to this
        // fragment.
        dialogAmount.show(childFragmentManager, null)
    }

    override fun dialogPositiveClicked(tag: String) {
        // Only "confirm_camera_tag" triggers an action, and any other tag is ignored.
        when (tag) {
            "confirm_camera_tag" -> {
                viewModel.onCameraPermissionPositiveClicked()
            }
        }
    }

    companion object {

        fun newInstance(model: OrderModel): ScanListFragment {
            return ScanListFragment().apply { this.model = model }
        }

    }

}

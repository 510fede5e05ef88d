/*
 * Shows the order list and the shift-start panel, turning screen states, dialog requests, progress
 * and messages from the view model's LiveData into view changes. It sends list actions, button
 * presses, refreshes and dialog button results back to the view model. On every start it checks
 * location and phone-state permissions, and if either is missing it requests both and reports the
 * outcome from the permission result. The order of setup matters: onCreate builds the view model,
 * onViewCreated creates the binding, and only then does onActivityCreated attach observers and
 * listeners that use both. The binding is dropped again in onDestroyView.
 */
package com.evtevex.stock.order.list

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.hideNow
import com.evtevex.stock.extension.openNotificationPolicySettings
import com.evtevex.stock.extension.openSettings
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showSnackBar
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.order.list.adapter.OrderListActions
import com.evtevex.stock.order.list.adapter.OrderListAdapter
import com.evtevex.stock.order.list.databinding.FragmentOrderListBinding
import com.evtevex.stock.order.list.di.OrderListComponent
import com.evtevex.stock.order.list.di.OrderListComponentProvider
import com.evtevex.stock.ui.BaseFragment
import com.evtevex.stock.ui.MessageDialogFragment

/**
 * It acts as the listener for its own child dialogs and as the actions callback for each list row,
 * so both kinds of event arrive here and are handed to the view model.
 */
class OrderListFragment : BaseFragment(),
    MessageDialogFragment.OnClickListener,
    OrderListActions {

    companion object {
        /**
         * The request code that onRequestPermissionsResult checks for, so results for any other
         * code are ignored.
         */
        private const val RC_PERMISSIONS = 10145
        /**
         * These tags are passed to MessageDialogFragment.create and come back as the argument of
         * the dialog callbacks, where the when branches match on them.
         */
        private const val CONFIRM_LOCATION_PERMISSION_REQUEST_TAG = "confirm_location_request_tag"
        private const val CONFIRM_PHONE_STATE_PERMISSION_REQUEST_TAG = "confirm_phone_state_request_tag"
        private const val CONFIRM_DISTANCE_TAG = "confirm_distance_tag"
        private const val CONFIRM_LOCATION_DISABLED_TAG = "confirm_location_disabled_tag"
        private const val CONFIRM_PHONE_STATE_DISABLED_TAG = "confirm_phone_state_disabled_tag"
        private const val CONFIRM_MUTE_PERMISSION_TAG = "mute_confirm_tag"
    }

    override val layoutRes: Int = R.layout.fragment_order_list

    /**
     * This cast requires the Application to implement OrderListComponentProvider, otherwise it
     * throws ClassCastException. It is lazy, so it first runs in onCreate, when the fragment is
     * attached.
     */
    private val component: OrderListComponent by lazy {
        (requireActivity().application as OrderListComponentProvider).provideOrderListComponent()
    }

    private lateinit var viewModel: OrderListViewModel
    /**
     * The adapter lives as long as the fragment rather than its view, so it survives view
     * recreation and must be detached in onDestroyView.
     */
    private val orderListAdapter = OrderListAdapter(this)
    private var _binding: FragmentOrderListBinding? = null
    /**
     * This is valid only between onViewCreated and onDestroyView, and throws a
     * NullPointerException outside that window.
     */
    private val binding: FragmentOrderListBinding get() = _binding!!
    private fun initObservers() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onActivityCreated.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Each state shows one panel and hides the other. Data hides both the empty screen
                // and the shift panel, Error shows the empty screen, and Schedule shows the shift
                // panel.
                when (it) {
                    is OrderListScreenState.Data -> {
                        with (binding) {
                            viewOrderListEmptyScreen.hideNow()
                            viewShiftStart.root.hideNow()
                            orderListAdapter.submitList(it.items)
                        }
                    }
                    is OrderListScreenState.Error -> {
                        with (binding) {
                            viewShiftStart.root.hideNow()
                            viewOrderListEmptyScreen.showEmptyError(it.message)
                            viewOrderListEmptyScreen.setIcon(it.icon)
                        }
                    }
                    is OrderListScreenState.Schedule -> {
                        with (binding) {
                            viewOrderListEmptyScreen.hideNow()
                            viewShiftStart.root.showNow()
                            with (viewShiftStart) {
                                tvShiftStartTime.text = it.schedule.time
                                tvShiftStartTitle.text = it.schedule.title
                                tvShiftStartDescription.showTextOrHide(it.schedule.comment)
                                // Example: if isActive is true but isLocationAvailability is
                                // false, the button is disabled and the block below opens the
                                // location dialog.
                                btnShiftStartReady.isEnabled = it.schedule.isActive && it.schedule.isLocationAvailability
                            }
                            // The dialog is shown whenever such a state is delivered, unless one is already shown.
                            if (it.schedule.isActive && !it.schedule.isLocationAvailability &&
                                childFragmentManager.findFragmentByTag(CONFIRM_LOCATION_DISABLED_TAG) == null) {
                                // The lookup above can find this dialog because
                                // showLocationDisabledDialog passes the same tag to show().
                                showLocationDisabledDialog()
                            }
                        }
                    }
                }
            }
        }
        viewModel.showSwipeRefreshProgress.observe(viewLifecycleOwner) { show ->
            show?.let {
                postViewAction {
                    binding.swipeRefreshLayoutOrderList.isRefreshing = it
                }
            }
        }
        viewModel.openSettings.observe(viewLifecycleOwner) { openSettings() }
        viewModel.showLocationPermissionDialog.observe(viewLifecycleOwner) { showLocationPermissionDialog() }
        viewModel.showPhoneStatePermissionDialog.observe(viewLifecycleOwner) { showPhoneStatePermissionDialog() }
        viewModel.showDistanceDialog.observe(viewLifecycleOwner) { showDistanceDialog() }
        viewModel.showLocationDisableDialog.observe(viewLifecycleOwner) { showLocationDisabledDialog() }
        viewModel.showMockDialog.observe(viewLifecycleOwner) { showMockLocationDialog() }
        viewModel.showMessage.observe(viewLifecycleOwner) { showToastMessage(it) }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.viewShiftStart.viewShiftStartProgress.showNow(it) }
        viewModel.showMutePermissionDialog.observe(viewLifecycleOwner) { showMutePermissionDialog() }
        viewModel.showSnackbar.observe(viewLifecycleOwner) {
            showSnackBar(it.message, it.actionTitle, it.bottomMargin)
        }
    }

    private fun isAccessFineLocationGranted(): Boolean {
        val status = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return status == PackageManager.PERMISSION_GRANTED
    }

    private fun isAccessPhoneStateGranted(): Boolean {
        val status = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_PHONE_STATE
        )
        return status == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both permissions are requested even when one is already granted, and the answer arrives in
     * onRequestPermissionsResult under RC_PERMISSIONS.
     */
    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        )
        requestPermissions(permissions, RC_PERMISSIONS)
    }

    /**
     * The fragment-manager tag is null, so findFragmentByTag cannot find this dialog. No dialog
     * callback branch matches CONFIRM_DISTANCE_TAG, so its button has no effect here.
     */
    private fun showDistanceDialog() {
        MessageDialogFragment.create(
            message = getString(R.string.shift_start_distance_message),
            positiveButtonText = getString(R.string.common_ok),
            tag = CONFIRM_DISTANCE_TAG
        ).show(childFragmentManager, null)
    }

    /**
     * This is the only dialog shown with a fragment-manager tag, and that is what the duplicate
     * check in the Schedule branch relies on.
     */
    private fun showLocationDisabledDialog() {
        MessageDialogFragment.create(
            title = getString(R.string.shift_start_location_title),
            message = getString(R.string.shift_start_location_message),
            positiveButtonText = getString(R.string.shift_start_enable),
            tag = CONFIRM_LOCATION_DISABLED_TAG
        ).show(childFragmentManager, CONFIRM_LOCATION_DISABLED_TAG)
    }

    private fun showLocationPermissionDialog() {
        MessageDialogFragment.create(
            title = getString(R.string.shift_start_location_title),
            message = getString(R.string.shift_start_permission_message),
            positiveButtonText = getString(R.string.shift_start_enable),
            tag = CONFIRM_LOCATION_PERMISSION_REQUEST_TAG
        ).show(childFragmentManager, null)
    }

    /**
     * No tag is passed to create, so none of the tag branches in the callbacks apply to this
     * dialog.
     */
    private fun showMockLocationDialog() {
        MessageDialogFragment.create(
            title = getString(R.string.mock_location_title),
            message = getString(R.string.mock_location_message)
        ).show(childFragmentManager, null)
    }

    /**
     * Only dialogPositiveClicked handles this tag. Cancelling the dialog or pressing its negative
     * button does nothing.
     */
    private fun showMutePermissionDialog() {
        MessageDialogFragment.create(
            message = getString(R.string.mute_is_on_message),
            tag = CONFIRM_MUTE_PERMISSION_TAG
        ).show(childFragmentManager, null)
    }

    private fun showPhoneStatePermissionDialog() {
        MessageDialogFragment.create(
            title = getString(R.string.shift_start_phone_state_title),
            message = getString(R.string.shift_start_phone_state_message),
            positiveButtonText = getString(R.string.shift_start_enable),
            tag = CONFIRM_PHONE_STATE_PERMISSION_REQUEST_TAG
        ).show(childFragmentManager, null)
    }

    /**
     * Cancelling a dialog is reported exactly like a button press, so the view model cannot tell a
     * dismissal from a click. Tags with no branch are ignored.
     */
    override fun dialogCanceled(tag: String) {
        when (tag) {
            CONFIRM_LOCATION_DISABLED_TAG -> viewModel.onLocationDisabledDialogClicked()
            CONFIRM_LOCATION_PERMISSION_REQUEST_TAG -> viewModel.onLocationPermissionDialogClicked()
            CONFIRM_PHONE_STATE_DISABLED_TAG -> viewModel.onPhoneStateDisabledDialogClicked()
            CONFIRM_PHONE_STATE_PERMISSION_REQUEST_TAG -> viewModel.onPhoneStatePermissionDialogClicked()
        }
    }

    override fun dialogNegativeClicked(tag: String) {
        when (tag) {
            CONFIRM_LOCATION_DISABLED_TAG -> viewModel.onLocationDisabledDialogClicked()
            CONFIRM_LOCATION_PERMISSION_REQUEST_TAG -> viewModel.onLocationPermissionDialogClicked()
            CONFIRM_PHONE_STATE_DISABLED_TAG -> viewModel.onPhoneStateDisabledDialogClicked()
            CONFIRM_PHONE_STATE_PERMISSION_REQUEST_TAG -> viewModel.onPhoneStatePermissionDialogClicked()
        }
    }

    /**
     * This matches the other two callbacks except for the mute branch, which opens the
     * notification policy settings.
     */
    override fun dialogPositiveClicked(tag: String) {
        when (tag) {
            CONFIRM_LOCATION_DISABLED_TAG -> viewModel.onLocationDisabledDialogClicked()
            CONFIRM_LOCATION_PERMISSION_REQUEST_TAG -> viewModel.onLocationPermissionDialogClicked()
            CONFIRM_MUTE_PERMISSION_TAG -> openNotificationPolicySettings()
            CONFIRM_PHONE_STATE_DISABLED_TAG -> viewModel.onPhoneStateDisabledDialogClicked()
            CONFIRM_PHONE_STATE_PERMISSION_REQUEST_TAG -> viewModel.onPhoneStatePermissionDialogClicked()
        }
    }

    override fun onAcceptedClicked(id: String) {
        viewModel.onAcceptedClicked(id)
    }

    /**
     * This runs after onViewCreated, so the binding and viewModel are both ready before the
     * observers and listeners use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObservers()
        binding.viewShiftStart.btnShiftStartReady.setDebounceOnClickListener {
            viewModel.onShiftStartClicked()
        }
        binding.viewOrderListEmptyScreen.setRefreshListener {
            viewModel.onRefreshClicked()
        }
        binding.swipeRefreshLayoutOrderList.setOnRefreshListener {
            viewModel.onSwipeRefreshClicked()
        }
        with(binding.rvOrderList) {
            adapter = orderListAdapter
            addItemDecoration(OrderListSpaceDecoration(context))
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCancelClicked(id: String) {
        viewModel.onCancelClicked(id)
    }

    /**
     * The view model is scoped to this fragment's viewModelStore, so it survives configuration
     * changes. It is requested by its implementation class through the component's factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(OrderListViewModelImpl::class.java)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached while the binding still exists, which
        // lets the destroyed RecyclerView be released.
        binding.rvOrderList.adapter = null
        super.onDestroyView()
        // This is cleared after super, and from then on any access through binding throws.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The view model is notified only when the fragment becomes visible, not when it is
        // hidden.
        if (!hidden) { viewModel.onHiddenChanged() }
    }

    override fun onNotAcceptedClicked(id: String) {
        viewModel.onNotAcceptedClicked(id)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_PERMISSIONS) {
            // Positions are looked up instead of assumed. For example, with permissions
            // [READ_PHONE_STATE, ACCESS_FINE_LOCATION] and grantResults [DENIED, GRANTED],
            // location is reported as true and phone state as false.
            val accessFineLocationIndex = permissions.indexOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
            val phoneStateIndex = permissions.indexOf(android.Manifest.permission.READ_PHONE_STATE)
            // An empty grantResults array, as when a request is interrupted, makes both reports
            // false. A permission missing from the array gives index -1, which also reports false.
            val isGranted = grantResults.isNotEmpty()
            viewModel.onLocationPermissionChanged(
                isGranted && accessFineLocationIndex >= 0 && grantResults[accessFineLocationIndex] == PackageManager.PERMISSION_GRANTED
            )
            viewModel.onPhoneStatePermissionChanged(
                isGranted && phoneStateIndex >= 0 && grantResults[phoneStateIndex] == PackageManager.PERMISSION_GRANTED
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so permission state is checked again after returning from
        // system settings or from another screen.
        checkPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOrderListBinding.bind(view)
    }

    private fun checkPermissions() {
        // When both permissions are granted, both reports are true. Otherwise nothing is reported
        // until the permission result arrives.
        if (isAccessFineLocationGranted() && isAccessPhoneStateGranted()) {
            viewModel.onLocationPermissionChanged(isAccessFineLocationGranted())
            viewModel.onPhoneStatePermissionChanged(isAccessPhoneStateGranted())
        } else {
            requestPermissions()
        }
    }
}

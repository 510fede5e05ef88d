/*
 * Shows the detail of one order and relays between its view and a view model. onCreate builds the
 * view model from a component the application provides for this order id, onViewCreated binds the
 * layout, and onActivityCreated attaches click listeners and observers, which run only while the
 * view lifecycle is active. Observers turn screen states into the list, progress bar, state view
 * and action button, and turn one-shot events into toasts, dialogs, sheets, clipboard copies,
 * calls and app launches. Clicks from the adapter, toolbar and child sheets, along with resume,
 * pause and back, are forwarded to the view model.
 */
package orderdetail

import android.content.ClipData
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.order.view.OrderDetailActions
import app.order.view.OrderItemAdapter
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.ToastType
import com.evtevex.stock.extension.getSystemClipboardManager
import com.evtevex.stock.extension.hideNow
import com.evtevex.stock.extension.openApp
import com.evtevex.stock.extension.phoneCall
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.products.ProductsFragment
import com.evtevex.stock.qrcode.QRCodeFragment
import com.evtevex.stock.reason.ReasonFragment
import com.evtevex.stock.ui.BaseFragment
import com.evtevex.stock.ui.MessageDialogFragment
import databinding.OrderDetailBinding
import orderdetail2.OrderDetailComponent
import orderdetail2.OrderDetailComponentProvider
import orderdetail2.OrderDetailFactory

/**
 * Заказ.Детализация
 */
 class OrderDetailFragment:
    BaseFragment(),
    OrderDetailActions ,
    ReasonFragment.OnClickListener,
    PickerCodeScanDialog.Listener {

    override val layoutRes: Int = LayoutIds.order_detail
    private lateinit var viewModel: OrderDetailViewModel
    /**
     * Non-null only from onViewCreated until onDestroyView, so no view is held after the view is
     * destroyed.
     */
    private var binding: OrderDetailBinding? = null
    /**
     * Set by newInstance through the delegate and read when orderDetailComponent is first built.
     */
    private var orderId by FragmentArgumentDelegate<String>()

    /**
     * Built on first access, which is in onCreate; the application must implement
     * OrderDetailComponentProvider or the cast throws ClassCastException.
     */
    private val orderDetailComponent: OrderDetailComponent by lazy {
        (requireActivity().application as OrderDetailComponentProvider)
            .provideOrderDetailComponent(OrderDetailFactory(orderIdOf()))
    }

    /**
     * Receives this fragment as its OrderDetailActions, so item clicks reach the override methods
     * further down.
     */
    private val adapter = OrderItemAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because it is keyed to this fragment's viewModelStore, the same view model instance
        // survives configuration changes.
        viewModel = ViewModelProvider(viewModelStore, orderDetailComponent.viewModelFactory())
            .get(OrderDetailViewModelImpl::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OrderDetailBinding.bind(view)
    }

    /**
     * Runs after onViewCreated, so the binding already exists when listeners and observers are
     * attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingOf().btnOderDetailUpdate.setDebounceOnClickListener { viewModel.onOrderActionClicked() }
        bindingOf().toolbar.setNavigationOnClickListener(::onNavigationBackClicked)
        // Refreshing from the state view asks the view model to load the order again.
        bindingOf().stateView.setRefreshListener { viewModelOf().getOrder() }
        bindingOf().rvOrderDetail.apply {
            adapter = adapterOf()
            addItemDecoration(SpacingDecoration(bindingOf().rvOrderDetail.context))
        }
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showErrorToast(errorMessage: String?) {
        showToastMessage(message = errorMessage, type = ToastType.NEGATIVE)
    }

    private fun initObservers() {
        viewModelOf().screenState.observe(viewLifecycleOwner){ screenState ->
            screenState?.let {
                // Content hides the state view and progress and submits the positions, passing
                // buttonVisible on to the button; Error and Loading always hide the button, Error
                // shows its message and Loading shows progress.
                when(it){
                    is OrderDetailState.Content -> {
                        bindingOf().stateView.hide()
                        bindingOf().progressOrderDetail.hideNow()
                        bindingOf().btnOderDetailUpdate.showNow(it.buttonVisible)
                        adapterOf().submitList(it.orderPositions)
                    }
                    is OrderDetailState.Error -> {
                        bindingOf().stateView.showEmptyError(it.message)
                        bindingOf().btnOderDetailUpdate.hideNow()
                        bindingOf().progressOrderDetail.hideNow()
                    }
                    is OrderDetailState.Loading -> {
                        bindingOf().stateView.hide()
                        bindingOf().btnOderDetailUpdate.hideNow()
                        bindingOf().progressOrderDetail.showNow()
                    }
                }
            }
        }

        viewModelOf().buttonState.observe(viewLifecycleOwner) {
            it?.let{ bindingOf().btnOderDetailUpdate.setText(it) }
        }

        viewModelOf().copyDisplayIdEvent.observe(viewLifecycleOwner) {
            it?.let(::copyText)
        }

        // The emitted value is ignored; any emission shows the recovery dialog.
        viewModelOf().showRecoveryDialog.observe(viewLifecycleOwner) {
            showRecoveryDialog()
        }

        viewModelOf().openDialScreen.observe(viewLifecycleOwner) {
            it?.let {phone-> phoneCall(phone = phone) }
        }

        viewModelOf().openChat.observe(viewLifecycleOwner) {
            openApp(it)
        }

        viewModelOf().showMessage.observe(viewLifecycleOwner) {
            it?.let { message -> showToastMessage(message = message) }
        }

        // The soft cheque number is shown as a QR code in a child sheet.
        viewModelOf().softchequeEvent.observe(viewLifecycleOwner) {
            it?.let { softchequeNumber->
                QRCodeFragment.newInstance(softchequeNumber).show(childFragmentManager, null)
            }
        }

        // Drives a progress dialog that is separate from the in-layout progress bar used by the
        // Loading state.
        viewModelOf().loadingState.observe(viewLifecycleOwner) {
            it?.let { isVisible-> showProgressDialog(isVisible) }
        }

        viewModelOf().orderUpdateEvent.observe(viewLifecycleOwner) {
            it?.let {orderModel->
                ProductsFragment.newInstance(orderModel).show(childFragmentManager, null)
            }
        }

        // The emitted value is ignored; any emission shows the delete message.
        viewModelOf().showRemoveDialog.observe(viewLifecycleOwner) { showRemoveDialog() }

        viewModelOf().openReasonFragment.observe(viewLifecycleOwner) {
            it?.let{ reasonModel->
                ReasonFragment.newInstance(reasonModel).show(childFragmentManager, null)
            }
        }

        // The scan event opens the picker sheet with its flags, and the courier call event closes
        // that sheet again.
        viewModelOf().scanEvent.observe(viewLifecycleOwner) { flags -> showPickerSheet(flags) }
        viewModelOf().callCourierEvent.observe(viewLifecycleOwner) { dismissPickerSheet() }
        viewModelOf().errorEvent.observe(viewLifecycleOwner) { errorMessage -> showErrorToast(errorMessage) }
    }

    private fun showPickerSheet(flags: OrderDetailFlags) {
        // The tag must match the one dismissPickerSheet looks up.
        PickerCodeScanDialog.newInstance(flags).show(childFragmentManager, "picker_code_scan")
    }

    private fun dismissPickerSheet() {
        // When no fragment has the tag, or it is not a PickerCodeScanDialog, the as? cast yields
        // null and nothing is dismissed.
        childFragmentManager.findFragmentByTag("picker_code_scan")
            .let { it as? PickerCodeScanDialog }
            ?.let { it.dismiss() }
    }

    override fun onResume() {
        super.onResume()
        viewModelOf().onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModelOf().onPause()
    }

    override fun onBackPressed() { viewModelOf().onBackPressed() }
    override fun onCancelled() { viewModelOf().closeScreen() }
    override fun onRemoveClicked() { viewModelOf().copySoftchequeNumber() }
    /**
     * flowTwo is passed through unchanged to the view model's decline handler.
     */
    override fun onForceRequest(flowTwo: Boolean) { viewModelOf().onPickerCodeScanDeclined(flowTwo) }
    override fun onCallCourierClicked() { viewModelOf().onCallCourierClicked() }
    override fun onChatClicked() { viewModelOf().onChatClicked() }
    override fun onContentClicked() { viewModelOf().onContentClicked() }
    override fun onDisplayIdClicked() { viewModelOf().onDisplayIdClicked() }

    // The reason sheet closes itself; this screen takes no further step on a chosen reason.
    override fun onReasonConfirmClicked() {}
    override fun onReasonWithIdConfirmClicked(reasonItem: ReasonItemModel, reasonType: ReasonType) {}

    /**
     * Toolbar navigation takes the same path as the system back press.
     */
    private fun onNavigationBackClicked(view: View) { viewModelOf().onBackPressed() }
    /**
     * Throws NullPointerException if called before onViewCreated or after onDestroyView.
     */
    private fun bindingOf() = binding!!
    private fun viewModelOf() = viewModel
    private fun adapterOf() = adapter
    private fun orderIdOf() = orderId

    private fun copyText(text: String) {
        requireContext().getSystemClipboardManager()
            .setPrimaryClip(ClipData.newPlainText(null,text))
        // Confirms the copy with a positive toast, with the copied text formatted into the
        // message.
        showToastMessage(message = getString(StringIds.order_detail_error_copy_order, text), type = ToastType.POSITIVE)
    }

    private fun showRemoveDialog() {
        // Only the create tag identifies the dialog, because the fragment manager tag passed to
        // show is null.
        MessageDialogFragment
            .create(
                title = getString(StringIds.error_title),
                message = getString(StringIds.product_delete),
                positiveButtonText = getString(StringIds.ok),
                tag = "confirm_product_delete_tag")
            .show(childFragmentManager, null)
    }

    private fun showRecoveryDialog() {
        MessageDialogFragment.create(
            title = getString(StringIds.error_title),
            message = getString(StringIds.product_recovery_dialog_message),
            positiveButtonText = getString(StringIds.ok),
            tag = "confirm_recovery_product_tag")
            .show(childFragmentManager, null)
    }

    companion object {
        /**
         * Stores the id before the fragment is attached, so it can be read when onCreate first
         * builds the component.
         */
        fun newInstance(orderId: String) = OrderDetailFragment().apply{ this.orderId = orderId }
    }
}

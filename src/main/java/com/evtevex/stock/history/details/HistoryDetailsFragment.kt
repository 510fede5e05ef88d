/*
 * Shows one order's details as a list and turns user actions into view model calls. onCreate gets
 * the view model from a factory. The factory comes from a component that is built lazily from the
 * application, using the order that newInstance stored. onViewCreated creates the binding, then
 * onActivityCreated wires up the list, toolbar and observers, and onDestroyView releases them.
 * Adapter callbacks and back presses go to the view model. The view model's LiveData then drives
 * list updates, clipboard copies, dialing, opening a chat and showing the products bottom sheet.
 */
package com.evtevex.stock.history.details

import android.content.ClipData
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.ToastType
import com.evtevex.stock.extension.getSystemClipboardManager
import com.evtevex.stock.extension.openApp
import com.evtevex.stock.extension.phoneCall
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.history.details.adapter.HistoryDetailsAdapter
import com.evtevex.stock.history.details.adapter.HistoryDetailsAdapterCallbacks
import com.evtevex.stock.history.details.databinding.FragmentHistoryDetailBinding
import com.evtevex.stock.history.details.di.HistoryDetailsComponent
import com.evtevex.stock.history.details.di.HistoryDetailsComponentProvider
import com.evtevex.stock.history.details.di.HistoryDetailsModule
import com.evtevex.stock.products.ProductsFragment
import com.evtevex.stock.ui.BaseFragment

internal class HistoryDetailsFragment : BaseFragment(), HistoryDetailsAdapterCallbacks {

    override val layoutRes = R.layout.fragment_history_detail

    /**
     * Set by newInstance before the fragment is shown, and read when the component is first built,
     * so it must be set by then.
     */
    private var model: OrderModel by FragmentArgumentDelegate()

    private var _binding: FragmentHistoryDetailBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: HistoryDetailsViewModel

    /**
     * Built on first access, which is in onCreate. The cast throws a ClassCastException if the
     * application does not implement HistoryDetailsComponentProvider.
     */
    private val component: HistoryDetailsComponent by lazy {
        requireActivity().application.run {
            (this as HistoryDetailsComponentProvider).provideHistoryDetailsComponent(
                HistoryDetailsModule(model)
            )
        }
    }

    /**
     * Lives as long as the fragment, not the view, which is why onDestroyView detaches it from the
     * RecyclerView.
     */
    private val historyDetailsAdapter = HistoryDetailsAdapter(this)

    /**
     * Puts the text on the clipboard as plain text with no label, then shows a positive toast that
     * includes the copied text.
     */
    private fun copyText(text: String) {
        val clipboard = requireContext().getSystemClipboardManager()
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        showToastMessage(
            message = getString(R.string.common_copied, text),
            type = ToastType.POSITIVE
        )
    }

    private fun initObservers() {
        // Null emissions are ignored here and in the next observers, so a null value from the view
        // model causes no action.
        viewModel.listItems.observe(viewLifecycleOwner, {
            it?.run { historyDetailsAdapter.submitList(it) }
        })

        viewModel.copy.observe(viewLifecycleOwner, {
            it?.run { copyText(it) }
        })

        viewModel.openDialScreen.observe(viewLifecycleOwner, {
            it?.run { phoneCall(it) }
        })

        // The emitted value is not used; any emission opens the app with the URL from resources.
        viewModel.openChat.observe(viewLifecycleOwner, {
            openApp(getString(R.string.order_telegram_url))
        })

        viewModel.openProductsBottomSheet.observe(viewLifecycleOwner, {
            it?.run {
                // The order is passed to the bottom sheet, which is shown in childFragmentManager
                // without a tag.
                ProductsFragment.newInstance(this).show(childFragmentManager, null)
            }
        })
    }

    /**
     * Runs after onViewCreated, so the binding exists, and after onCreate, so viewModel is
     * initialized.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding) {
            rvHistoryDetails.adapter = historyDetailsAdapter
            rvHistoryDetails.addItemDecoration(
                HistoryDetailsSpaceDecoration(
                    rvHistoryDetails.context
                )
            )
            toolbarHistoryDetails.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }

        initObservers()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCallCourierClicked() {
        viewModel.onCallCourierClicked()
    }

    override fun onChatClicked() {
        viewModel.onChatClicked()
    }

    override fun onContentClicked() {
        viewModel.onContentClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment's own viewModelStore keeps the same view model across configuration
        // changes, so the analytics opened event is not sent again.
        viewModel = ViewModelProvider(
            viewModelStore,
            component.viewModelFactory()
        ).get(HistoryDetailsViewModelImpl::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is cleared so the longer-lived adapter drops its link to the
        // destroyed RecyclerView.
        binding.rvHistoryDetails.adapter = null
        _binding = null
    }

    override fun onDisplayIdClicked() {
        viewModel.onDisplayIdClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHistoryDetailBinding.bind(view)
    }

    companion object {

        fun newInstance(model: OrderModel) = HistoryDetailsFragment().apply {
            this.model = model
        }
    }
}

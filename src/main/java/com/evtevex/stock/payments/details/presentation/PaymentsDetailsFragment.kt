/*
 * Screen that shows a payment's details. The fragment receives a model as an argument, builds its
 * DI component from the application and gets a view model from that component's factory. It then
 * renders the view model's screen state, toast messages and toolbar title. Pull-to-refresh and the
 * empty screen's refresh button both ask the view model to reload, and back navigation from the
 * toolbar or the system is handed to the view model.
 */
package com.evtevex.stock.payments.details.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.payments.details.R
import com.evtevex.stock.payments.details.databinding.FragmentPaymentsDetailsBinding
import com.evtevex.stock.payments.details.di.PaymentsDetailsComponent
import com.evtevex.stock.payments.details.di.PaymentsDetailsComponentProvider
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule
import com.evtevex.stock.payments.details.presentation.adapter.PaymentsDetailsAdapter
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsModel
import com.evtevex.stock.ui.BaseFragment

class PaymentsDetailsFragment : BaseFragment() {

    override val layoutRes: Int = R.layout.fragment_payments_details
    private var _binding: FragmentPaymentsDetailsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned by newInstance and read when the component is first built, so it must be set before
     * onCreate runs.
     */
    private var model: PaymentsDetailsModel by FragmentArgumentDelegate()

    private lateinit var viewModel: PaymentsDetailsViewModel

    /**
     * Built lazily on first access in onCreate; if the application does not implement
     * PaymentsDetailsComponentProvider, the cast throws ClassCastException.
     */
    private val component: PaymentsDetailsComponent by lazy {
        requireActivity()
            .application
            .let { it as PaymentsDetailsComponentProvider }
            .providePaymentsDetailsComponent(PaymentsDetailsModule(model))
    }

    private val paymentsDetailsAdapter = PaymentsDetailsAdapter()

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's ViewModelStore, so the same view model outlives view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(PaymentsDetailsViewModelImpl::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPaymentsDetailsBinding.bind(view)

        binding.toolbarPaymentsDetails.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        // empty screen
        binding.viewPaymentsDetailsEmptyScreen.setRefreshListener { viewModel.onUpdateClicked() }

        // refresher
        binding.swipeRefreshLayoutPaymentsDetails.setOnRefreshListener { viewModel.onUpdateClicked() }

        // rv
        binding.rvPaymentsDetails.apply {
            adapter = paymentsDetailsAdapter

            val context = binding.rvPaymentsDetails.context
            addItemDecoration(PaymentsDetailsSpaceDecoration(context))
        }

        initObservers()
    }

    /**
     * Observers
     */
    private fun initObservers() {
        // Tied to viewLifecycleOwner, so callbacks stop after onDestroyView and never touch the
        // null binding.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentsDetailsScreenState.Data -> {
                    showRefreshProgress(false)
                    binding.viewPaymentsDetailsEmptyScreen.hide()
                    paymentsDetailsAdapter.submitList(state.items)
                }
                is PaymentsDetailsScreenState.Error -> {
                    showRefreshProgress(false)
                    // The adapter is not cleared here, so items submitted earlier stay in it.
                    binding.viewPaymentsDetailsEmptyScreen.showEmptyError(state.message)
                }
            }
        }
        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                showToastMessage(message)
            }
        }
        viewModel.toolbarTitle.observe(viewLifecycleOwner) { title ->
            if (title != null) {
                binding.toolbarPaymentsDetails.title = title
            }
        }
    }

    //region Screen Operations
    private fun showRefreshProgress(isVisible: Boolean) {
        postViewAction { binding.swipeRefreshLayoutPaymentsDetails.isRefreshing = isVisible }
    }
    //endregion

    companion object {
        fun newInstance(model: PaymentsDetailsModel): PaymentsDetailsFragment {
            // The model is set on the fresh instance before it is returned for navigation.
            return PaymentsDetailsFragment().apply { this.model = model }
        }
    }
}

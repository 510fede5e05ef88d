/*
 * Shows the paged payments list, with pull-to-refresh, load-more and an empty or error screen.
 * Every user action is forwarded to PaymentsViewModel. The view model's screenState and
 * showMessage drive what is displayed. The calls must run in order: onCreate obtains the view
 * model, onViewCreated creates the binding, and onActivityCreated wires listeners and observers.
 * onDestroyView drops the binding, so any binding access after that point fails.
 */
package com.evtevex.stock.payments.list.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.onLoadMore
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.payments.list.R
import com.evtevex.stock.payments.list.databinding.FragmentPaymentsBinding
import com.evtevex.stock.payments.list.di.PaymentsComponent
import com.evtevex.stock.payments.list.di.PaymentsComponentProvider
import com.evtevex.stock.payments.list.presentation.adapter.PaymentsAdapter
import com.evtevex.stock.ui.BaseFragment

class PaymentsFragment : BaseFragment() {

    companion object {
        fun newInstance(): PaymentsFragment = PaymentsFragment()
    }

    /**
     * Casts the application to PaymentsComponentProvider, so the host application must implement
     * it or a ClassCastException follows.
     */
    private val component: PaymentsComponent by lazy {
        (requireActivity().application as PaymentsComponentProvider).providePaymentsComponent()
    }

    /**
     * Built with the fragment, before viewModel exists, but clicks can only arrive once the view
     * is shown and onCreate has set viewModel.
     */
    private val paymentsAdapter = PaymentsAdapter { item ->
        viewModel.onItemClicked(item)
    }

    private var _binding: FragmentPaymentsBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: PaymentsViewModel

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_payments

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbarPayments.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        // Both the empty-screen retry and the swipe gesture trigger the same update call.
        binding.viewPaymentsEmptyScreen.setRefreshListener {
            viewModel.onUpdateClicked()
        }
        binding.swipeRefreshLayoutPayments.setOnRefreshListener {
            viewModel.onUpdateClicked()
        }
        binding.rvPayments.apply {
            adapter = paymentsAdapter
            addItemDecoration(PaymentsSpaceDecoration(binding.rvPayments.context))
            onLoadMore {
                viewModel.onLoadMore()
            }
        }
        initObservers()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to this fragment's viewModelStore, so the same view model instance survives
        // configuration changes.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())[PaymentsViewModelImpl::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the RecyclerView from keeping it, since the adapter outlives
        // each view.
        binding.rvPayments.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPaymentsBinding.bind(view)
    }

    private fun initObservers() {
        // viewLifecycleOwner ties observation to the current view, so updates stop once the view
        // and binding are gone.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentsScreenState.Data -> {
                    showRefreshProgress(false)
                    paymentsAdapter.submitList(state.items)
                    binding.viewPaymentsEmptyScreen.hide()
                }
                is PaymentsScreenState.Error -> {
                    showRefreshProgress(false)
                    binding.viewPaymentsEmptyScreen.showEmptyError(state.message)
                }
            }
        }
        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            showToastMessage(message)
        }
    }

    /**
     * Routed through the base class's postViewAction instead of setting the flag directly.
     */
    private fun showRefreshProgress(show: Boolean) = postViewAction {
        binding.swipeRefreshLayoutPayments.isRefreshing = show
    }
}

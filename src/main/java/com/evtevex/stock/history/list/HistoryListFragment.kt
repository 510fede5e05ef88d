/*
 * Shows the order history list, forwards user actions to the view model and renders the screen
 * states it emits. The view model is created in onCreate and the binding in onViewCreated.
 * Listeners, the adapter and the state observer are wired in onActivityCreated, which needs both
 * of them. onDestroyView detaches the adapter and drops the binding, so no view code may run after
 * it.
 */
package com.evtevex.stock.history.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.onLoadMore
import com.evtevex.stock.extension.show
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.history.list.adapter.HistoryListAdapter
import com.evtevex.stock.history.list.databinding.FragmentHistoryListBinding
import com.evtevex.stock.history.list.di.HistoryListComponent
import com.evtevex.stock.history.list.di.HistoryListComponentProvider
import com.evtevex.stock.ui.BaseFragment

internal class HistoryListFragment : BaseFragment() {

    /**
     * The cast fails unless the application implements HistoryListComponentProvider.
     */
    private val component by lazy { (requireActivity().application as HistoryListComponentProvider).provideHistoryListComponent() }
    private lateinit var viewModel: HistoryListViewModel

    private var _binding: FragmentHistoryListBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentHistoryListBinding get() = _binding!!

    override val layoutRes: Int = R.layout.fragment_history_list

    /**
     * The adapter lives as long as the fragment. Its click lambda reads viewModel only when a row
     * is clicked, which happens after onCreate has assigned it.
     */
    private val historyListAdapter = HistoryListAdapter {
        viewModel.onOrderClicked(it)
    }

    private fun initObservers() {
        viewModel.screenState.observe(viewLifecycleOwner, Observer<HistoryListScreenState?> { state ->
            state?.let {
                // Empty and Data fall through to hide the refresh indicator. Loading and Error
                // return early: Loading leaves the indicator as it is, and Error hides it itself
                // before showing a toast.
                when (it) {
                    is HistoryListScreenState.Empty -> with(binding) {
                        viewHistoryListEmptyScreen.showEmptyError(it.msg)
                    }
                    is HistoryListScreenState.Loading -> {
                        // Loading still submits its items, so rows already shown stay on screen
                        // while more load.
                        historyListAdapter.submitList(it.items)
                        binding.viewHistoryListEmptyScreen.hide()
                        return@let
                    }
                    is HistoryListScreenState.Data -> {
                        binding.viewHistoryListEmptyScreen.hide()
                        historyListAdapter.submitList(it.items)
                    }
                    is HistoryListScreenState.Error -> with(binding) {
                        viewHistoryListEmptyScreen.showEmptyError(it.msg)
                        // Whether the empty-screen stub stays visible is taken from the state.
                        viewHistoryListEmptyScreen.show(it.isVisibleStub)
                        showRefreshProgress(false)
                        showToastMessage(it.errorMessage)
                        return@let
                    }
                }
                showRefreshProgress(false)
            }
        })
    }

    private fun showRefreshProgress(isVisible: Boolean) = postViewAction {
        binding.swipeRefreshLayoutHistoryList.isRefreshing = isVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHistoryListBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbarHistoryList.setNavigationOnClickListener { viewModel.onBackPressed() }
        // The empty-screen refresh button and the swipe gesture both trigger the same view model
        // reload.
        binding.viewHistoryListEmptyScreen.setRefreshListener { viewModel.onSwipeRefreshClicked() }
        binding.swipeRefreshLayoutHistoryList.setOnRefreshListener { viewModel.onSwipeRefreshClicked() }

        binding.rvHistoryList.run {
            adapter = historyListAdapter
            addItemDecoration(HistoryListSpaceDecoration(this.context))
            // Paging requests go to the view model through the onLoadMore extension.
            onLoadMore { viewModel.onLoadMore() }
        }

        initObservers()
    }

    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed on the fragment's own viewModelStore, so the same view model is
        // returned after a configuration change. It is built by the component's factory.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())[HistoryListViewModelImpl::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped.
        binding.rvHistoryList.adapter = null
        _binding = null
    }
}

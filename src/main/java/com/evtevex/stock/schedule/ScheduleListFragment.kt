/*
 * Shows the schedule list. onCreate gets the ViewModel through a factory from the application's
 * component. onViewCreated binds the layout, and onActivityCreated wires the refresh listeners,
 * the adapter and the screen-state observer. Each state either sends items to the adapter or shows
 * the empty or error stub, and the refresh spinner is stopped for Data, Empty and Error. The
 * binding is valid only between onViewCreated and onDestroyView.
 */
package com.evtevex.stock.schedule

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.show
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.schedule.adapter.ScheduleListAdapter
import com.evtevex.stock.schedule.databinding.FragmentScheduleListBinding
import com.evtevex.stock.schedule.di.ScheduleListComponent
import com.evtevex.stock.schedule.di.ScheduleListComponentProvider
import com.evtevex.stock.ui.BaseFragment

class ScheduleListFragment : BaseFragment() {

    /**
     * The Application must implement ScheduleListComponentProvider, or the cast throws on first
     * access.
     */
    private val component: ScheduleListComponent by lazy {
        (requireActivity().application as ScheduleListComponentProvider)
                .provideScheduleListComponent()
    }
    override val layoutRes = R.layout.fragment_schedule_list
    private var _binding: FragmentScheduleListBinding? = null
    private val binding: FragmentScheduleListBinding
        get() = _binding!!
    /**
     * The click lambda reads viewModel only when a row is clicked, so it does not matter that
     * viewModel is assigned later, in onCreate.
     */
    private val scheduleListAdapter = ScheduleListAdapter { viewModel.onScheduleClicked(it) }

    private lateinit var viewModel: ScheduleListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched through viewModelStore, so the same ScheduleListViewModelImpl instance is reused
        // across configuration changes.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())
                .get(ScheduleListViewModelImpl::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentScheduleListBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The stub's refresh action and the swipe gesture both call the same ViewModel method.
        binding.viewScheduleListEmptyScreen.setRefreshListener { viewModel.onSwipeRefreshClicked() }
        binding.swipeRefreshLayoutScheduleList.setOnRefreshListener { viewModel.onSwipeRefreshClicked() }
        binding.rvScheduleList.apply {
            adapter = this@ScheduleListFragment.scheduleListAdapter
            addItemDecoration(ScheduleListSpaceDecoration(binding.rvScheduleList.context))
        }
        initObservers()
    }

    private fun initObservers() {
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is ScheduleListScreenState.Loading -> {
                    // Loading submits its items and hides the stub but leaves the refresh spinner
                    // as it is.
                    scheduleListAdapter.submitList(it.items)
                    binding.viewScheduleListEmptyScreen.hide()
                }
                is ScheduleListScreenState.Data -> {
                    binding.viewScheduleListEmptyScreen.hide()
                    scheduleListAdapter.submitList(it.items)
                }
                is ScheduleListScreenState.Empty -> {
                    // Empty leaves the adapter's current list unchanged and only shows the stub
                    // with its message.
                    binding.viewScheduleListEmptyScreen.showEmptyData(it.msg)
                }
                is ScheduleListScreenState.Error -> {
                    binding.viewScheduleListEmptyScreen.showEmptyError(it.msg)
                    // The stub is shown only when isVisibleStub is set, while errorMessage is
                    // always shown as a toast.
                    binding.viewScheduleListEmptyScreen.show(it.isVisibleStub)
                    showRefreshProgress(false)
                    showToastMessage(it.errorMessage)
                }
            }
            // The spinner is stopped here for Data and Empty; Error stops it inside its own
            // branch, and Loading never does.
            if (it is ScheduleListScreenState.Empty || it is ScheduleListScreenState.Data) {
                showRefreshProgress(false)
            }
        }
    }

    private fun showRefreshProgress(isVisible: Boolean) {
        // Every call in this class passes false, so the spinner is only started by the swipe
        // gesture itself.
        postViewAction {
            binding.swipeRefreshLayoutScheduleList.isRefreshing = isVisible
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that outlives the view, so it is detached before the binding is
        // cleared.
        binding.rvScheduleList.adapter = null
        _binding = null
    }

}

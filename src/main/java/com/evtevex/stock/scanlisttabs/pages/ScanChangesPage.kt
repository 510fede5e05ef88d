/*
 * Shows the substituted items of the shared scan view model as a horizontal list that snaps one
 * item at a time. It observes the ScanListTabsViewModel owned by the parent fragment, so it shares
 * one instance with the sibling pages. Each emission refreshes the adapter and the empty view. Row
 * actions from the adapter go straight back to that view model as ids and selection flags, so the
 * page itself keeps no selection state.
 */
package com.evtevex.stock.scanlisttabs.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.evtevex.stock.features.scan.adapter.ScanChangesAdapter
import com.evtevex.stock.scanlisttabs.R
import com.evtevex.stock.scanlisttabs.ScanListTabsViewModel
import com.evtevex.stock.scanlisttabs.adapter.ScanChangesAdapterCallbacks
import com.evtevex.stock.ui.BasePageFragment

class ScanChangesPage : BasePageFragment(), ScanChangesAdapterCallbacks {

    companion object {
        fun newInstance(): ScanChangesPage {
            return ScanChangesPage()
        }
    }

    /**
     * Built on first use without locking; ViewModelProvider keyed on the parent fragment gives
     * every page under that parent the same view model.
     */
    private val viewModel: ScanListTabsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment()).get(ScanListTabsViewModel::class.java)
    }

    /**
     * Created with the fragment, not the view, so it outlives each view and must be detached in
     * onDestroyView.
     */
    private val scanChangeAdapter = ScanChangesAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.apply {
            adapter = scanChangeAdapter
            // The list scrolls horizontally and is not reversed, so position 0 is at the left.
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setLayoutManager(layoutManager)
        }
        binding.emptyView.setIcon(R.drawable.ic_complete)
        // snap helper attached to the horizontal list
        PagerSnapHelper().attachToRecyclerView(binding.rvList)
        // Removes padding on all sides so a snapped item lines up with the list's edges.
        binding.rvList.setPadding(0, 0, 0, 0)

        initObserver()
    }

    private fun initObserver() {
        // Null emissions are skipped; a null or empty item list counts as empty when the message
        // and icon are passed to processData.
        viewModel.substitutedItems.observe(viewLifecycleOwner) {
            if (it != null) {
                scanChangeAdapter.submitList(it.items)
                processData(it.items.isNullOrEmpty(), it.message, it.icon)
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        // Clamps the requested position to the adapter's range, e.g. with 5 items, 7 becomes 4 and
        // -2 becomes 0.
        binding.rvList.smoothScrollToPosition(Math.min(Math.max(0, position), scanChangeAdapter.itemCount - 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsets the adapter so the retained adapter no longer references the destroyed
        // RecyclerView.
        binding.rvList.adapter = null
        _binding = null
    }

    override fun onSelectButtonClicked(changeId: String, replacedProductId: String, isSelected: Boolean) {
        viewModel.onSelectButtonClicked(changeId, replacedProductId, isSelected)
    }

    override fun onHeaderLongClicked(productId: String, isSelected: Boolean) {
        viewModel.onHeaderLongClicked(productId, isSelected)
    }
}

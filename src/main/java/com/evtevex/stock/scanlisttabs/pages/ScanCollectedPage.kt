/*
 * Shows the collected products as one page of a tabbed scan list, using a view model owned by the
 * parent fragment. Every product tap, long tap, increase, decrease and weight action from the
 * adapter goes straight to that shared view model. Two observed streams redraw the list and its
 * category decorations. The observers are attached in onViewCreated after the adapter is set, so
 * they follow the view's lifecycle.
 */
package com.evtevex.stock.scanlisttabs.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.clearDecorations
import com.evtevex.stock.scanlisttabs.CategorySpacingDecoration
import com.evtevex.stock.scanlisttabs.ScanCategoryItemDecoration
import com.evtevex.stock.scanlisttabs.ScanListTabsViewModel
import com.evtevex.stock.scanlisttabs.adapter.ScanProductsAdapter
import com.evtevex.stock.scanlisttabs.adapter.ScanProductsAdapterCallbacks
import com.evtevex.stock.ui.BasePageFragment

class ScanCollectedPage : BasePageFragment(), ScanProductsAdapterCallbacks {

    /**
     * Scoped to the parent fragment, so sibling pages of the same parent get the same view model
     * instance; the lazy delegate defers requireParentFragment until first use, when the fragment
     * is attached.
     */
    private val viewModel: ScanListTabsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment()).get(ScanListTabsViewModel::class.java)
    }

    private val scanListAdapter = ScanProductsAdapter(this)

    companion object {

        fun newInstance(): ScanCollectedPage = ScanCollectedPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.adapter = scanListAdapter

        initObserver()
    }

    override fun onProductClicked(id: String) {
        viewModel.onProductClicked(id)
    }

    override fun onProductLongClicked(id: String) {
        viewModel.onProductLongClicked(id)
    }

    override fun onProductIncreaseClicked(id: String) {
        viewModel.onProductIncreaseClicked(id)
    }

    override fun onProductDecreaseClicked(id: String) {
        viewModel.onProductDecreaseClicked(id)
    }

    override fun onProductWeightAdjustmentClicked(id: String) {
        viewModel.onProductWeightAdjustmentClicked(id)
    }

    private fun initObserver() {

        viewModel.collectedItems.observe(viewLifecycleOwner) { data ->
            data?.let {
                scanListAdapter.submitList(data.items)

                // The first argument is true both when items is null and when it is an empty list.
                processData(data.items.isNullOrEmpty(), data.message, data.icon)
            }
        }

        viewModel.collectedCategoryPosition.observe(viewLifecycleOwner) { categoryPosition ->
            categoryPosition?.let {
                // Old decorations are removed first; otherwise each new category position would
                // stack another spacing and category decoration on the list.
                binding.rvList.clearDecorations()
                binding.rvList.addItemDecoration(CategorySpacingDecoration())
                binding.rvList.addItemDecoration(ScanCategoryItemDecoration(binding.rvList, it))

            }
        }
    }
}

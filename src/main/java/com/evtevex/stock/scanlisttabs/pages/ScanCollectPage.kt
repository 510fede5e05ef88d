/*
 * Shows the accepted products of the shared scan view model and opens the dialogs that view model
 * asks for. Observers start in onViewCreated and are bound to viewLifecycleOwner. Accepted items
 * feed the adapter and the empty view, category positions rebuild the list's decorations, and
 * other streams open a hint balloon, an amount dialog or a reason bottom sheet. Taps in rows and
 * the reason sheet's confirmation flow back to the same view model, so the page only renders its
 * state.
 */
package com.evtevex.stock.scanlisttabs.pages

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.clearDecorations
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.productamount.ProductAmountFragment
import com.evtevex.stock.reason.ReasonFragment
import com.evtevex.stock.scanlisttabs.CategorySpacingDecoration
import com.evtevex.stock.scanlisttabs.R
import com.evtevex.stock.scanlisttabs.ScanCategoryItemDecoration
import com.evtevex.stock.scanlisttabs.ScanListTabsViewModel
import com.evtevex.stock.scanlisttabs.adapter.ScanProductsAdapter
import com.evtevex.stock.scanlisttabs.adapter.ScanProductsAdapterCallbacks
import com.evtevex.stock.ui.BasePageFragment
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class ScanCollectPage : BasePageFragment(), ScanProductsAdapterCallbacks, ReasonFragment.OnClickListener {

    companion object {
        fun newInstance(): ScanCollectPage {
            return ScanCollectPage()
        }
    }

    /**
     * Resolved against the parent fragment, so this page and its sibling pages share one view
     * model; internal leaves it visible elsewhere in the module.
     */
    internal val viewModel: ScanListTabsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment()).get(ScanListTabsViewModel::class.java)
    }

    /**
     * Receives this page as its callbacks, so row collect, click and long-click events arrive in
     * the overrides below.
     */
    private val scanListAdapter = ScanProductsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.adapter = scanListAdapter
        binding.emptyView.setIcon(R.drawable.ic_complete)
        initObserver()
    }

    private fun initObserver() {
        viewModel.acceptedItems.observe(viewLifecycleOwner) {
            if (it != null) {
                scanListAdapter.submitList(it.items)
                processData(it.items.isNullOrEmpty(), it.message, it.icon)
            }
        }

        // Decorations are cleared before being re-added so repeated emissions do not stack;
        // spacing is added first, then the category decoration built from the emitted positions.
        viewModel.acceptedCategoryPosition.observe(viewLifecycleOwner) {
            if (it != null) {
                with(binding.rvList) {
                    clearDecorations()
                    addItemDecoration(CategorySpacingDecoration())
                    addItemDecoration(ScanCategoryItemDecoration(binding.rvList, it))
                }
            }
        }

        viewModel.showBalloon.observe(viewLifecycleOwner) { title ->
            if (title != null) {
                // Uses the second child currently laid out, not adapter position 1; with fewer
                // than two visible children it is null and no balloon is shown.
                val view = binding.rvList.getChildAt(1)
                view?.let {
                    // The balloon closes on click or after 3000 ms, reports the title to the view
                    // model on click and on dismiss, and is tied to the view's lifecycle.
                    val balloon = Balloon.Builder(requireContext())
                        .setWidth(Int.MIN_VALUE)
                        .setHeight(Int.MIN_VALUE)
                        .setWidthRatio(0.6f)
                        .setArrowSize(8)
                        .setArrowPosition(0.1f)
                        .setCornerRadius(16f)
                        .setMarginRight(16)
                        .setPaddingBottom(16)
                        .setPaddingTop(16)
                        .setPaddingLeft(16)
                        .setPaddingRight(8)
                        .setTextSize(16f)
                        .setTextGravity(Gravity.START)
                        .setText(title)
                        .setTextColorResource(R.color.picker_white)
                        .setBackgroundColorResource(R.color.picker_basil_500)
                        .setDismissWhenClicked(true)
                        .setAutoDismissDuration(3000L)
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .setOnBalloonClickListener { viewModel.onBalloonClicked(title) }
                        .setOnBalloonDismissListener { viewModel.onBalloonDismissClicked(title) }
                        .setLifecycleOwner(viewLifecycleOwner)
                        .build()
                    // The x offset of minus the anchor's width shifts the balloon left by that
                    // width from its bottom-aligned spot.
                    balloon.showAlignBottom(it, -it.width)
                }
            }
        }

        // Each emission opens a new amount dialog in the child fragment manager.
        viewModel.showProductAmountDialog.observe(viewLifecycleOwner) {
            showProductAmountDialog(it)
        }

        viewModel.showReasonBottomSheet.observe(viewLifecycleOwner) {
            if (it != null) {
                // Shown as a child fragment with no tag; a confirmed reason returns through
                // onReasonWithIdConfirmClicked.
                ReasonFragment.newInstance(it).show(childFragmentManager, null)
            }
        }
    }

    private fun showProductAmountDialog(model: OrderPositionModel) {
        ProductAmountFragment.create(model).show(childFragmentManager, null)
    }

    /**
     * Row callbacks forward only the product id; the view model looks up and changes the item.
     */
    override fun onProductCollectClicked(id: String) {
        viewModel.onProductCollectClicked(id)
    }

    override fun onProductClicked(id: String) {
        viewModel.onProductClicked(id)
    }

    override fun onProductLongClicked(id: String) {
        viewModel.onProductLongClicked(id)
    }

    override fun onReasonConfirmClicked() {
    }

    override fun onReasonWithIdConfirmClicked(reasonItemModel: ReasonItemModel, reasonType: ReasonType) {
        viewModel.onReasonWithIdConfirmClicked(reasonItemModel, reasonType)
    }
}

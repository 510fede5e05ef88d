/*
 * Shows one order as tabbed pages: a collect page, a changes page only when the order's
 * replacement type is the new flow, and a collected page, in a ViewPager2 tied to a TabLayout with
 * count badges. onCreate builds the DI component from the order model and gets the ViewModel.
 * onViewCreated then sets up the pager before it subscribes to ViewModel events, so the tabs
 * already exist when badge counts arrive. Those events open dialogs and bottom sheets on
 * childFragmentManager. Clicks in those children come back through the implemented listener
 * interfaces and are passed on to the ViewModel.
 */
package com.evtevex.stock.scanlisttabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.ToastType
import com.evtevex.stock.change.presentation.ChangeFragment
import com.evtevex.stock.extension.openSettings
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.DeleteReasonModel
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.reason.ReasonFragment
import com.evtevex.stock.scanlisttabs.adapter.ProductsPageAdapter
import com.evtevex.stock.scanlisttabs.databinding.FragmentScanListTabsBinding
import com.evtevex.stock.scanlisttabs.di.ScanListTabsComponent
import com.evtevex.stock.scanlisttabs.di.ScanListTabsComponentProvider
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule
import com.evtevex.stock.scanlisttabs.pages.ScanChangesPage
import com.evtevex.stock.scanlisttabs.pages.ScanCollectPage
import com.evtevex.stock.scanlisttabs.pages.ScanCollectedPage
import com.evtevex.stock.scanproduct.ScanProductFragment
import com.evtevex.stock.ui.MessageDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

internal class ScanListTabsFragment : Fragment(), ChangeFragment.OnClickListener,
    ReasonFragment.OnClickListener, MessageDialogFragment.OnClickListener {

    companion object {
        /**
         * Both confirmation dialogs report to the same dialogPositiveClicked callback, so this tag
         * tells the recovery confirmation apart from the delete confirmation.
         */
        private const val CONFIRM_RECOVERY_PRODUCT_TAG = "confirm_recovery_product_tag"
        private const val CONFIRM_PRODUCT_DELETE_TAG = "confirm_product_delete_tag"

        /**
         * The model has to be set here because the lazy component and the pages getter read it.
         */
        fun newInstance(model: OrderModel) = ScanListTabsFragment().apply { this.model = model }
    }
    /**
     * Built on first access, which is in onCreate. The activity must be attached and the
     * application must implement ScanListTabsComponentProvider, or the cast throws. NONE skips
     * locking, because only the lifecycle callbacks touch it.
     */
    private val component: ScanListTabsComponent by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity().application as ScanListTabsComponentProvider)
            .provideScanListTabsComponent(ScanListTabsModule(model))
    }
    
    private var model: OrderModel by FragmentArgumentDelegate()
    private var _binding: FragmentScanListTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentScanListTabsBinding get() = _binding!!

    private lateinit var viewModel: ScanListTabsViewModel

    /**
     * Builds a new list of new page fragments on each read, with two or three entries. Their order
     * must match the tab titles in initViewPager and the badge indices in initObserver.
     */
    private val pages: List<Fragment>
        get() {
            val pages = mutableListOf<Fragment>()
            pages.add(ScanCollectPage.newInstance())
            if (ReplacementType.isNewFlow(model.replacementType)) {
                pages.add(ScanChangesPage.newInstance())
            }
            pages.add(ScanCollectedPage.newInstance())
            return pages
        }

    /**
     * listener, который получает позицию выбранной страницы
     * */
    interface PositionStateListener {
        /**
         * This default does nothing, so the fallback in getStateListener can be an empty anonymous
         * object.
         */
        fun onPageSelected(position: Int) {
            // default implementation ignored
        }
    }

    /**
     * @return получаем PositionStateListener от родительского фрагмента или активити
     * */
    private fun getStateListener(): PositionStateListener {
        // A parent fragment takes priority over the activity. If neither implements the interface,
        // page selections go to a no-op listener.
        return when {
            parentFragment is PositionStateListener -> parentFragment as PositionStateListener
            activity is PositionStateListener -> activity as PositionStateListener
            else -> object : PositionStateListener {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vmFactory: ViewModelProvider.Factory = component.viewModelFactory()
        // Scoped to this fragment's own store, so the ViewModel survives configuration changes
        // while this fragment lives.
        viewModel = ViewModelProvider(viewModelStore, vmFactory)[ScanListTabsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScanListTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views while it sits on the
        // back stack.
        _binding = null
    }

    private fun initViewPager() {
        val adapter = ProductsPageAdapter(pages, this)
        with(binding) {
            pager.adapter = adapter
            // Tabs remain the only way to switch pages.
            pager.isUserInputEnabled = false // полностью блокируем листание страниц пальцем
            // With autoRefresh false, tabs are not rebuilt when the adapter data changes. With
            // smoothScroll false, tapping a tab jumps straight to the page.
            TabLayoutMediator(tabLayout, pager, false, false) { tabItem, position ->
                val stringId = when (position) {
                    0 -> R.string.order_tab_accepted
                    // With the new flow the pages are collect, changes, collected, so index 1 is
                    // the replace tab. Otherwise there are only two pages and index 1 is the ready
                    // tab.
                    1 -> {
                        if (ReplacementType.isNewFlow(model.replacementType)) {
                            R.string.order_tab_replace
                        } else {
                            R.string.order_tab_ready
                        }
                    }
                    else -> R.string.order_tab_ready
                }
                tabItem.text = getString(stringId)
                val badge = tabItem.orCreateBadge
                // Badges stay hidden until the first view state sets their counts.
                badge.isVisible = false
                badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.picker_wasabi_100)
                badge.badgeTextColor = ContextCompat.getColor(requireContext(), R.color.picker_on_accent)
                val resources = requireContext().resources
                // Converts dp to pixels. At density 2.0 the offsets are 28 px horizontal and -20
                // px vertical.
                badge.horizontalOffset = ((14 * resources.displayMetrics.density).toInt())
                badge.verticalOffset = ((-10 * resources.displayMetrics.density).toInt())
            }
                .attach()
            // A limit of 2 keeps all pages alive, even with three, so switching tabs does not
            // recreate them.
            pager.offscreenPageLimit = 2
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The listener is looked up again on each selection, so it follows a changed
                    // parent or activity.
                    getStateListener().onPageSelected(position)
                    viewModel.onPageChanged(position)
                }
            })
        }
    }

    private fun initObserver() = with(viewModel) {
        // Observing with viewLifecycleOwner ends these subscriptions at onDestroyView, before the
        // binding is cleared.
        openSettings.observe(viewLifecycleOwner, { this@ScanListTabsFragment.openSettings() })
        openProductBottomSheet.observe(
            viewLifecycleOwner, { it?.let { ScanProductFragment.newInstance(it).show(childFragmentManager, null) } })
        showMessage.observe(viewLifecycleOwner, {
            it?.let { this@ScanListTabsFragment.showToastMessage(it, ToastType.POSITIVE) }
        })
        showRecoveryDialog.observe(viewLifecycleOwner, { this@ScanListTabsFragment.showRecoveryDialog() })
        showRemoveDialog.observe(viewLifecycleOwner, { this@ScanListTabsFragment.showRemoveDialog() })
        openChangeFragment.observe(viewLifecycleOwner, { ChangeFragment.create(it).show(childFragmentManager, null) })
        openReasonFragment.observe(viewLifecycleOwner, {
            it?.let { ReasonFragment.newInstance(it).show(childFragmentManager, null) }
        })
        scanListScreenViewState.observe(viewLifecycleOwner, {
            it?.let { data ->
                with(binding) {
                    val listButtonState = data.listButtonState
                    btnOrderState.showNow(listButtonState.isButtonVisible)
                    btnOrderState.isEnabled = listButtonState.isButtonEnabled
                    btnOrderState.text = listButtonState.buttonTitle
                    // The listener is replaced on each emission, so a click runs the action from
                    // the latest state and not a stale one.
                    btnOrderState.setDebounceOnClickListener { listButtonState.buttonAction() }
                    // Two tabs means the old flow, with collect and collected pages. There the
                    // collected count goes on tab 1 and no substituted badge exists. With three
                    // tabs, tab 1 shows the substituted count and the collected count moves to tab
                    // 2.
                    val tab = when (tabLayout.tabCount) {
                        2 -> {
                            tabLayout.getTabAt(0)?.orCreateBadge?.apply {
                                // A count of 0 hides the badge instead of showing a zero.
                                isVisible = data.notCollectedCount > 0
                                number = data.notCollectedCount
                            }
                            tabLayout.getTabAt(1)
                        }
                        else -> {
                            tabLayout.getTabAt(0)?.orCreateBadge?.apply {
                                isVisible = data.notCollectedCount > 0
                                number = data.notCollectedCount
                            }
                            tabLayout.getTabAt(1)?.orCreateBadge?.apply {
                                isVisible = data.substitutedCount > 0
                                number = data.substitutedCount
                            }
                            tabLayout.getTabAt(2)
                        }
                    }
                    // The last tab chosen above always shows the collected count.
                    tab?.orCreateBadge?.apply {
                        isVisible = data.collectedCount > 0
                        number = data.collectedCount
                    }
                }
            }
        })
    }

    private fun showRecoveryDialog() {
        // Confirming this dialog comes back as dialogPositiveClicked with
        // CONFIRM_RECOVERY_PRODUCT_TAG.
        MessageDialogFragment.create(
            getString(R.string.common_confirmation),
            getString(R.string.product_recovery_dialog_message),
            getString(R.string.common_confirm),
            tag = CONFIRM_RECOVERY_PRODUCT_TAG
        ).show(childFragmentManager, null)
    }

    private fun showRemoveDialog() {
        // Confirming this dialog comes back as dialogPositiveClicked with
        // CONFIRM_PRODUCT_DELETE_TAG.
        MessageDialogFragment.create(
            getString(R.string.common_confirmation),
            getString(R.string.product_delete),
            getString(R.string.common_confirm),
            tag = CONFIRM_PRODUCT_DELETE_TAG
        ).show(childFragmentManager, null)
    }

    /**
     * Called by the ChangeFragment shown from openChangeFragment, and forwarded as is.
     */
    override fun onReplaceProductClicked(productId: String) {
        viewModel.onReplaceProductClicked(productId)
    }

    /**
     * Tags other than the two confirmation tags are ignored.
     */
    override fun dialogPositiveClicked(tag: String) {
        if (tag == CONFIRM_RECOVERY_PRODUCT_TAG) {
            viewModel.onPositiveRecoveryProductClicked()
        } else if (tag == CONFIRM_PRODUCT_DELETE_TAG) {
            viewModel.onPositiveRemoveProductClicked()
        }
    }

    /**
     * Receives the reasons picked in a child dialog and hands them to the ViewModel.
     */
    override fun onDeleteProductClicked(items: List<DeleteReasonModel>) {
        viewModel.onDeleteProductClicked(items)
    }

    override fun onReasonConfirmClicked() {
    }

    override fun onReasonWithIdConfirmClicked(
        reasonItemModel: ReasonItemModel,
        reasonType: ReasonType
    ) {
        // Forwards the chosen reason from the ReasonFragment opened by openReasonFragment,
        // together with its type, so the ViewModel can tell the kind of reason apart.
        viewModel.onReasonWithIdConfirmClicked(reasonItemModel, reasonType)
    }
}

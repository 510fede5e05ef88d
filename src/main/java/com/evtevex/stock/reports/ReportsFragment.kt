/*
 * Hosts the reports screen in a ComposeView whose content renders the view model's state and sends
 * user actions to onAction. The view model is obtained through the application's reports component
 * factory. Back presses and hide or show changes are forwarded to it.
 */
package com.evtevex.stock.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.reports.di.ReportsComponentProvider
import com.evtevex.stock.ui.BaseFragment

class ReportsFragment : BaseFragment() {

    override val layoutRes: Int = R.layout.fragment_reports

    private val component by lazy {
        (requireActivity().application as ReportsComponentProvider).provideReportsComponent()
    }

    /**
     * Created on first use, which needs the fragment attached, because component calls
     * requireActivity.
     */
    private val viewModel: ReportsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(ReportsViewModelImpl::class.java)
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.onHiddenChanged(hidden)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ReportsPage(viewModel.state, viewModel::onAction)
        }
    }
}

/*
 * Shows the test config page inside a Compose view. The application supplies the dependency
 * component, and that component's factory creates the view model. The page reads the view model's
 * state and sends each action back through onAction.
 */
package com.evtevex.stock.testconfig.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.testconfig.di.TestConfigComponent
import com.evtevex.stock.testconfig.di.TestConfigComponentProvider

class TestConfigFragment : Fragment() {

    companion object {
        fun newInstance(): TestConfigFragment = TestConfigFragment()
    }

    /**
     * Lazy, so the activity is only touched on first use; the cast fails if the application does
     * not implement the provider interface.
     */
    private val component: TestConfigComponent by lazy {
        (requireActivity().application as TestConfigComponentProvider).provideTestConfigComponent()
    }

    private val viewModel: TestConfigViewModel by lazy {
        // Keyed on this fragment's own store, so the same view model is returned for as long as
        // that store lives.
        ViewModelProvider(viewModelStore, component.viewModelFactory())
            .get(TestConfigViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                TestConfigPage(viewModel.state, viewModel::onAction)
            }
        }
    }
}

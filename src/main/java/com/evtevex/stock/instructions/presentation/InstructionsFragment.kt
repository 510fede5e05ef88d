/*
 * Hosts the instructions screen as a Compose view inside a fragment. The application provides the
 * dependency component, and its factory creates the view model held in this fragment's store. The
 * composable page reads the view model's state and sends events back through onAction.
 */
package com.evtevex.stock.instructions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.instructions.di.InstructionsComponent
import com.evtevex.stock.instructions.di.InstructionsComponentProvider

class InstructionsFragment : Fragment() {

    /**
     * If the application does not implement InstructionsComponentProvider, this cast throws
     * ClassCastException.
     */
    private val component: InstructionsComponent by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity().application as InstructionsComponentProvider).provideInstructionsComponent()
    }

    private val viewModel: InstructionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is keyed by its class in this fragment's store, so it survives
        // configuration changes.
        ViewModelProvider(viewModelStore, component.viewModelFactory())[InstructionsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                InstructionsPage(
                    state = viewModel.state,
                    action = viewModel::onAction,
                    context = requireContext()
                )
            }
        }
    }

    companion object {

        fun newInstance(): InstructionsFragment {
            return InstructionsFragment()
        }
    }
}

/*
 * Success screen whose two buttons and system back all route to the view model's onBackPressed.
 * The view model is created in onCreate and the binding in onViewCreated. Listeners are attached
 * in onActivityCreated, which runs after both, so both are ready. onDestroyView drops the binding
 * so the view isn't retained.
 */
package com.evtevex.stock.success

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.success.databinding.FragmentSuccessBinding
import com.evtevex.stock.success.di.SuccessComponent
import com.evtevex.stock.success.di.SuccessComponentProvider
import com.evtevex.stock.ui.BaseFragment

class SuccessFragment : BaseFragment() {

    override val layoutRes: Int = R.layout.fragment_success

    private var _binding: FragmentSuccessBinding? = null
    /**
     * Throws if read outside the window from onViewCreated to onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: SuccessViewModel

    /**
     * The cast requires the application to implement SuccessComponentProvider, otherwise it throws
     * ClassCastException.
     */
    private val component: SuccessComponent by lazy {
        (requireActivity().application as SuccessComponentProvider).provideSuccessComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSuccessBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            btnSuccessGoTo.setDebounceOnClickListener { viewModel.onBackPressed() }
            ivSuccessClose.setDebounceOnClickListener { viewModel.onBackPressed() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the fragment's viewModelStore keeps the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory())[SuccessViewModelImpl::class.java]
    }
}

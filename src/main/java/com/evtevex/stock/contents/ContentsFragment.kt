/*
 * Hosts the order contents screen. It builds its view model from a component created with the
 * order passed in, binds the product list, toolbar and progress view, and relays user actions to
 * the view model. The order of lifecycle calls matters: the view model exists from onCreate on,
 * the binding between onViewCreated and onDestroyView, and the observers are attached in
 * onActivityCreated once both are ready.
 */
package com.evtevex.stock.contents

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.contents.databinding.FragmentContentsBinding
import com.evtevex.stock.contents.di.ContentsComponent
import com.evtevex.stock.contents.di.ContentsComponentProvider
import com.evtevex.stock.contents.di.ContentsModule
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.features.order.adapter.ProductsAdapter
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.ui.BaseFragment

class ContentsFragment : BaseFragment(), DeleteProductFragment.OnclickListener {

    override val layoutRes: Int
        get() = R.layout.fragment_contents

    /**
     * This must be set, as newInstance does, before component is first read, because the
     * component's module is built from it.
     */
    private var model: OrderModel by FragmentArgumentDelegate()

    /**
     * The component is created on first use in onCreate, and the cast throws unless the
     * application implements ContentsComponentProvider.
     */
    private val component: ContentsComponent by lazy {
        (requireActivity().application as ContentsComponentProvider)
            .provideContentsComponent(ContentsModule(model))
    }

    /**
     * The click lambda reads viewModel only when an item is clicked, which happens after onCreate
     * has set it.
     */
    private val productsAdapter: ProductsAdapter = ProductsAdapter { productId ->
        viewModel.onItemClicked(productId)
    }

    /**
     * Throws outside the span between onViewCreated and onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentContentsBinding? = null

    private lateinit var viewModel: ContentsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentContentsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = component.viewModelFactory()
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[ContentsViewModelImpl::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbarContents.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.rvContents.adapter = productsAdapter
        binding.rvContents.addItemDecoration(ContentsSpaceDecoration(binding.rvContents.context))
        initObservers()
    }

    private fun initObservers() {
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // and null lists are skipped.
        viewModel.listItems.observe(viewLifecycleOwner) { list ->
            list?.let { productsAdapter.submitList(list) }
        }

        viewModel.openDeleteProductBottomSheet.observe(viewLifecycleOwner) { positionModel ->
            positionModel?.let {
                // The sheet lives in childFragmentManager. This fragment implements its
                // OnclickListener, whose onDeleteProductClicked passes the id to the view model.
                DeleteProductFragment.newInstance(positionModel).show(childFragmentManager, null)
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) { enabled ->
            binding.progressContents.showNow(enabled)
        }
    }

    override fun onDeleteProductClicked(id: String) {
        viewModel.onDeleteProductClicked(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding destroyed views while its instance
        // lives on.
        _binding = null
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object {
        fun newInstance(model: OrderModel): ContentsFragment {
            return ContentsFragment().apply {
                this.model = model
            }
        }
    }
}

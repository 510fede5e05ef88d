package com.evtevex.stock.products

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.features.order.adapter.ProductsAdapter
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.products.databinding.FragmentProductsBinding
import com.evtevex.stock.products.di.ProductsComponentProvider
import com.evtevex.stock.products.di.ProductsModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProductsFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentProductsBinding? = null
    private val binding get() = _binding!!

    private var model: OrderModel by FragmentArgumentDelegate()

    private val component by lazy {
        ((requireActivity().application) as ProductsComponentProvider)
            .provideProductsComponent(ProductsModule(model))
    }

    private val productsAdapter = ProductsAdapter {
    }

    private lateinit var viewModel: ProductsViewModel

    private fun initObservers() {
        viewModel.listItems.observe(viewLifecycleOwner, {
            it?.also {
                productsAdapter.submitList(it)
            }
        })

        viewModel.showProgress.observe(viewLifecycleOwner, {
            it?.also {
                binding.progressProducts.showNow(it)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rvProducts.apply {
            adapter = productsAdapter
            addItemDecoration(ProductsSpaceDecoration(binding.rvProducts.context))
        }
        initObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory()).get(ProductsViewModelImpl::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_products, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProductsBinding.bind(view)
        dialog?.setOnShowListener {
            (it as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.also { bottomSheet ->
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                }
        }
    }

    companion object {
        fun newInstance(model: OrderModel) = ProductsFragment().apply {
            this.model = model
        }
    }
}

/*
 * Runs a product search screen. Typed text, close and manual-entry taps, list item taps and
 * load-more requests go to the view model, and its LiveData streams drive the result list, empty
 * view, progress indicator, toasts and three bottom sheets. The view model comes from a component
 * built from the fragment's model, so newInstance must set that model before onCreate runs. The
 * listener methods for the found, manual-barcode and weight sheets pass their callbacks straight
 * to the view model. The binding exists only between onViewCreated and onDestroyView.
 */
package com.evtevex.stock.search.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.FragmentArgumentDelegate
import com.evtevex.stock.extension.hideKeyboard
import com.evtevex.stock.extension.onLoadMore
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showKeyboard
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showToastMessage
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.found.FoundFragment
import com.evtevex.stock.manualbarcode.ManualBarcodeFragment
import com.evtevex.stock.search.R
import com.evtevex.stock.search.databinding.FragmentSearchBinding
import com.evtevex.stock.search.di.SearchComponent
import com.evtevex.stock.search.di.SearchComponentProvider
import com.evtevex.stock.search.di.SearchModule
import com.evtevex.stock.search.presentation.adapter.SearchAdapter
import com.evtevex.stock.ui.BaseFragment
import com.evtevex.stock.weight.WeightFragment

class SearchFragment : BaseFragment(), FoundFragment.OnClickListener,
    ManualBarcodeFragment.OnClickListener,
    WeightFragment.OnClickListener {

    override val layoutRes: Int = R.layout.fragment_search

    /**
     * Holds the binding. It is set in onViewCreated and cleared in onDestroyView, so the fragment
     * does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentSearchBinding
        get() = requireNotNull(_binding)

    private var model: SearchModel by FragmentArgumentDelegate()

    private lateinit var viewModel: SearchViewModel

    /**
     * Built on first access, which is in onCreate. The application must implement
     * SearchComponentProvider, or the cast throws ClassCastException.
     */
    private val component: SearchComponent by lazy {
        val application = requireActivity().application
        (application as SearchComponentProvider).provideSearchComponent(
            SearchModule(model)
        )
    }

    /**
     * Created with the fragment, but the lambda reads viewModel only when an item is clicked, and
     * onCreate has assigned it by then.
     */
    private val searchAdapter = SearchAdapter {
        viewModel.onItemClicked(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's viewModelStore, and the component's factory supplies the
        // instance.
        viewModel = ViewModelProvider(viewModelStore, component.viewModelFactory()).get(
            SearchViewModelImpl::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSearchBinding.bind(view)
        with(binding) {

            ivSearchClose.setDebounceOnClickListener {
                viewModel.onBackPressed()
            }

            btnSearchManually.setDebounceOnClickListener {
                viewModel.onManualBarcodeClicked()
            }

            with(rvSearch) {
                adapter = searchAdapter
                onLoadMore {
                    viewModel.onLoadMore()
                }
            }

            // Shows the empty-data message before any search state arrives.
            emptyViewSearch.apply {
                setIcon(R.drawable.ic_search_empty)
                showEmptyData(getString(R.string.search_empty_title))
            }

            // The field takes focus first so the keyboard shown below attaches to it.
            etSearchProductName.requestFocus()
            etSearchProductName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Each change sends the whole current text, not the changed part, and no
                // debouncing happens here.
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.onTextChanged(text.toString())
                }
            })
            viewSearchContainer.showKeyboard(etSearchProductName)
            // Observers are registered only after the adapter and empty view are set up, so the
            // first state has views to update.
            initObservers()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initObservers() {
        with(viewModel) {
            // Data hides the empty view and shows the items. Error clears the list and shows the
            // message in the empty view. Any other value leaves the views unchanged.
            screenState.observe(viewLifecycleOwner) { screenState ->
                when (screenState) {
                    is SearchScreenState.Data -> {
                        binding.emptyViewSearch.hide()
                        searchAdapter.submitList(screenState.items)
                    }
                    is SearchScreenState.Error -> {
                        searchAdapter.submitList(emptyList())
                        binding.emptyViewSearch.showEmptyData(screenState.message)
                    }
                    else -> {
                        //no-op
                    }
                }
            }
            // The emitted pair supplies the two showToastMessage arguments in order, and a null
            // emission shows nothing.
            showMessage.observe(viewLifecycleOwner) { showMessage ->
                showMessage?.run {
                    showToastMessage(first, second)
                }
            }

            showFoundBottomSheet.observe(viewLifecycleOwner) { positionModel ->
                positionModel?.run {
                    val sheetFragment =
                        FoundFragment.newInstance(this)
                    sheetFragment.show(childFragmentManager, null)
                }
            }

            // Unlike the other sheets, this one opens on any emission, including null.
            showManualBarcodeBottomSheet.observe(viewLifecycleOwner) {
                val sheetFragment =
                    ManualBarcodeFragment()
                sheetFragment.show(childFragmentManager, null)
            }

            showProgress.observe(viewLifecycleOwner) { isProgress ->
                isProgress?.run {
                    binding.progressSearch showNow isProgress
                }
            }

            showWeightBottomSheet.observe(viewLifecycleOwner) { orderPositionModel ->
                orderPositionModel?.run {
                    val sheetFragment = WeightFragment.newInstance(
                        orderPositionModel
                    )
                    sheetFragment.show(childFragmentManager, null)
                }
            }
        }
    }

    /**
     * Hides the keyboard once the fragment stops, while the binding is still valid.
     */
    override fun onStop() {
        super.onStop()
        binding.viewSearchContainer.hideKeyboard()
    }

    override fun onAddProductClicked(model: OrderPositionModel) {
        viewModel.onAddProductClicked(model)
    }

    override fun onDismissFoundDialog() {
        //NO-OP
    }

    override fun onWeightEnteredClicked(model: OrderPositionModel) {
        viewModel.onWeightEnteredClicked(model)
    }

    override fun onBarcodeEnteredClicked(barcode: String) {
        viewModel.onBarcodeEnteredClicked(barcode)
    }

    /**
     * Routes back navigation through the view model, the same as the close icon.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object {
        /**
         * Sets the model through the delegate before the fragment is attached, so the lazy
         * component can read it.
         */
        fun newInstance(model: SearchModel) = SearchFragment().apply {
            this.model = model
        }
    }

}

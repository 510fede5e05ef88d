package com.evtevex.stock.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.evtevex.stock.common.databinding.ViewRecyclerBinding
import com.evtevex.stock.extension.showNow

/**
 * A pager page holding one list and the empty stub shown in its place.
 */
abstract class BasePageFragment : Fragment() {

    protected var _binding: ViewRecyclerBinding? = null
    protected val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun scrollToPosition(position: Int) {
        binding.rvList.scrollToPosition(position)
    }

    protected fun processData(isEmpty: Boolean, @StringRes message: Int, @DrawableRes icon: Int) {
        binding.rvList.showNow(!isEmpty)
        if (isEmpty) {
            binding.emptyView.setIcon(icon)
            binding.emptyView.showEmptyData(getString(message))
        } else {
            binding.emptyView.hide()
        }
    }
}

package com.evtevex.stock.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.evtevex.stock.common.databinding.LayoutEmptyBinding
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow

/**
 * The stub of an empty or failed screen: icon, title and, for errors only, a refresh button.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun showEmptyData(message: String?) {
        binding.tvEmptyTitle.text = message
        binding.btnEmptyRefresh.showNow(false)
        showNow()
    }

    fun showEmptyError(message: String?) {
        binding.tvEmptyTitle.text = message
        binding.btnEmptyRefresh.showNow()
        showNow()
    }

    fun hide() {
        showNow(false)
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivEmptyIcon.setImageResource(icon)
    }

    fun setRefreshListener(listener: () -> Unit) {
        binding.btnEmptyRefresh.setDebounceOnClickListener { listener() }
    }
}

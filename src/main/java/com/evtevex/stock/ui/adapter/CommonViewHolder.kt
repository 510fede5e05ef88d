package com.evtevex.stock.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last bound item in model, so click listeners set up once in init can read it.
 */
abstract class CommonViewHolder<out T>(view: View) : RecyclerView.ViewHolder(view) {

    protected var model: @UnsafeVariance T? = null
        private set

    fun bindHolder(position: Int, model: @UnsafeVariance T) {
        this.model = model
        onBind(position, model)
    }

    abstract fun onBind(position: Int, model: @UnsafeVariance T)
}

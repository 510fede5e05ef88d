/*
 * Resolves Android resources by id through the given context. Colors and drawables go through
 * ContextCompat, while dimensions, plurals and strings go through the context's resources.
 * Drawables are loaded with the application context and everything else with the context passed
 * in.
 */
package com.evtevex.stock.android

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class ResourceProviderImpl(private val context: Context) : ResourceProvider {
    
    override fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    override fun getDimensionPixelSize(@DimenRes id: Int): Int {
        return context.resources.getDimensionPixelSize(id)
    }

    /**
     * Returns null when ContextCompat cannot supply the drawable.
     */
    override fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(context.applicationContext, id)
    }

    override fun getQuantityString(
        @PluralsRes id: Int,
        quantity: Int,
        vararg args: Any?
    ): String {
        // The quantity picks the plural form and the spread args fill the format placeholders. In
        // English, a quantity of 1 picks the "one" form.
        return context.resources.getQuantityString(id, quantity, *args)
    }

    override fun getString(@StringRes id: Int, vararg args: Any?): String {
        return context.getString(id, *args)
    }
}

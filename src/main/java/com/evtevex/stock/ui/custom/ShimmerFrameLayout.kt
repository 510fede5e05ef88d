package com.evtevex.stock.ui.custom

import android.content.Context
import android.util.AttributeSet

/**
 * The loading placeholder of list rows; shimmers while attached.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.facebook.shimmer.ShimmerFrameLayout(context, attrs)

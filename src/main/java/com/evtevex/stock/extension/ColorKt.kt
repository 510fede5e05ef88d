package com.evtevex.stock.extension

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

@ColorInt
fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

/*
 * Inflates a layout with this group's params, unattached, and casts it to T.
 */
package com.evtevex.stock.extension

import android.view.LayoutInflater
import android.view.ViewGroup

inline fun <reified T> ViewGroup.inflate(layoutRes: Int) = LayoutInflater.from(context).inflate(layoutRes, this, false) as T

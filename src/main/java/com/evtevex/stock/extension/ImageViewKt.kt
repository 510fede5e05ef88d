package com.evtevex.stock.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads the picture cropped to fill the view; the placeholder stays while loading and when the
 * url is null or fails.
 */
fun ImageView.setSquareImage(url: String?, @DrawableRes placeholder: Int? = null) {
    val request = Glide.with(this).load(url).centerCrop()
    if (placeholder != null) {
        request.placeholder(placeholder).error(placeholder).into(this)
    } else {
        request.into(this)
    }
}

fun ImageView.setCircleImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

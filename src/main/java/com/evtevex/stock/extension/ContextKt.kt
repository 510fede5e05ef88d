package com.evtevex.stock.extension

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evtevex.stock.ToastType
import com.evtevex.stock.common.databinding.ViewToastBinding

@ColorInt
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.tintList(@ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(this, id)

fun Context.getSystemClipboardManager(): ClipboardManager =
    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

fun Context.getLocationManager(): LocationManager =
    getSystemService(Context.LOCATION_SERVICE) as LocationManager

fun Context.showToast(@StringRes message: Int, type: ToastType = ToastType.NEGATIVE) {
    showToast(getString(message), type)
}

/**
 * The app's own toast: the message beside the type's icon, on the type's background.
 */
@Suppress("DEPRECATION")
fun Context.showToast(message: String?, type: ToastType = ToastType.NEGATIVE) {
    val binding = ViewToastBinding.inflate(LayoutInflater.from(this))
    binding.llToastContent.setBackgroundResource(type.backgroundId)
    binding.ivToastIcon.setImageResource(type.iconId)
    binding.tvToastMessage.text = message
    Toast(applicationContext).apply {
        duration = Toast.LENGTH_LONG
        view = binding.root
    }.show()
}

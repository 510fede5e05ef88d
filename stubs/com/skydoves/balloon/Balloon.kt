// Stand-in for com.skydoves.balloon.Balloon (the Balloon library is not served): a text tooltip in a
// PopupWindow below its anchor, with the builder members the app calls. The arrow is not drawn.
package com.skydoves.balloon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class Balloon private constructor(private val context: Context, private val builder: Builder) :
    DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private val popup: PopupWindow

    init {
        val density = context.resources.displayMetrics.density
        val text = TextView(context).apply {
            text = builder.text
            gravity = builder.textGravity
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
            builder.textColorRes?.let { setTextColor(ContextCompat.getColor(context, it)) }
            setPadding(
                (builder.paddingLeft * density).toInt(),
                (builder.paddingTop * density).toInt(),
                (builder.paddingRight * density).toInt(),
                (builder.paddingBottom * density).toInt()
            )
            background = GradientDrawable().apply {
                cornerRadius = builder.cornerRadius * density
                builder.backgroundColorRes?.let { setColor(ContextCompat.getColor(context, it)) }
            }
        }
        val width = if (builder.widthRatio > 0f) {
            (context.resources.displayMetrics.widthPixels * builder.widthRatio).toInt()
        } else {
            sizeOf(builder.width, density)
        }
        popup = PopupWindow(text, width, sizeOf(builder.height, density)).apply {
            if (builder.animation == BalloonAnimation.FADE) animationStyle = android.R.style.Animation_Toast
            setOnDismissListener {
                handler.removeCallbacksAndMessages(null)
                builder.onDismiss?.invoke()
            }
        }
        text.setOnClickListener { view ->
            builder.onClick?.invoke(view)
            if (builder.dismissWhenClicked) dismiss()
        }
        builder.lifecycleOwner?.lifecycle?.addObserver(this)
    }

    private fun sizeOf(spec: Int, density: Float): Int =
        if (spec == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else (spec * density).toInt()

    fun showAlignBottom(anchor: View, xOff: Int = 0, yOff: Int = 0) {
        anchor.post {
            if (!anchor.isAttachedToWindow) return@post
            popup.showAsDropDown(anchor, xOff, yOff)
            if (builder.autoDismissDuration > 0) {
                handler.postDelayed({ dismiss() }, builder.autoDismissDuration)
            }
        }
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
    }

    class Builder(private val context: Context) {
        internal var width = Int.MIN_VALUE
        internal var height = Int.MIN_VALUE
        internal var widthRatio = 0f
        internal var arrowSize = 0
        internal var arrowPosition = 0.5f
        internal var cornerRadius = 0f
        internal var marginRight = 0
        internal var paddingLeft = 0
        internal var paddingTop = 0
        internal var paddingRight = 0
        internal var paddingBottom = 0
        internal var textSize = 12f
        internal var textGravity = 0
        internal var text: CharSequence = ""
        internal var textColorRes: Int? = null
        internal var backgroundColorRes: Int? = null
        internal var dismissWhenClicked = false
        internal var autoDismissDuration = -1L
        internal var animation = BalloonAnimation.NONE
        internal var onClick: ((View) -> Unit)? = null
        internal var onDismiss: (() -> Unit)? = null
        internal var lifecycleOwner: LifecycleOwner? = null

        fun setWidth(value: Int) = apply { width = value }
        fun setHeight(value: Int) = apply { height = value }
        fun setWidthRatio(value: Float) = apply { widthRatio = value }
        fun setArrowSize(value: Int) = apply { arrowSize = value }
        fun setArrowPosition(value: Float) = apply { arrowPosition = value }
        fun setCornerRadius(value: Float) = apply { cornerRadius = value }
        fun setMarginRight(value: Int) = apply { marginRight = value }
        fun setPaddingLeft(value: Int) = apply { paddingLeft = value }
        fun setPaddingTop(value: Int) = apply { paddingTop = value }
        fun setPaddingRight(value: Int) = apply { paddingRight = value }
        fun setPaddingBottom(value: Int) = apply { paddingBottom = value }
        fun setTextSize(value: Float) = apply { textSize = value }
        fun setTextGravity(value: Int) = apply { textGravity = value }
        fun setText(value: CharSequence) = apply { text = value }
        fun setTextColorResource(value: Int) = apply { textColorRes = value }
        fun setBackgroundColorResource(value: Int) = apply { backgroundColorRes = value }
        fun setDismissWhenClicked(value: Boolean) = apply { dismissWhenClicked = value }
        fun setAutoDismissDuration(value: Long) = apply { autoDismissDuration = value }
        fun setBalloonAnimation(value: BalloonAnimation) = apply { animation = value }
        fun setOnBalloonClickListener(block: (View) -> Unit) = apply { onClick = block }
        fun setOnBalloonDismissListener(block: () -> Unit) = apply { onDismiss = block }
        fun setLifecycleOwner(value: LifecycleOwner) = apply { lifecycleOwner = value }
        fun build() = Balloon(context, this)
    }
}

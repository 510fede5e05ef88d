package com.evtevex.stock.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Three dots lit in turn while the view is shown; drawn in the theme's secondary text colour.
 */
class LoadingDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val typed = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary))
        color = typed.getColor(0, 0xFF8E8E93.toInt())
        typed.recycle()
    }

    private var litDot = 0

    private val step = Runnable {
        litDot = (litDot + 1) % DOTS
        invalidate()
        scheduleStep()
    }

    private fun scheduleStep() {
        removeCallbacks(step)
        if (isAttachedToWindow && isShown) postDelayed(step, STEP_MILLIS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleStep()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        scheduleStep()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(height / 2f, width / (DOTS * 3f))
        val gap = (width - radius * 2 * DOTS) / (DOTS + 1)
        for (i in 0 until DOTS) {
            paint.alpha = if (i == litDot) 255 else 90
            canvas.drawCircle(gap * (i + 1) + radius * (2 * i + 1), height / 2f, radius, paint)
        }
    }

    private companion object {
        const val DOTS = 3
        const val STEP_MILLIS = 300L
    }
}

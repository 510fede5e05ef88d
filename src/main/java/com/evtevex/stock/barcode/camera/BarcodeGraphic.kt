package com.evtevex.stock.barcode.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Outlines a detected barcode on the overlay.
 */
class BarcodeGraphic(
    overlay: GraphicOverlay,
    private val barcode: Barcode
) : GraphicOverlay.Graphic(overlay) {

    private val rectPaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }

    override fun draw(canvas: Canvas) {
        val box = barcode.boundingBox ?: return
        val rect = RectF(
            translateX(box.left.toFloat()),
            translateY(box.top.toFloat()),
            translateX(box.right.toFloat()),
            translateY(box.bottom.toFloat())
        )
        rect.sort()
        canvas.drawRect(rect, rectPaint)
    }

    companion object {
        private const val STROKE_WIDTH = 4.0f
    }
}

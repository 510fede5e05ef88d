/*
 * Draws a whole camera bitmap onto the overlay canvas through the graphic's transformation matrix.
 */
package com.evtevex.stock.barcode.camera

import android.graphics.Bitmap
import android.graphics.Canvas

class CameraImageGraphic(
    overlay: GraphicOverlay?,
    private val bitmap: Bitmap
) : GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, transformationMatrix, null)
    }
}

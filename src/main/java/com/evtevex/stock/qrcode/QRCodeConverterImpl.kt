/*
 * Renders a string as a QR code bitmap sized from a dimension resource, returning null and logging
 * when encoding throws IllegalArgumentException.
 */
package com.evtevex.stock.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.qrcode.model.QRCodeViewData
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import timber.log.Timber

class QRCodeConverterImpl constructor(
    private val resourceProvider: ResourceProvider
) : QRCodeConverter {

    override fun convert(text: String): QRCodeViewData? {
        // The same pixel size is requested for width and height.
        val codeSize = resourceProvider.getDimensionPixelSize(R.dimen.qr_code_size)
        val bitmapMatrix = try {
            // No encoding hints are passed, so the writer uses its defaults.
            val hints = null
            MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, codeSize, codeSize, hints)
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            return null
        }

        // Bitmap size is taken from the returned matrix rather than codeSize, so the bitmap
        // matches what the writer produced.
        val matrixWidth = bitmapMatrix.width
        val matrixHeight = bitmapMatrix.height
        val allPixels = IntArray(matrixWidth * matrixHeight)

        // Row-major pixel buffer: set modules are black, the rest white
        for (j in 0 until matrixHeight) {
            // Pixel (i, j) lands at i + j * width, e.g. with width 200, pixel (3, 2) is index 403.
            val offset = j * matrixWidth
            for (i in 0 until matrixWidth) {
                allPixels[i + offset] = if (bitmapMatrix.get(i, j)) Color.BLACK else Color.WHITE
            }
        }

        val bmp = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
        // Stride equals the width because rows are packed with no gaps.
        bmp.setPixels(allPixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
        return QRCodeViewData(bmp)
    }

}

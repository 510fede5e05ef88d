/*
 * Wraps a single Bitmap as the view data for the QR code screen.
 */
package com.evtevex.stock.qrcode.model

import android.graphics.Bitmap

class QRCodeViewData(
    val bitmap: Bitmap
)

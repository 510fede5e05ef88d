/*
 * Plays a bundled beep. The player is made once, on first start, and if creation returns null,
 * start does nothing.
 */
package com.evtevex.stock.barcode

import android.content.Context
import android.media.MediaPlayer

import com.evtevex.stock.barcode.R

internal class BarcodeBeepServiceImpl(context: Context) : BarcodeBeepService {

    private val mediaPlayer: MediaPlayer? by lazy {
        MediaPlayer.create(context, R.raw.beep)
    }

    override fun start() {
        mediaPlayer?.start()
    }
}

/*
 * Plays the new-order sound with a repeat limit and a picking flag that live in the companion, so
 * every instance shares them. addToQueue starts playback for a new entry, stopPlayback marks
 * picking as started and ends repeats, and removeFromQueue clears that flag and replays if entries
 * remain. The queue's size, not its contents, drives these choices.
 */
package com.evtevex.stock.sound

import android.content.Context
import android.media.MediaPlayer
import com.evtevex.stock.analytic.Analytics

class NotificationPlaybackManagerImpl(context: Context, analytics: Analytics) : NotificationPlaybackManager {

    companion object {
        private const val START_REPEAT_COUNT = 0
        private var END_REPEAT_COUNT = 1
        private var isPickingInProgress = false
    }

    private val queue = mutableListOf<Int>()

    private val mediaPlayer : MediaPlayer by lazy {
        MediaPlayer.create(context, R.raw.new_order)
    }

    override fun addToQueue() {
        when {
            // The first entry while not picking loops the sound until stopPlayback sets the limit
            // to 0.
            queue.isEmpty() && isPickingInProgress.not() -> {
                END_REPEAT_COUNT = Int.MAX_VALUE
                playSound()
            }
            (queue.isEmpty().not() && isPickingInProgress || queue.isEmpty() && isPickingInProgress) -> {
                END_REPEAT_COUNT = 1
                playSound()
            }
        }

        queue.add(0)
    }

    override fun clearQueue() {
        queue.clear()
        END_REPEAT_COUNT = 0
    }

    override fun removeFromQueue() {
        isPickingInProgress  = false
        END_REPEAT_COUNT = Int.MAX_VALUE
        // An empty queue (no new-order sound since the last clear) has nothing to release.
        queue.removeFirstOrNull()

        if (queue.isEmpty().not()) {
            playSound()
        }
    }

    private fun playSound() {
        // count is local to each call, but END_REPEAT_COUNT is read at every completion, so later
        // changes shorten or extend a loop already running.
        var count = START_REPEAT_COUNT
        runCatching {
            mediaPlayer.start()
            // Replays the sound until END_REPEAT_COUNT repeats have been played
            mediaPlayer.setOnCompletionListener { mp ->
                if (count < END_REPEAT_COUNT) {
                    mp.seekTo(0)
                    mp.start()
                    count++
                }
            }
        }
    }

    /**
     * A limit of 0 lets the current playthrough finish and then stops further repeats.
     */
    override fun stopPlayback() {
        isPickingInProgress = true
        END_REPEAT_COUNT = 0
    }

}

/*
 * Reads and raises the device ringer through system services. setVolumeToMax sets ring and media
 * volume to maximum and switches the ringer to normal, but only when the ringer isn't silent or
 * notification policy access is granted. shouldRequestNotificationPolicyAccess tells callers when
 * that access is needed first.
 */
package com.evtevex.stock.sound

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Build

class RingerManagerImpl(
    context: Context
) : RingerManager {

    /**
     * Nullable casts turn every call into a no-op if the service is unavailable.
     */
    private val audioManager: AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    private val notificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    private fun isNotificationPolicyAccessGranted(): Boolean {
        // Before API 23 no policy access exists, so it counts as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager?.isNotificationPolicyAccessGranted == true
        } else {
            true
        }
    }

    override fun isRingerOnMute(): Boolean {
        return audioManager?.ringerMode == AudioManager.RINGER_MODE_SILENT
    }

    override fun setVolumeToMax() {
        // Leaving silent mode needs notification policy access on API 23 and above, so a muted
        // ringer is touched only once access is granted.
        if (!isRingerOnMute() || isNotificationPolicyAccessGranted()) {
            audioManager?.run {
                setStreamVolume(AudioManager.STREAM_RING, getStreamMaxVolume(AudioManager.STREAM_RING), 0)
                setStreamVolume(AudioManager.STREAM_MUSIC, getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
                ringerMode = AudioManager.RINGER_MODE_NORMAL
            }
        }
    }

    override fun shouldRequestNotificationPolicyAccess() =
        isRingerOnMute() && !isNotificationPolicyAccessGranted()
}

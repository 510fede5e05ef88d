/*
 * Times phone call phases from telephony state broadcasts and reports them to a call duration
 * manager taken from the application's component. A shared timestamp survives between receiver
 * instances: ringing sets it, off-hook logs the seconds spent ringing and restarts it, and idle
 * adds the seconds since the last mark to the total and clears it.
 */
package com.evtevex.stock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CallBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Epoch millis of the last ringing or off-hook event, or 0 when no call is being timed. It
         * lives in the companion so it outlasts each receiver instance.
         */
        private var duration = 0L
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without a state extra are ignored.
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: return
        val provideManagerComponent =
            (context.applicationContext as MainApplication).provideCallBroadcastReceiverComponent()
        val manager = provideManagerComponent.provideCallDurationManager()

        if (state == TelephonyManager.EXTRA_STATE_RINGING) {
            duration = System.currentTimeMillis()
            manager.logCallDuration("Call - Ringing", null)
            Timber.d("current call state is $state")
        } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
            // Whole seconds since ringing, truncated; for example, ringing at 1000 ms and off-hook
            // at 16500 ms gives 15.
            val currentCallDuration = TimeUnit.MILLISECONDS
                .toSeconds(System.currentTimeMillis() - duration)
            duration = System.currentTimeMillis()
            manager.logCallDuration(
                "Call - Offhook",
                mapOf("duration" to currentCallDuration.toString())
            )
            Timber.d("current call state is $state, duration is $currentCallDuration")
        } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
            // The zero check keeps an idle event with no recorded start from adding the full epoch
            // time. For example, off-hook at 10000 ms and idle at 70000 ms adds 60.
            val currentCallDuration = if (duration == 0L) 0L else TimeUnit.MILLISECONDS
                .toSeconds(System.currentTimeMillis() - duration)
            manager.addCallDuration(currentCallDuration)
            // Reset so a later idle event without a new call adds 0.
            duration = 0L
            manager.logCallDuration(
                "Call - Idle",
                mapOf("duration" to currentCallDuration.toString())
            )
            Timber.d("current call state is $state, duration is $currentCallDuration")
        }

    }


}

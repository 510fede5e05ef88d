/*
 * Supplies the instance id from InstanceIdProvider for the held context, reading it again on every
 * call.
 */
package com.evtevex.stock.android

import android.content.Context

import events.InstanceIdProvider

class NotificationManagerImpl(private val context: Context) :
    NotificationManager {

    override fun getInstanceId():String {
        return InstanceIdProvider.get(context).instanceId
    }
}

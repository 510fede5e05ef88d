package ru.pelraro.notify.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import events.NotifyHelper;
import logging.Logger;
import messaging.MessageType;
import messaging.MessageUtils;

/**
 * Receives the library's alarms and posts the message its action names, with the intent's extras.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MessageType type;
        try {
            type = MessageType.valueOf(intent.getAction());
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger.warn("AlarmReceiver", "Unknown alarm %s", intent.getAction());
            return;
        }
        NotifyHelper.post(context, MessageUtils.create(type, intent.getExtras()));
    }
}

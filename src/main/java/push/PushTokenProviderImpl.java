package push;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;

import app.device.ObjectTracker;
import app.device.SettingsStore;
import core.HandlerProvider;
import core.LifecycleListener;
import events.AppConfig;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;

/**
 * Keeps the install's push token in the library's settings and answers token checks
 * (GCM_REFRESH_TOKEN) with GCM_TOKEN_UPDATED, or GCM_TOKEN_UPDATE_FAILED while none is known.
 */
public final class PushTokenProviderImpl implements PushTokenProvider, LifecycleListener, MessageHandler {
    static final String TOKEN_KEY = "notify_push_token";

    private final MessageBus messageBus;
    private final SettingsStore settings;

    PushTokenProviderImpl(Context context, ObjectTracker objectTracker, HandlerProvider handlerProvider,
                          MessageBus messageBus, AppConfig appConfig, SettingsStore settings) {
        this.messageBus = messageBus;
        this.settings = settings;
    }

    @Override
    public void init() {
        messageBus.register(Collections.singletonList(MessageType.GCM_REFRESH_TOKEN), this);
    }

    @Override
    public String getPushToken() {
        return settings.getString(TOKEN_KEY);
    }

    @Override
    public boolean isPushAvailable() {
        return !TextUtils.isEmpty(getPushToken());
    }

    /**
     * Stores a token the messaging service issued and reports it.
     */
    public void setPushToken(String token) {
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, getPushToken())) {
            return;
        }
        settings.putString(TOKEN_KEY, token).commitSync();
        messageBus.post(MessageUtils.create(MessageType.GCM_TOKEN_UPDATED, token));
    }

    @Override
    public boolean handleMessage(Message message) {
        if (MessageUtils.getType(message, "PushTokenProvider") != MessageType.GCM_REFRESH_TOKEN) {
            return false;
        }
        Object[] args = message.obj instanceof Object[] ? (Object[]) message.obj : new Object[0];
        if (args.length > 1 && args[1] instanceof String) {
            // A token the messaging service issued (NotifyGcmMessageHandler.refreshToken).
            setPushToken((String) args[1]);
            return true;
        }
        String token = getPushToken();
        if (TextUtils.isEmpty(token)) {
            Logger.info("PushTokenProvider", "no push token yet");
            messageBus.post(MessageUtils.create(MessageType.GCM_TOKEN_UPDATE_FAILED, new IllegalStateException("No push token"), Boolean.FALSE));
        } else {
            messageBus.post(MessageUtils.create(MessageType.GCM_TOKEN_UPDATED, token));
        }
        return true;
    }
}

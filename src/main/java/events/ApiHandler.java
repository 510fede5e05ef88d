package events;

import android.os.Message;

import java.util.Collections;
import java.util.UUID;

import core.LifecycleListener;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;

/**
 * Keeps the app's current session. When SessionTracker reports the app opened or left, the
 * current session ends (posted as APP_STATE_TRACKER_STATE_CHANGED) and the next one starts.
 */
final class ApiHandler implements AppStateSource, LifecycleListener, MessageHandler, AppSessionInfo.SessionIdSource {
    private final MessageBus messageBus;
    private volatile AppSessionInfo current;

    ApiHandler(MessageBus messageBus) {
        this.messageBus = messageBus;
        this.current = new AppSessionInfo(() -> this, false, System.nanoTime());
    }

    @Override
    public void init() {
        messageBus.register(Collections.singletonList(MessageType.APP_STATE_TRACKER_APP_OPENED), this);
    }

    @Override
    public AppSessionInfo getSessionInfo() {
        return current;
    }

    @Override
    public String getSessionId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public boolean handleMessage(Message message) {
        if (MessageUtils.getType(message, "AppStateSource") != MessageType.APP_STATE_TRACKER_APP_OPENED) {
            return false;
        }
        boolean foreground = MessageUtils.getArg(message, Boolean.class);
        AppSessionInfo ended = current;
        if (ended.foreground == foreground) {
            return true;
        }
        current = new AppSessionInfo(() -> this, foreground, System.nanoTime());
        Logger.debug("AppStateSource", "session switched to %s", foreground ? "foreground" : "background");
        messageBus.post(MessageUtils.create(MessageType.APP_STATE_TRACKER_STATE_CHANGED, ended));
        return true;
    }
}

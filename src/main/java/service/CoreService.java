package service;

import android.os.Message;

import core.HandlerProvider;
import dagger.Lazy;
import events.AnalyticsTracker;
import messaging.MessageBus;

/**
 * The library's bus, thread and analytics for code that Android creates, such as receivers;
 * NotificationController.register fills it.
 */
public class CoreService {
    Lazy<? extends AnalyticsTracker> eventManager;
    Lazy<HandlerProvider> handlerProvider;
    Lazy<MessageBus> messageBus;

    public void post(Message message) {
        messageBus.get().post(message);
    }

    public AnalyticsTracker getEventManager() {
        return eventManager.get();
    }

    public HandlerProvider getHandlerProvider() {
        return handlerProvider.get();
    }
}

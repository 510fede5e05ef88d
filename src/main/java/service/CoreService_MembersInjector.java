package service;

import core.HandlerProvider;
import dagger.Lazy;
import events.AnalyticsTracker;
import messaging.MessageBus;

public final class CoreService_MembersInjector {
    private CoreService_MembersInjector() {
    }

    public static void injectEventManager(CoreService target, Lazy<? extends AnalyticsTracker> eventManager) {
        target.eventManager = eventManager;
    }

    public static void injectHandlerProvider(CoreService target, Lazy<HandlerProvider> handlerProvider) {
        target.handlerProvider = handlerProvider;
    }

    public static void injectMessageBus(CoreService target, Lazy<MessageBus> messageBus) {
        target.messageBus = messageBus;
    }
}

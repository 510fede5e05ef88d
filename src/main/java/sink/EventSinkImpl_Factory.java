package sink;

import android.content.Context;

import core.HandlerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.MessageBus;

public final class EventSinkImpl_Factory implements Factory<EventSinkImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<MessageBus> messageBusProvider;
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<ActivityPolicy> policyProvider;

    private EventSinkImpl_Factory(Provider<Context> contextProvider, Provider<MessageBus> messageBusProvider,
                                  Provider<HandlerProvider> handlerProvider, Provider<ActivityPolicy> policyProvider) {
        this.contextProvider = contextProvider;
        this.messageBusProvider = messageBusProvider;
        this.handlerProvider = handlerProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public EventSinkImpl get() {
        return new EventSinkImpl(contextProvider.get(), messageBusProvider.get(), handlerProvider.get(), policyProvider.get());
    }

    public static EventSinkImpl_Factory create(Provider<Context> contextProvider, Provider<MessageBus> messageBusProvider,
                                               Provider<HandlerProvider> handlerProvider, Provider<ActivityPolicy> policyProvider) {
        return new EventSinkImpl_Factory(contextProvider, messageBusProvider, handlerProvider, policyProvider);
    }
}

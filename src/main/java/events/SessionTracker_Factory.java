package events;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.MessageBus;

public final class SessionTracker_Factory implements Factory<SessionTracker> {
    private final Provider<MessageBus> messageBusProvider;
    private final Provider<Context> contextProvider;

    private SessionTracker_Factory(Provider<MessageBus> messageBusProvider, Provider<Context> contextProvider) {
        this.messageBusProvider = messageBusProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionTracker get() {
        return new SessionTracker(messageBusProvider.get(), contextProvider.get());
    }

    public static SessionTracker_Factory create(Provider<MessageBus> messageBusProvider, Provider<Context> contextProvider,
                                                Provider<AnalyticsTracker> analyticsTracker) {
        return new SessionTracker_Factory(messageBusProvider, contextProvider);
    }
}

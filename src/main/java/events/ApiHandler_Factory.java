package events;

import java.util.concurrent.ExecutorService;

import core.HandlerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.MessageBus;

/**
 * The session keeper needs only the bus; the other providers of its graph slot are not used.
 */
public final class ApiHandler_Factory implements Factory<ApiHandler> {
    private final Provider<MessageBus> messageBusProvider;

    private ApiHandler_Factory(Provider<MessageBus> messageBusProvider) {
        this.messageBusProvider = messageBusProvider;
    }

    @Override
    public ApiHandler get() {
        return new ApiHandler(messageBusProvider.get());
    }

    public static ApiHandler_Factory create(Provider<HandlerProvider> handlerProvider, Provider<MessageBus> messageBusProvider,
                                            Provider<ExecutorService> threadPool, Provider<AnalyticsTracker> analyticsTracker) {
        return new ApiHandler_Factory(messageBusProvider);
    }
}

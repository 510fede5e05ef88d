/*
 * Factory that keeps seven providers and constructs a new NotifyImageDownloadManager each time get
 * is called, passing them in the constructor's parameter order.
 */
package app.notify.image;

import android.content.Context;

import messaging.MessageBus;
import events.AnalyticsTracker;
import core.HandlerProvider;
import app.request.RequestExecutor;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import storage.StreamSource;

/**
 * Holds providers only, and builds the manager on demand. Executor, stream source and analytics go
 * through DoubleCheck.lazy because the manager calls get() on them only when needed. The other four are
 * resolved immediately.
 */
public final class NotifyImageDownloadManagerFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<RequestExecutor> executorProvider;
    private final javax.inject.Provider<NotifyRequestFactory> requestFactoryProvider;
    private final javax.inject.Provider<MessageBus> messageBusProvider;
    private final javax.inject.Provider<StreamSource> streamSourceProvider;
    private final javax.inject.Provider<HandlerProvider> dispatchersProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Private, so instances come only from create.
     */
    private NotifyImageDownloadManagerFactory(javax.inject.Provider<RequestExecutor> executorProvider,
                                              javax.inject.Provider<NotifyRequestFactory> requestFactoryProvider,
                                              javax.inject.Provider<MessageBus> messageBusProvider,
                                              javax.inject.Provider<StreamSource> streamSourceProvider,
                                              javax.inject.Provider<HandlerProvider> dispatchersProvider,
                                              javax.inject.Provider<Context> contextProvider,
                                              javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        this.executorProvider = executorProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.messageBusProvider = messageBusProvider;
        this.streamSourceProvider = streamSourceProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final ImageDownloader get() {
        return new NotifyImageDownloadManager(inject.provider.DoubleCheck.lazy(this.executorProvider),
                this.requestFactoryProvider.get(),
                this.messageBusProvider.get(),
                inject.provider.DoubleCheck.lazy(this.streamSourceProvider),
                this.dispatchersProvider.get(),
                this.contextProvider.get(),
                inject.provider.DoubleCheck.lazy(this.analyticsProvider));
    }

    /**
     * Stores the providers without querying any of them; nothing is resolved until get.
     */
    public static NotifyImageDownloadManagerFactory create(
            javax.inject.Provider<RequestExecutor> executorProvider,
            javax.inject.Provider<NotifyRequestFactory> requestFactoryProvider,
            javax.inject.Provider<MessageBus> messageBusProvider,
            javax.inject.Provider<StreamSource> streamSourceProvider,
            javax.inject.Provider<HandlerProvider> dispatchersProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        return new NotifyImageDownloadManagerFactory(executorProvider,
                requestFactoryProvider,
                messageBusProvider,
                streamSourceProvider,
                dispatchersProvider,
                contextProvider,
                analyticsProvider);
    }
}

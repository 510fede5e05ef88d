package app.notify.image;

import android.content.Context;

import bus.MessageBus;
import events.AnalyticsTracker;
import platform.HandlerProvider;
import app.request.RequestExecutor;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import storage.StreamSource;

/**
 * Holds providers only, and builds the manager on demand. Executor, stream source and analytics go
 * through zc.b_2.a because the manager calls get() on them only when needed. The other four are
 * resolved immediately.
 */
public final class NotifyImageDownloadManagerFactory implements zc.c_2 {

    private final ad.a_2<RequestExecutor> executorProvider;
    private final ad.a_2<NotifyRequestFactory> requestFactoryProvider;
    private final ad.a_2<MessageBus> messageBusProvider;
    private final ad.a_2<StreamSource> streamSourceProvider;
    private final ad.a_2<HandlerProvider> dispatchersProvider;
    private final ad.a_2<Context> contextProvider;
    private final ad.a_2<AnalyticsTracker> analyticsProvider;

    private NotifyImageDownloadManagerFactory(ad.a_2<RequestExecutor> factory,
                                              ad.a_2<NotifyRequestFactory> factory2,
                                              ad.a_2<MessageBus> factory3,
                                              ad.a_2<StreamSource> factory4,
                                              ad.a_2<HandlerProvider> factory5,
                                              ad.a_2<Context> factory6,
                                              ad.a_2<AnalyticsTracker> factory7) {
        this.executorProvider = factory;
        this.requestFactoryProvider = factory2;
        this.messageBusProvider = factory3;
        this.streamSourceProvider = factory4;
        this.dispatchersProvider = factory5;
        this.contextProvider = factory6;
        this.analyticsProvider = factory7;
    }

    @Override
    public final ImageDownloader get() {
        // Every call returns a new manager with its own task maps, while all of them share the
        // static bitmap cache.
        return new NotifyImageDownloadManager(zc.b_2.a(this.executorProvider),
                this.requestFactoryProvider.get(),
                this.messageBusProvider.get(),
                zc.b_2.a(this.streamSourceProvider),
                this.dispatchersProvider.get(),
                this.contextProvider.get(),
                zc.b_2.a(this.analyticsProvider));
    }

    /**
     * Resolves nothing when called. Each dependency is read only once get() builds a manager.
     */
    public static NotifyImageDownloadManagerFactory create(
            ad.a_2<RequestExecutor> factory,
            ad.a_2<NotifyRequestFactory> factory2,
            ad.a_2<MessageBus> factory3,
            ad.a_2<StreamSource> factory4,
            ad.a_2<HandlerProvider> factory5,
            ad.a_2<Context> factory6,
            ad.a_2<AnalyticsTracker> factory7) {
        return new NotifyImageDownloadManagerFactory(factory,
                factory2,
                factory3,
                factory4,
                factory5,
                factory6,
                factory7);
    }
}

/*
 * Factory that assembles a NotificationApiHandler from seventeen injected providers. create stores
 * the providers without calling them. get resolves four of them at once: the message bus, handler
 * provider, config provider and lifecycle tracker. The other thirteen are wrapped with
 * DoubleCheck.lazy, so under the dagger.Lazy contract each is built the first time the handler
 * asks for it, then reused by that wrapper. Every get call builds new wrappers and a new handler,
 * so this class shares no lazily built dependency between handlers; any sharing comes from the
 * providers themselves.
 */
package events;

import messaging.MessageBus;
import core.NotifyModule.ConfigProvider;
import core.HandlerProvider;
import core.ImageLoader;
import dagger.Lazy;
import inject.provider.DoubleCheck;
import dagger.internal.Factory;
import app.notify.image.ImageDownloader;
import javax.inject.Provider;
import app.lifecycle.ActivityLifecycleTracker;
import app.request.RequestExecutor;
import push.PushTokenProvider;
import ru.pelraro.libnotify.storage.eventsdb.EventsDbListener;
import app.device.BroadcastDeviceInfo;
import state.AppStateStore;

/**
 * Builds a NotificationApiHandler from seventeen providers.
 */
public final class CoreFactory implements Factory {
    /**
     * The first three fields hold providers that get calls directly. Every later field except
     * lifecycleTrackerProvider is only wrapped as a Lazy.
     */
    private final Provider<MessageBus> messageBusProvider;
    private final Provider<HandlerProvider> handlerProviderProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<AppStateSource> appStateSourceProvider;
    private final Provider<BroadcastDeviceInfo> broadcastDeviceInfoProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<NotifySettings> settingsProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<PushTokenProvider> pushTokenProviderProvider;
    private final Provider<EventsDbListener> eventsListenerProvider;
    /**
     * gcmHandlerProvider and pushManagerInitializerProvider are both Provider<Object>. If their
     * positions are swapped anywhere, the code still compiles, so keep them aligned in the
     * constructor, in create and in get.
     */
    private final Provider<Object> gcmHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Object> pushManagerInitializerProvider;
    private final Provider<ImageDownloader> imageDownloaderProvider;
    /**
     * Unlike its neighbours, this provider is called directly in get, so the handler receives the
     * tracker itself rather than a Lazy.
     */
    private final Provider<ActivityLifecycleTracker> lifecycleTrackerProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;
    private final Provider<AppStateStore> appStateStoreProvider;

	/**
	 * The parameter order differs from the field declaration order. BroadcastDeviceInfo comes
	 * before AppStateSource, and AnalyticsTracker comes before NotifySettings. create and get
	 * both follow this parameter order.
	 */
	private CoreFactory(Provider<MessageBus> messageBusProvider,
                        Provider<HandlerProvider> handlerProviderProvider,
                        Provider<ConfigProvider> configProvider,
                        Provider<BroadcastDeviceInfo> broadcastDeviceInfoProvider,
                        Provider<AppStateSource> appStateSourceProvider,
                        Provider<RequestExecutor> requestExecutorProvider,
                        Provider<AnalyticsTracker> analyticsTrackerProvider,
                        Provider<NotifySettings> settingsProvider,
                        Provider<PushTokenProvider> pushTokenProviderProvider,
                        Provider<EventsDbListener> eventsListenerProvider,
                        Provider<Object> gcmHandlerProvider,
                        Provider<ImageLoader> imageLoaderProvider,
                        Provider<Object> pushManagerInitializerProvider,
                        Provider<ImageDownloader> imageDownloaderProvider,
                        Provider<ActivityLifecycleTracker> lifecycleTrackerProvider,
                        Provider<SessionTracker> sessionTrackerProvider,
                        Provider<AppStateStore> appStateStoreProvider){
		// Each parameter goes into the field of the same name. The assignments follow the
		// parameter order rather than the field declaration order.
		this.messageBusProvider = messageBusProvider;
		this.handlerProviderProvider = handlerProviderProvider;
		this.configProvider = configProvider;
		this.broadcastDeviceInfoProvider = broadcastDeviceInfoProvider;
		this.appStateSourceProvider = appStateSourceProvider;
		this.requestExecutorProvider = requestExecutorProvider;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.settingsProvider = settingsProvider;
		this.pushTokenProviderProvider = pushTokenProviderProvider;
		this.eventsListenerProvider = eventsListenerProvider;
		this.gcmHandlerProvider = gcmHandlerProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.pushManagerInitializerProvider = pushManagerInitializerProvider;
		this.imageDownloaderProvider = imageDownloaderProvider;
		this.lifecycleTrackerProvider = lifecycleTrackerProvider;
		this.sessionTrackerProvider = sessionTrackerProvider;
		this.appStateStoreProvider = appStateStoreProvider;
	}

    /**
     * The constructor is private, so this is the only way to obtain an instance. Nothing is
     * resolved here; each provider is first called inside get.
     */
    public static CoreFactory create(Provider<MessageBus> messageBusProvider,
                                        Provider<HandlerProvider> handlerProviderProvider,
                                        Provider<ConfigProvider> configProvider,
                                        Provider<BroadcastDeviceInfo> broadcastDeviceInfoProvider,
                                        Provider<AppStateSource> appStateSourceProvider,
                                        Provider<RequestExecutor> requestExecutorProvider,
                                        Provider<AnalyticsTracker> analyticsTrackerProvider,
                                        Provider<NotifySettings> settingsProvider,
                                        Provider<PushTokenProvider> pushTokenProviderProvider,
                                        Provider<EventsDbListener> eventsListenerProvider,
                                        Provider<Object> gcmHandlerProvider,
                                        Provider<ImageLoader> imageLoaderProvider,
                                        Provider<Object> pushManagerInitializerProvider,
                                        Provider<ImageDownloader> imageDownloaderProvider,
                                        Provider<ActivityLifecycleTracker> lifecycleTrackerProvider,
                                        Provider<SessionTracker> sessionTrackerProvider,
                                        Provider<AppStateStore> appStateStoreProvider){
        // Arguments are passed straight through in parameter order. Swapping
        // broadcastDeviceInfoProvider and appStateSourceProvider would fail to compile because
        // their types differ. Swapping the two Object providers would not.
        return new CoreFactory(messageBusProvider, handlerProviderProvider, configProvider,
                                    broadcastDeviceInfoProvider, appStateSourceProvider,
                                        requestExecutorProvider, analyticsTrackerProvider,
                                            settingsProvider, pushTokenProviderProvider,
                                                eventsListenerProvider, gcmHandlerProvider,
                                                    imageLoaderProvider, pushManagerInitializerProvider,
                                                            imageDownloaderProvider, lifecycleTrackerProvider,
                                                                        sessionTrackerProvider, appStateStoreProvider);
    }

    /**
     * Returns Object because Factory is used as a raw type here, so callers must cast the result
     * to NotificationApiHandler.
     */
    @Override
    public final Object get(){
        // The MessageBus, HandlerProvider and ConfigProvider are resolved at once, so an exception
        // from any of them is thrown from get() itself.
        final MessageBus messageBus = messageBusProvider.get();
        // Called before config, so if the handler provider throws, the config provider is never
        // reached.
        final HandlerProvider handlerProvider = handlerProviderProvider.get();
        final ConfigProvider config = configProvider.get();
        // From here on providers are only wrapped, not called. A provider that fails throws only
        // when the handler first calls get on its Lazy, not from this method.
        final Lazy<BroadcastDeviceInfo> broadcastDeviceInfo = DoubleCheck.lazy(broadcastDeviceInfoProvider);
        final Lazy<AppStateSource> appStateSource = DoubleCheck.lazy(appStateSourceProvider);
        final Lazy<RequestExecutor> requestExecutor = DoubleCheck.lazy(requestExecutorProvider);
        final Lazy<AnalyticsTracker> analyticsTracker = DoubleCheck.lazy(analyticsTrackerProvider);
        final Lazy<NotifySettings> settings = DoubleCheck.lazy(settingsProvider);
        final Lazy<PushTokenProvider> pushTokenProvider = DoubleCheck.lazy(pushTokenProviderProvider);
        final Lazy<EventsDbListener> eventsListener = DoubleCheck.lazy(eventsListenerProvider);
        // The two Object-typed providers become Lazy<Object>. The handler therefore gets no
        // compile-time check on what they produce.
        final Lazy<Object> gcmHandler = DoubleCheck.lazy(gcmHandlerProvider);
        final Lazy<ImageLoader> imageLoader = DoubleCheck.lazy(imageLoaderProvider);
        final Lazy<Object> pushManagerInitializer = DoubleCheck.lazy(pushManagerInitializerProvider);
        final Lazy<ImageDownloader> imageDownloader = DoubleCheck.lazy(imageDownloaderProvider);
        // The fourth and last eager dependency. An exception from this provider is thrown from
        // get, even though the Lazy wrappers created just before it are discarded.
        final ActivityLifecycleTracker lifecycleTracker = lifecycleTrackerProvider.get();
        final Lazy<SessionTracker> sessionTracker = DoubleCheck.lazy(sessionTrackerProvider);
        // Last wrapper. At this point only the four eager dependencies have been built; none of
        // the thirteen Lazy values has been computed yet.
        final Lazy<AppStateStore> appStateStore = DoubleCheck.lazy(appStateStoreProvider);
        // The argument order must match the NotificationApiHandler constructor. A new core is
        // created on every get().
        return new NotificationApiHandler(messageBus,
                                            handlerProvider,
                                                config,
                                                    broadcastDeviceInfo, appStateSource,
                                                        requestExecutor,
                                                            analyticsTracker,
                                                                settings,
                                                                    pushTokenProvider,
                                                                            eventsListener,
                                                                                gcmHandler,
                                                                                    imageLoader,
                                                                                        pushManagerInitializer,
                                                                                            imageDownloader,
                                                                                                lifecycleTracker,
                                                                                                    sessionTracker,
                                                                                                        appStateStore);
    }
}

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
 * Builds a NotificationCoreImpl from seventeen providers. The field names do not describe what
 * each provider supplies, so wire them by generic type, not by name.
 */
public final class CoreFactory implements Factory {
    private final Provider<MessageBus> configProvider;
    private final Provider<HandlerProvider> coreProvider;
    private final Provider<ConfigProvider> handlerProvider;
    private final Provider<AppStateSource> dataProvider;
    private final Provider<BroadcastDeviceInfo> storageProvider;
    private final Provider<RequestExecutor> requestProvider;
    private final Provider<NotifySettings> prefsProvider;
    private final Provider<AnalyticsTracker> bridgeProvider;
    private final Provider<PushTokenProvider> logProvider;
    private final Provider<EventsDbListener> eventsDbProvider;
    /**
     * extraProvider and otherProvider are both Provider<Object>. If their positions are swapped
     * anywhere, the code still compiles, so keep them aligned in the constructor, in create and in
     * get.
     */
    private final Provider<Object> extraProvider;
    private final Provider<ImageLoader> timeProvider;
    private final Provider<Object> otherProvider;
    private final Provider<ImageDownloader> infoProvider;
    private final Provider<ActivityLifecycleTracker> sessionProvider;
    private final Provider<SessionTracker> cfgProvider;
    private final Provider<AppStateStore> taskProvider;

	/**
	 * The parameter order differs from the field declaration order. BroadcastDeviceInfo comes
	 * before SessionInfoProvider, and AnalyticsTracker comes before NotifySettings. create and get
	 * both follow this parameter order.
	 */
	private CoreFactory(Provider<MessageBus> configProvider,
                        Provider<HandlerProvider> coreProvider,
                        Provider<ConfigProvider> handlerProvider,
                        Provider<BroadcastDeviceInfo> storageProvider,
                        Provider<AppStateSource> dataProvider,
                        Provider<RequestExecutor> requestProvider,
                        Provider<AnalyticsTracker> bridgeProvider,
                        Provider<NotifySettings> prefsProvider,
                        Provider<PushTokenProvider> logProvider,
                        Provider<EventsDbListener> eventsDbProvider,
                        Provider<Object> extraProvider,
                        Provider<ImageLoader> timeProvider,
                        Provider<Object> otherProvider,
                        Provider<ImageDownloader> infoProvider,
                        Provider<ActivityLifecycleTracker> sessionProvider,
                        Provider<SessionTracker> cfgProvider,
                        Provider<AppStateStore> taskProvider){
		this.configProvider = configProvider;
		this.coreProvider = coreProvider;
		this.handlerProvider = handlerProvider;
		this.storageProvider = storageProvider;
		this.dataProvider = dataProvider;
		this.requestProvider = requestProvider;
		this.bridgeProvider = bridgeProvider;
		this.prefsProvider = prefsProvider;
		this.logProvider = logProvider;
		this.eventsDbProvider = eventsDbProvider;
		this.extraProvider = extraProvider;
		this.timeProvider = timeProvider;
		this.otherProvider = otherProvider;
		this.infoProvider = infoProvider;
		this.sessionProvider = sessionProvider;
		this.cfgProvider = cfgProvider;
		this.taskProvider = taskProvider;
	}

    /**
     * Callers pass providers in the constructor's order. Every call returns a new factory.
     */
    public static CoreFactory create(Provider<MessageBus> configProvider,
                                        Provider<HandlerProvider> coreProvider,
                                        Provider<ConfigProvider> handlerProvider,
                                        Provider<BroadcastDeviceInfo> storageProvider,
                                        Provider<AppStateSource> dataProvider,
                                        Provider<RequestExecutor> requestProvider,
                                        Provider<AnalyticsTracker> bridgeProvider,
                                        Provider<NotifySettings> prefsProvider,
                                        Provider<PushTokenProvider> logProvider,
                                        Provider<EventsDbListener> eventsDbProvider,
                                        Provider<Object> extraProvider,
                                        Provider<ImageLoader> timeProvider,
                                        Provider<Object> otherProvider,
                                        Provider<ImageDownloader> infoProvider,
                                        Provider<ActivityLifecycleTracker> sessionProvider,
                                        Provider<SessionTracker> cfgProvider,
                                        Provider<AppStateStore> taskProvider){
        return new CoreFactory(configProvider, coreProvider, handlerProvider,
                                    storageProvider, dataProvider,
                                        requestProvider, bridgeProvider,
                                            prefsProvider, logProvider,
                                                eventsDbProvider, extraProvider,
                                                    timeProvider, otherProvider,
                                                            infoProvider, sessionProvider,
                                                                        cfgProvider, taskProvider);
    }

    @Override
    public final Object get(){
        // The config, HandlerProvider and ConfigProvider are resolved at once, so an exception
        // from any of them is thrown from get() itself.
        final MessageBus provider1 = configProvider.get();
        final HandlerProvider provider2 = coreProvider.get();
        final ConfigProvider provider3 = handlerProvider.get();
        // The providers from here on are wrapped as dagger.Lazy. Each is built on its first get(),
        // and that same instance is reused afterwards. New wrappers are made on every call, so two
        // cores never share an instance through these wrappers.
        final Lazy<BroadcastDeviceInfo> provider4 = DoubleCheck.lazy(storageProvider);
        final Lazy<AppStateSource> provider5 = DoubleCheck.lazy(dataProvider);
        final Lazy<RequestExecutor> provider6 = DoubleCheck.lazy(requestProvider);
        final Lazy<AnalyticsTracker> provider7 = DoubleCheck.lazy(bridgeProvider);
        final Lazy<NotifySettings> provider8 = DoubleCheck.lazy(prefsProvider);
        final Lazy<PushTokenProvider> provider9 = DoubleCheck.lazy(logProvider);
        final Lazy<EventsDbListener> provider10 = DoubleCheck.lazy(eventsDbProvider);
        final Lazy<Object> provider11 = DoubleCheck.lazy(extraProvider);
        final Lazy<ImageLoader> provider12 = DoubleCheck.lazy(timeProvider);
        final Lazy<Object> provider13 = DoubleCheck.lazy(otherProvider);
        final Lazy<ImageDownloader> provider14 = DoubleCheck.lazy(infoProvider);
        // Unlike its neighbours, the lifecycle tracker is fetched eagerly and passed as a plain
        // instance. It goes in the fifteenth argument slot.
        final ActivityLifecycleTracker tracker = sessionProvider.get();
        final Lazy<SessionTracker> provider15 = DoubleCheck.lazy(cfgProvider);
        final Lazy<AppStateStore> provider16 = DoubleCheck.lazy(taskProvider);
        // The argument order must match the NotificationCoreImpl constructor. A new core is
        // created on every get().
        return new NotificationApiHandler(provider1,
                                            provider2,
                                                provider3,
                                                    provider4, provider5,
                                                        provider6,
                                                            provider7,
                                                                provider8,
                                                                    provider9,
                                                                            provider10,
                                                                                provider11,
                                                                                    provider12,
                                                                                        provider13,
                                                                                            provider14,
                                                                                                tracker,
                                                                                                    provider15,
                                                                                                        provider16);
    }
}

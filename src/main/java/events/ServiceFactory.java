package events;

import android.content.Context;

import core.AlarmScheduler;
import messaging.MessageBus;
import core.HandlerProvider;
import dagger.Lazy;
import inject.provider.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.request.RequestExecutor;
import push.PushTokenProvider;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import app.device.BroadcastDeviceInfo;
import app.device.SettingsStore;

/**
 * Builds a NotifyApiSettingsImpl. The field names do not describe the provided types, so match
 * each provider by its generic type.
 */
public final class ServiceFactory implements Factory {
    private final Provider<MessageBus> configProvider;
    private final Provider<HandlerProvider> coreProvider;
    private final Provider<AnalyticsTracker> stateProvider;
    private final Provider<BroadcastDeviceInfo> storageProvider;
    private final Provider<AlarmScheduler> settingsProvider;
    private final Provider<RequestExecutor> requestProvider;
    private final Provider<NotifyRequestFactory> requestBuilderProvider;
    private final Provider<SettingsStore> networkProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PushTokenProvider> logProvider;

	/**
	 * The parameter order matches the field declaration order. The same order is used in create
	 * and in the constructor call in get.
	 */
	private ServiceFactory(Provider<MessageBus> configProvider,
                            Provider<HandlerProvider> coreProvider,
                            Provider<AnalyticsTracker> stateProvider,
                            Provider<BroadcastDeviceInfo> storageProvider,
                            Provider<AlarmScheduler> settingsProvider,
                            Provider<RequestExecutor> requestProvider,
                            Provider<NotifyRequestFactory> requestBuilderProvider,
                            Provider<SettingsStore> networkProvider,
                            Provider<Context> contextProvider,
                            Provider<PushTokenProvider> logProvider){
        this.configProvider = configProvider;
        this.coreProvider = coreProvider;
        this.stateProvider = stateProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.requestProvider = requestProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
        this.logProvider = logProvider;
    }

    public static ServiceFactory create(Provider<MessageBus> configProvider,
                                        Provider<HandlerProvider> coreProvider,
                                        Provider<AnalyticsTracker> stateProvider,
                                        Provider<BroadcastDeviceInfo> storageProvider,
                                        Provider<AlarmScheduler> settingsProvider,
                                        Provider<RequestExecutor> requestProvider,
                                        Provider<NotifyRequestFactory> requestBuilderProvider,
                                        Provider<SettingsStore> networkProvider,
                                        Provider<Context> contextProvider,
                                        Provider<PushTokenProvider> logProvider){
        return new ServiceFactory(configProvider, coreProvider,
                                    stateProvider, storageProvider,
                                    settingsProvider, requestProvider,
                                    requestBuilderProvider, networkProvider,
                                    contextProvider, logProvider);
    }

    @Override
    public final Object get(){
        // Only the config and the HandlerProvider are resolved immediately. A failure in either is
        // thrown from get().
        final MessageBus provider = configProvider.get();
        final HandlerProvider provider1 = coreProvider.get();
        // Everything else, including the Context, is deferred behind dagger.Lazy and built on
        // first use. New wrappers are made per call, so no instance is shared through them between
        // settings objects.
        final Lazy<AnalyticsTracker> provider2 = DoubleCheck.lazy(stateProvider);
        final Lazy<BroadcastDeviceInfo> provider3 = DoubleCheck.lazy(storageProvider);
        final Lazy<AlarmScheduler> provider4 = DoubleCheck.lazy(settingsProvider);
        final Lazy<RequestExecutor> provider5 = DoubleCheck.lazy(requestProvider);
        final Lazy<NotifyRequestFactory> provider6 = DoubleCheck.lazy(requestBuilderProvider);
        final Lazy<SettingsStore> provider7 = DoubleCheck.lazy(networkProvider);
        final Lazy<Context> provider8 = DoubleCheck.lazy(contextProvider);
        final Lazy<PushTokenProvider> provider9 = DoubleCheck.lazy(logProvider);
        // A new instance is created per get(). The argument order must follow the
        // NotifyApiSettingsImpl constructor.
        return new NotifyApiSettingsImpl(provider, provider1,
                                            provider2, provider3,
                                            provider4, provider5,
                                            provider6, provider7,
                                            provider8, provider9);
    }
}

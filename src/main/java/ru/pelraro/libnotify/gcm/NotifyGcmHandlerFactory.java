/*
 * Builds NotifyGcmHandler instances from seven providers, serving as a scoped provider for
 * dependency injection. The private constructor leaves create as the only entry point, and it only
 * stores the providers. Each get() call resolves some dependencies at once and passes the rest on
 * wrapped, then constructs the handler.
 */
package ru.pelraro.libnotify.gcm;

import ru.pelraro.libnotify.requests.NotifyRequestFactory;

import app.device.BroadcastDeviceInfo;

import app.request.RequestExecutor;

import events.AnalyticsTracker;
import events.AppConfig;
import events.NotifySettings;

import messaging.MessageBus;


import inject.provider.DoubleCheck;
import inject.provider.ScopedProvider;

import javax.inject.Provider;

public final class NotifyGcmHandlerFactory implements ScopedProvider {

    /**
     * Held unresolved; nothing is fetched from these until get() runs.
     */
    private final Provider<RequestExecutor> uploaderProvider;
    private final Provider<NotifyRequestFactory> requestFactoryProvider;
    private final Provider<NotifySettings> timeProvider;
    private final Provider<BroadcastDeviceInfo> instanceIdProvider;
    private final Provider<AnalyticsTracker> statisticsProvider;
    private final Provider<MessageBus> busProvider;
    private final Provider<AppConfig> appConfigProvider;

    private NotifyGcmHandlerFactory(Provider<MessageBus> bus,
                                    Provider<AppConfig> appConfig,
                                    Provider<AnalyticsTracker> statistics,
                                    Provider<BroadcastDeviceInfo> instanceId,
                                    Provider<NotifySettings> time,
                                    Provider<RequestExecutor> uploader,
                                    Provider<NotifyRequestFactory> requestFactory) {
        this.busProvider = bus;
        this.appConfigProvider = appConfig;
        this.statisticsProvider = statistics;
        this.instanceIdProvider = instanceId;
        this.timeProvider = time;
        this.uploaderProvider = uploader;
        this.requestFactoryProvider = requestFactory;
    }

    /**
     * Resolves none of the providers, so building the factory has no effect on the dependencies.
     */
    public static NotifyGcmHandlerFactory create(Provider<MessageBus> bus,
                                                 Provider<AppConfig> appConfig,
                                                 Provider<AnalyticsTracker> statistics,
                                                 Provider<BroadcastDeviceInfo> instanceId,
                                                 Provider<NotifySettings> time,
                                                 Provider<RequestExecutor> uploader,
                                                 Provider<NotifyRequestFactory> requestFactory) {
        return new NotifyGcmHandlerFactory(bus, appConfig, statistics, instanceId, time, uploader, requestFactory);
    }

    @Override
    public final Object get() {
        MessageBus messageBus = busProvider.get();
        AppConfig appConfig = appConfigProvider.get();
        AnalyticsTracker statistics = statisticsProvider.get();
        // Bus, config and statistics are resolved now. The remaining four are passed as providers
        // through DoubleCheck.doubleCheck, so building the handler does not obtain them. The handler
        // fetches them only on paths that check instance ids, convert or compare time, broadcast,
        // or send status requests.
        Provider<BroadcastDeviceInfo> instanceIdProvider = DoubleCheck.doubleCheck(this.instanceIdProvider);
        Provider<NotifySettings> timeProvider = DoubleCheck.doubleCheck(this.timeProvider);
        Provider<RequestExecutor> uploaderProvider = DoubleCheck.doubleCheck(this.uploaderProvider);
        Provider<NotifyRequestFactory> requestFactoryProvider = DoubleCheck.doubleCheck(this.requestFactoryProvider);

        // Each call returns a new handler with its own empty processedIds, so duplicate detection
        // covers only the messages seen by one instance.
        return new NotifyGcmHandler(messageBus, appConfig, statistics, instanceIdProvider, timeProvider, uploaderProvider, requestFactoryProvider);
    }
}

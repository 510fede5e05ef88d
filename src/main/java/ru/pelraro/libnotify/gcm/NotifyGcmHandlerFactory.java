package ru.pelraro.libnotify.gcm;

import ru.pelraro.libnotify.requests.NotifyRequestFactory;

import app.device.BroadcastDeviceInfo;

import app.request.RequestExecutor;

import events.AnalyticsTracker;
import events.AppConfig;
import events.NotifySettings;

import messaging.MessageBus;

import factory.Factory;

import inject.provider.DoubleCheck;
import inject.provider.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds a new NotifyGcmHandler on every get(). Each instance therefore has its own processedIds,
 * and duplicates are not detected across instances.
 */
public final class NotifyGcmHandlerFactory implements ScopedProvider {

    private final Factory<RequestExecutor> uploaderProvider;
    private final Factory<NotifyRequestFactory> requestFactoryProvider;
    private final Factory<NotifySettings> timeProvider;
    private final Factory<BroadcastDeviceInfo> instanceIdProvider;
    private final Factory<AnalyticsTracker> statisticsProvider;
    private final Factory<MessageBus> busProvider;
    private final Factory<AppConfig> appConfigProvider;

    private NotifyGcmHandlerFactory(Factory<MessageBus> bus,
                                    Factory<AppConfig> appConfig,
                                    Factory<AnalyticsTracker> statistics,
                                    Factory<BroadcastDeviceInfo> instanceId,
                                    Factory<NotifySettings> time,
                                    Factory<RequestExecutor> uploader,
                                    Factory<NotifyRequestFactory> requestFactory) {
        this.busProvider = bus;
        this.appConfigProvider = appConfig;
        this.statisticsProvider = statistics;
        this.instanceIdProvider = instanceId;
        this.timeProvider = time;
        this.uploaderProvider = uploader;
        this.requestFactoryProvider = requestFactory;
    }

    public static NotifyGcmHandlerFactory create(Factory<MessageBus> bus,
                                                 Factory<AppConfig> appConfig,
                                                 Factory<AnalyticsTracker> statistics,
                                                 Factory<BroadcastDeviceInfo> instanceId,
                                                 Factory<NotifySettings> time,
                                                 Factory<RequestExecutor> uploader,
                                                 Factory<NotifyRequestFactory> requestFactory) {
        return new NotifyGcmHandlerFactory(bus, appConfig, statistics, instanceId, time, uploader, requestFactory);
    }

    @Override
    public final Object get() {
        MessageBus messageBus = busProvider.get();
        AppConfig appConfig = appConfigProvider.get();
        AnalyticsTracker statistics = statisticsProvider.get();
        // Bus, config and statistics are resolved now. The remaining four are passed as providers
        // through DoubleCheck.lazy, so building the handler does not obtain them. The handler
        // fetches them only on paths that check instance ids, convert or compare time, broadcast,
        // or send status requests.
        Provider<BroadcastDeviceInfo> instanceIdProvider = DoubleCheck.lazy(this.instanceIdProvider);
        Provider<NotifySettings> timeProvider = DoubleCheck.lazy(this.timeProvider);
        Provider<RequestExecutor> uploaderProvider = DoubleCheck.lazy(this.uploaderProvider);
        Provider<NotifyRequestFactory> requestFactoryProvider = DoubleCheck.lazy(this.requestFactoryProvider);

        return new NotifyGcmHandler(messageBus, appConfig, statistics, instanceIdProvider, timeProvider, uploaderProvider, requestFactoryProvider);
    }
}

package ru.pelraro.libnotify.requests;

import ad.Factory;
import app.device.BroadcastDeviceInfo;
import app.device.SimInfoProvider;
import events.AnalyticsTracker;
import events.AppConfig;
import events.NotifySettings;
import hf.StreamSource;
import inject.provider.DoubleCheck;
import inject.provider.ScopedProvider;
import pf.ImageLoader;
import pf.RequestSettings.ConfigProvider;
import qf.PushTokenProvider;
import sim.SimCardDataSource;

/**
 * Provider that builds a new NotifyRequestFactoryImpl on every get(). It holds one Factory per
 * dependency and resolves them only then.
 */
public final class NotifyRequestFactoryImpl_Factory implements ScopedProvider {

    private final Factory<AppConfig> contextProvider;
    private final Factory<BroadcastDeviceInfo> appProvider;
    private final Factory<SimInfoProvider> settingsProvider;
    private final Factory<PushTokenProvider> cacheProvider;
    private final Factory<NotifySettings> clockProvider;
    private final Factory<AnalyticsTracker> eventsProvider;
    private final Factory<StreamSource> contentProvider;
    private final Factory<SimCardDataSource> storageProvider;
    private final Factory<ImageLoader> clientProvider;
    private final Factory<ConfigProvider> requestConfigProvider;

    /**
     * Private, so instances come only from create().
     */
    private NotifyRequestFactoryImpl_Factory(final Factory<AppConfig> contextProvider,
                                             final Factory<BroadcastDeviceInfo> appProvider,
                                             final Factory<SimInfoProvider> settingsProvider,
                                             final Factory<PushTokenProvider> cacheProvider,
                                             final Factory<NotifySettings> clockProvider,
                                             final Factory<AnalyticsTracker> eventsProvider,
                                             final Factory<StreamSource> contentProvider,
                                             final Factory<SimCardDataSource> storageProvider,
                                             final Factory<ImageLoader> clientProvider,
                                             final Factory<ConfigProvider> requestConfigProvider) {
        this.contextProvider = contextProvider;
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.eventsProvider = eventsProvider;
        this.contentProvider = contentProvider;
        this.storageProvider = storageProvider;
        this.clientProvider = clientProvider;
        this.requestConfigProvider = requestConfigProvider;
    }

    /**
     * Arguments are stored as given. Nothing is resolved until get().
     */
    public static NotifyRequestFactoryImpl_Factory create(final Factory<AppConfig> contextProvider,
                                                          final Factory<BroadcastDeviceInfo> appProvider,
                                                          final Factory<SimInfoProvider> settingsProvider,
                                                          final Factory<PushTokenProvider> cacheProvider,
                                                          final Factory<NotifySettings> clockProvider,
                                                          final Factory<AnalyticsTracker> eventsProvider,
                                                          final Factory<StreamSource> contentProvider,
                                                          final Factory<SimCardDataSource> storageProvider,
                                                          final Factory<ImageLoader> clientProvider,
                                                          final Factory<ConfigProvider> requestConfigProvider) {
        return new NotifyRequestFactoryImpl_Factory(
                contextProvider,
                appProvider,
                settingsProvider,
                cacheProvider,
                clockProvider,
                eventsProvider,
                contentProvider,
                storageProvider,
                clientProvider,
                requestConfigProvider);
    }

    @Override
    public Object get() {
        // AppConfig and ConfigProvider are resolved immediately. The other dependencies are handed
        // over wrapped in DoubleCheck.lazy rather than obtained here. Argument order follows the
        // NotifyRequestFactoryImpl constructor, which takes content and storage before the client.
        // That differs from this class's own field order.
        return new NotifyRequestFactoryImpl(
                contextProvider.get(),
                DoubleCheck.lazy(appProvider),
                DoubleCheck.lazy(settingsProvider),
                DoubleCheck.lazy(cacheProvider),
                DoubleCheck.lazy(clockProvider),
                DoubleCheck.lazy(eventsProvider),
                DoubleCheck.lazy(contentProvider),
                DoubleCheck.lazy(storageProvider),
                DoubleCheck.lazy(clientProvider),
                requestConfigProvider.get());
    }
}

/*
 * Exposes NotifyRequestFactoryImpl through the ScopedProvider interface. The static create method
 * captures ten dependency providers and calls none of them; all resolution is left to get. Field
 * names here are matched to the target constructor's parameters by position and type, not by name.
 */
package ru.pelraro.libnotify.requests;

import javax.inject.Provider;
import app.device.BroadcastDeviceInfo;
import app.device.LastLocationProvider;
import events.AnalyticsTracker;
import events.AppConfig;
import events.NotifySettings;
import storage.StreamSource;
import inject.provider.DoubleCheck;
import inject.provider.ScopedProvider;
import core.ImageLoader;
import core.NotifyModule.ConfigProvider;
import push.PushTokenProvider;
import sim.SimCardDataSource;

/**
 * Provider that builds a new NotifyRequestFactoryImpl on every get(). It holds one Provider per
 * dependency and resolves them only then.
 */
public final class NotifyRequestFactoryImpl_Factory implements ScopedProvider {

    /**
     * Names differ from the target's: contextProvider here yields AppConfig, which the target
     * stores as context. appProvider feeds the target's contextProvider, settingsProvider feeds
     * storeProvider, and storageProvider feeds notifyStorage, so match a new dependency by type.
     */
    private final Provider<AppConfig> contextProvider;
    private final Provider<BroadcastDeviceInfo> appProvider;
    private final Provider<LastLocationProvider> settingsProvider;
    private final Provider<PushTokenProvider> cacheProvider;
    private final Provider<NotifySettings> clockProvider;
    private final Provider<AnalyticsTracker> eventsProvider;
    private final Provider<StreamSource> contentProvider;
    private final Provider<SimCardDataSource> storageProvider;
    private final Provider<ImageLoader> clientProvider;
    /**
     * Holds a Provider of ConfigProvider; get resolves it into the plain ConfigProvider the target
     * keeps as requestConfig.
     */
    private final Provider<ConfigProvider> requestConfigProvider;

    /**
     * Private, so create is the only way to obtain an instance.
     */
    private NotifyRequestFactoryImpl_Factory(final Provider<AppConfig> contextProvider,
                                             final Provider<BroadcastDeviceInfo> appProvider,
                                             final Provider<LastLocationProvider> settingsProvider,
                                             final Provider<PushTokenProvider> cacheProvider,
                                             final Provider<NotifySettings> clockProvider,
                                             final Provider<AnalyticsTracker> eventsProvider,
                                             final Provider<StreamSource> contentProvider,
                                             final Provider<SimCardDataSource> storageProvider,
                                             final Provider<ImageLoader> clientProvider,
                                             final Provider<ConfigProvider> requestConfigProvider) {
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
     * Only stores the ten providers; none of them is called until get runs.
     */
    public static NotifyRequestFactoryImpl_Factory create(final Provider<AppConfig> contextProvider,
                                                          final Provider<BroadcastDeviceInfo> appProvider,
                                                          final Provider<LastLocationProvider> settingsProvider,
                                                          final Provider<PushTokenProvider> cacheProvider,
                                                          final Provider<NotifySettings> clockProvider,
                                                          final Provider<AnalyticsTracker> eventsProvider,
                                                          final Provider<StreamSource> contentProvider,
                                                          final Provider<SimCardDataSource> storageProvider,
                                                          final Provider<ImageLoader> clientProvider,
                                                          final Provider<ConfigProvider> requestConfigProvider) {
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

    /**
     * Declared to return Object, so callers must cast the result to NotifyRequestFactoryImpl or to
     * one of its interfaces. Any exception thrown by contextProvider.get() or
     * requestConfigProvider.get() leaves get without building a factory.
     */
    @Override
    public Object get() {
        // AppConfig and ConfigProvider are resolved immediately. The other dependencies are handed
        // over wrapped in DoubleCheck.doubleCheck rather than obtained here. Argument order follows the
        // NotifyRequestFactoryImpl constructor, which takes content and storage before the client.
        // That differs from this class's own field order.
        return new NotifyRequestFactoryImpl(
                contextProvider.get(),
                DoubleCheck.doubleCheck(appProvider),
                DoubleCheck.doubleCheck(settingsProvider),
                DoubleCheck.doubleCheck(cacheProvider),
                DoubleCheck.doubleCheck(clockProvider),
                DoubleCheck.doubleCheck(eventsProvider),
                DoubleCheck.doubleCheck(contentProvider),
                DoubleCheck.doubleCheck(storageProvider),
                DoubleCheck.doubleCheck(clientProvider),
                requestConfigProvider.get());
    }
}

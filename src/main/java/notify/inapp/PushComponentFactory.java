package notify.inapp;

import app.device.SettingsStore;
import app.request.RequestExecutor;

import core.Config.ConfigProvider;

import events.AnalyticsTracker;
import events.NotificationController;
import events.NotifySettings;

import inject.provider.ScopedProvider;

import messaging.MessageBus;

import ru.pelraro.libnotify.requests.g_2;

/**
 * Builds a new InAppManager on every get() and keeps no instance itself, so whether callers share
 * one manager depends only on how this provider is scoped.
 */
public final class PushComponentFactory implements ScopedProvider {
    private final ad.a_2<MessageBus> messageBusProvider;
    private final ad.a_2<RequestExecutor> requestExecutorProvider;
    private final ad.a_2<g_2> requestFactoryProvider;
    private final ad.a_2<NotifySettings> notifySettingsProvider;
    private final ad.a_2<AnalyticsTracker> analyticsTrackerProvider;
    private final ad.a_2<ConfigProvider> configProvider;
    private final ad.a_2<SettingsStore> settingsStoreProvider;
    private final ad.a_2<NotificationController> controllerProvider;

    /**
     * Private, so instances come only from create(); the eight providers are stored untouched and
     * none is resolved until get().
     */
    private PushComponentFactory(ad.a_2<MessageBus> messageBusProvider,
                                 ad.a_2<RequestExecutor> requestExecutorProvider,
                                 ad.a_2<g_2> requestFactoryProvider,
                                 ad.a_2<NotifySettings> notifySettingsProvider,
                                 ad.a_2<AnalyticsTracker> analyticsTrackerProvider,
                                 ad.a_2<ConfigProvider> configProvider,
                                 ad.a_2<SettingsStore> settingsStoreProvider,
                                 ad.a_2<NotificationController> controllerProvider) {
        this.messageBusProvider = messageBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.notifySettingsProvider = notifySettingsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.configProvider = configProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Static entry point for the injector; it only captures the providers, so building the factory
     * has no side effects.
     */
    public static PushComponentFactory create(ad.a_2<MessageBus> messageBusProvider,
                                              ad.a_2<RequestExecutor> requestExecutorProvider,
                                              ad.a_2<g_2> requestFactoryProvider,
                                              ad.a_2<NotifySettings> notifySettingsProvider,
                                              ad.a_2<AnalyticsTracker> analyticsTrackerProvider,
                                              ad.a_2<ConfigProvider> configProvider,
                                              ad.a_2<SettingsStore> settingsStoreProvider,
                                              ad.a_2<NotificationController> controllerProvider) {
        return new PushComponentFactory(messageBusProvider,
                requestExecutorProvider,
                requestFactoryProvider,
                notifySettingsProvider,
                analyticsTrackerProvider,
                configProvider,
                settingsStoreProvider,
                controllerProvider);
    }

    @Override
    public final Object get() {
        // The bus, config, settings store and controller are resolved on each get(), once per
        // InAppManager built.
        MessageBus messageBus = messageBusProvider.get();
        // These four are not resolved here: each goes through zc.b_2.a and InAppManager receives
        // the resulting yc.a_2, not an instance.
        yc.a_2<RequestExecutor> requestExecutor = zc.b_2.a(requestExecutorProvider);
        yc.a_2<g_2> requestFactory = zc.b_2.a(requestFactoryProvider);
        yc.a_2<NotifySettings> notifySettings = zc.b_2.a(notifySettingsProvider);
        yc.a_2<AnalyticsTracker> analyticsTracker = zc.b_2.a(analyticsTrackerProvider);
        ConfigProvider configProvider1 = configProvider.get();
        SettingsStore settingsStore = settingsStoreProvider.get();
        NotificationController controller = controllerProvider.get();
        return new InAppManager(messageBus,
                requestExecutor,
                requestFactory,
                notifySettings,
                analyticsTracker,
                configProvider1,
                settingsStore,
                controller);
    }
}

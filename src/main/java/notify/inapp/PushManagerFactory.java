/*
 * Builds a PushManager from five injected providers and creates a new instance on every get()
 * call. The bus, settings store, config and controller are resolved immediately, while analytics
 * is wrapped with DoubleCheck.lazy. Construction goes through create(), because the constructor is
 * private.
 */
package notify.inapp;

import app.device.SettingsStore;

import core.NotifyModule.ConfigProvider;

import events.AnalyticsTracker;
import events.NotificationController;

import inject.provider.ScopedProvider;

import messaging.MessageBus;

/**
 * Returns the PushManager as a plain Object through ScopedProvider.get().
 */
public final class PushManagerFactory implements ScopedProvider {
    private final javax.inject.Provider<MessageBus> messageBusProvider;
    private final javax.inject.Provider<SettingsStore> settingsProvider;
    private final javax.inject.Provider<ConfigProvider> configProvider;
    private final javax.inject.Provider<NotificationController> controllerProvider;
    private final javax.inject.Provider<AnalyticsTracker> statisticsProvider;

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    private PushManagerFactory(javax.inject.Provider<MessageBus> messageBusProvider,
                               javax.inject.Provider<SettingsStore> settingsProvider,
                               javax.inject.Provider<ConfigProvider> configProvider,
                               javax.inject.Provider<NotificationController> controllerProvider,
                               javax.inject.Provider<AnalyticsTracker> statisticsProvider) {
        this.messageBusProvider = messageBusProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.controllerProvider = controllerProvider;
        this.statisticsProvider = statisticsProvider;
    }

    public static PushManagerFactory create(javax.inject.Provider<MessageBus> messageBusProvider,
                                            javax.inject.Provider<SettingsStore> settingsProvider,
                                            javax.inject.Provider<ConfigProvider> configProvider,
                                            javax.inject.Provider<NotificationController> controllerProvider,
                                            javax.inject.Provider<AnalyticsTracker> statisticsProvider) {
        return new PushManagerFactory(messageBusProvider,
                settingsProvider,
                configProvider,
                controllerProvider,
                statisticsProvider);
    }

    @Override
    public final Object get() {
        MessageBus messageBus = messageBusProvider.get();
        // The settings store is what PushManager wraps in its own LogicStorage.
        SettingsStore settingsStore = settingsProvider.get();
        ConfigProvider config = configProvider.get();
        NotificationController controller = controllerProvider.get();
        // Only analytics goes through DoubleCheck.lazy rather than get(); PushManager calls get() on the
        // result only when a logic fails to initialize.
        dagger.Lazy<AnalyticsTracker> analyticsTracker = inject.provider.DoubleCheck.lazy(statisticsProvider);
        // The argument order must match PushManager's package-private constructor: bus, settings
        // store, config, controller, then the lazy tracker.
        return new PushManager(messageBus,
                settingsStore,
                config,
                controller,
                analyticsTracker);
    }
}

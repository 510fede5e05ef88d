package notify.inapp;

import app.device.SettingsStore;

import core.Config.ConfigProvider;

import events.AnalyticsTracker;
import events.NotificationController;

import inject.provider.ScopedProvider;

import messaging.MessageBus;

/**
 * Builds a new PushManager on each get(); each one creates its own LogicStorage and its own
 * in-memory logic map.
 */
public final class PushManagerFactory implements ScopedProvider {
    private final ad.a_2<MessageBus> messageBusProvider;
    private final ad.a_2<SettingsStore> settingsProvider;
    private final ad.a_2<ConfigProvider> configProvider;
    private final ad.a_2<NotificationController> controllerProvider;
    private final ad.a_2<AnalyticsTracker> statisticsProvider;

    private PushManagerFactory(ad.a_2<MessageBus> messageBusProvider,
                               ad.a_2<SettingsStore> settingsProvider,
                               ad.a_2<ConfigProvider> configProvider,
                               ad.a_2<NotificationController> controllerProvider,
                               ad.a_2<AnalyticsTracker> statisticsProvider) {
        this.messageBusProvider = messageBusProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.controllerProvider = controllerProvider;
        this.statisticsProvider = statisticsProvider;
    }

    /**
     * Static entry point; the providers are only captured and none is resolved until get().
     */
    public static PushManagerFactory create(ad.a_2<MessageBus> messageBusProvider,
                                            ad.a_2<SettingsStore> settingsProvider,
                                            ad.a_2<ConfigProvider> configProvider,
                                            ad.a_2<NotificationController> controllerProvider,
                                            ad.a_2<AnalyticsTracker> statisticsProvider) {
        return new PushManagerFactory(messageBusProvider,
                settingsProvider,
                configProvider,
                controllerProvider,
                statisticsProvider);
    }

    @Override
    public final Object get() {
        MessageBus messageBus = messageBusProvider.get();
        SettingsStore settingsStore = settingsProvider.get();
        ConfigProvider configProvider1 = configProvider.get();
        NotificationController controller = controllerProvider.get();
        // Only analytics goes through zc.b_2.a rather than get(); PushManager calls get() on the
        // result only when a logic fails to initialize.
        yc.a_2<AnalyticsTracker> analyticsTracker = zc.b_2.a(statisticsProvider);
        return new PushManager(messageBus,
                settingsStore,
                configProvider1,
                controller,
                analyticsTracker);
    }
}

/*
 * Builds an InAppManager from eight injected providers, and each call to get() constructs a new
 * one. Four dependencies are resolved at once with get(), and the other four are handed over as
 * dagger.Lazy wrappers produced by DoubleCheck.lazy. The private constructor only stores the
 * providers, so create() is the only way to obtain an instance.
 */
package notify.inapp;

import app.device.SettingsStore;
import app.request.RequestExecutor;

import core.NotifyModule.ConfigProvider;

import events.AnalyticsTracker;
import events.NotificationController;
import events.NotifySettings;

import inject.provider.ScopedProvider;

import messaging.MessageBus;

import ru.pelraro.libnotify.requests.NotifyRequestFactory;

/**
 * Implements ScopedProvider by returning the built InAppManager as a plain Object, so callers must
 * cast the result.
 */
public final class PushComponentFactory implements ScopedProvider {
    /**
     * Each field holds a provider, not a resolved instance; nothing is fetched until get() runs.
     */
    private final javax.inject.Provider<MessageBus> messageBusProvider;
    private final javax.inject.Provider<RequestExecutor> requestExecutorProvider;
    private final javax.inject.Provider<NotifyRequestFactory> requestFactoryProvider;
    private final javax.inject.Provider<NotifySettings> notifySettingsProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final javax.inject.Provider<ConfigProvider> configProvider;
    private final javax.inject.Provider<SettingsStore> settingsStoreProvider;
    private final javax.inject.Provider<NotificationController> controllerProvider;

    /**
     * Only stores the providers in the same order as create() receives them, and does no
     * validation.
     */
    private PushComponentFactory(javax.inject.Provider<MessageBus> messageBusProvider,
                                 javax.inject.Provider<RequestExecutor> requestExecutorProvider,
                                 javax.inject.Provider<NotifyRequestFactory> requestFactoryProvider,
                                 javax.inject.Provider<NotifySettings> notifySettingsProvider,
                                 javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
                                 javax.inject.Provider<ConfigProvider> configProvider,
                                 javax.inject.Provider<SettingsStore> settingsStoreProvider,
                                 javax.inject.Provider<NotificationController> controllerProvider) {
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
     * The parameter order here must match the constructor, because all eight parameters are
     * distinct Provider types that cannot be swapped without a compile error only when their type
     * arguments differ, which they all do.
     */
    public static PushComponentFactory create(javax.inject.Provider<MessageBus> messageBusProvider,
                                              javax.inject.Provider<RequestExecutor> requestExecutorProvider,
                                              javax.inject.Provider<NotifyRequestFactory> requestFactoryProvider,
                                              javax.inject.Provider<NotifySettings> notifySettingsProvider,
                                              javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
                                              javax.inject.Provider<ConfigProvider> configProvider,
                                              javax.inject.Provider<SettingsStore> settingsStoreProvider,
                                              javax.inject.Provider<NotificationController> controllerProvider) {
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
        // The message bus is resolved eagerly, so each get() call asks messageBusProvider for an
        // instance before InAppManager exists.
        MessageBus messageBus = messageBusProvider.get();
        // These four are not resolved here: each goes through DoubleCheck.lazy and InAppManager receives
        // the resulting dagger.Lazy, not an instance.
        dagger.Lazy<RequestExecutor> requestExecutor = inject.provider.DoubleCheck.lazy(requestExecutorProvider);
        dagger.Lazy<NotifyRequestFactory> requestFactory = inject.provider.DoubleCheck.lazy(requestFactoryProvider);
        dagger.Lazy<NotifySettings> notifySettings = inject.provider.DoubleCheck.lazy(notifySettingsProvider);
        dagger.Lazy<AnalyticsTracker> analyticsTracker = inject.provider.DoubleCheck.lazy(analyticsTrackerProvider);
        // Config, settings store and controller are resolved at get() time. Whatever their
        // providers return at that moment is what InAppManager keeps.
        ConfigProvider config = configProvider.get();
        SettingsStore settingsStore = settingsStoreProvider.get();
        NotificationController controller = controllerProvider.get();
        // The arguments are passed positionally. If InAppManager's constructor order changes, this
        // call must change with it.
        return new InAppManager(messageBus,
                requestExecutor,
                requestFactory,
                notifySettings,
                analyticsTracker,
                config,
                settingsStore,
                controller);
    }
}

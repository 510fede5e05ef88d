/*
 * Dagger factory that builds EventManager objects from eleven providers. create and the private
 * constructor only store those providers and never call them. Each get call constructs a new
 * EventManager. It resolves the message bus, handler provider, app state source and config
 * provider immediately. The other seven providers are passed wrapped by DoubleCheck.doubleCheck.
 * NotifyComponentImpl wraps this factory in dagger's DoubleCheck.provider, so that component ends
 * up with a single EventManager.
 */
package events;

import core.AlarmScheduler;
import core.HandlerProvider;
import core.NotifyModule;
import inject.provider.DoubleCheck;
import dagger.internal.Factory;
import app.request.RequestExecutor;
import javax.inject.Provider;
import messaging.MessageBus;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import ru.pelraro.libnotify.storage.eventsdb.EventsDbListener;
import app.device.ObjectTracker;
import app.device.SettingsStore;

/**
 * Фабрика для создания {@link EventManager}.
 */
public final class NotifyApiFactory implements Factory {

    /**
     * get passes these providers to EventManager in the order they are declared here.
     */
    private final Provider<MessageBus> messageBus;
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<AppStateSource> appStateSource;
    private final Provider<NotifyModule.ConfigProvider> configProvider;
    private final Provider<AlarmScheduler> alarmScheduler;
    private final Provider<RequestExecutor> requestExecutor;
    private final Provider<SettingsStore> settingsStore;
    private final Provider<EventsDbListener> eventsListener;
    /**
     * Provider of NotifySettings; it is passed in the ninth position.
     */
    private final Provider<NotifySettings> timeProvider;
    private final Provider<NotifyRequestFactory> requestFactory;
    private final Provider<ObjectTracker> objectTracker;

    /**
     * Static entry point used by the component. Arguments follow the private constructor's order.
     * Nothing is checked or resolved here, so an unfinished DelegateFactory may be passed in
     * safely before its delegate is set.
     */
    public static NotifyApiFactory create(Provider<MessageBus> messageBus,
                                               Provider<HandlerProvider> handlerProvider,
                                               Provider<AppStateSource> appStateSource,
                                               Provider<NotifyModule.ConfigProvider> configProvider,
                                               Provider<AlarmScheduler> alarmScheduler,
                                               Provider<RequestExecutor> requestExecutor,
                                               Provider<SettingsStore> settingsStore,
                                               Provider<EventsDbListener> eventsListener,
                                               Provider<NotifySettings> timeProvider,
                                               Provider<NotifyRequestFactory> requestFactory,
                                               Provider<ObjectTracker> objectTracker
    ) {
        return new NotifyApiFactory(messageBus,
            handlerProvider,
            appStateSource,
            configProvider,
            alarmScheduler,
            requestExecutor,
            settingsStore,
            eventsListener,
            timeProvider,
            requestFactory,
            objectTracker
        );
    }

    private NotifyApiFactory(Provider<MessageBus> messageBus,
                                  Provider<HandlerProvider> handlerProvider,
                                  Provider<AppStateSource> appStateSource,
                                  Provider<NotifyModule.ConfigProvider> configProvider,
                                  Provider<AlarmScheduler> alarmScheduler,
                                  Provider<RequestExecutor> requestExecutor,
                                  Provider<SettingsStore> settingsStore,
                                  Provider<EventsDbListener> eventsListener,
                                  Provider<NotifySettings> timeProvider,
                                  Provider<NotifyRequestFactory> requestFactory,
                                  Provider<ObjectTracker> objectTracker
    ) {
        this.messageBus = messageBus;
        this.handlerProvider = handlerProvider;
        this.appStateSource = appStateSource;
        this.configProvider = configProvider;
        this.alarmScheduler = alarmScheduler;
        this.requestExecutor = requestExecutor;
        this.settingsStore = settingsStore;
        this.eventsListener = eventsListener;
        this.timeProvider = timeProvider;
        this.requestFactory = requestFactory;
        this.objectTracker = objectTracker;
    }

    /**
     * Builds a fresh EventManager on every call; no instance is cached here. The first four
     * providers are called now, so they must already be able to supply an object. The remaining
     * seven are only wrapped, not called. The raw Factory type makes the return type Object.
     */
    @Override
    public Object get() {
        return new EventManager(messageBus.get(),
            handlerProvider.get(),
            appStateSource.get(),
            configProvider.get(),
            DoubleCheck.doubleCheck(alarmScheduler),
            DoubleCheck.doubleCheck(requestExecutor),
            DoubleCheck.doubleCheck(settingsStore),
            DoubleCheck.doubleCheck(eventsListener),
            DoubleCheck.doubleCheck(timeProvider),
            DoubleCheck.doubleCheck(requestFactory),
            DoubleCheck.doubleCheck(objectTracker)
        );
    }
}

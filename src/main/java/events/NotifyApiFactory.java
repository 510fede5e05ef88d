package events;

import app.device.DeviceInfo;
import core.HandlerProvider;
import core.NotifyModule;
import inject.provider.DoubleCheck;
import dagger.internal.Factory;
import app.request.RequestExecutor;
import javax.inject.Provider;
import messaging.MessageBus;
import ru.pelraro.libnotify.requests.RequestQueue;
import ru.pelraro.libnotify.storage.eventsdb.EventsStorage;
import app.device.ObjectTracker;
import app.device.SettingsStore;

/**
 * Фабрика для создания {@link EventManager}.
 */
public final class NotifyApiFactory implements Factory {

    /**
     * Field order matches the EventManager constructor argument order in get(), so keep both in
     * sync.
     */
    private final Provider<MessageBus> messageBus;
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<AppStateSource> appStateSource;
    private final Provider<NotifyModule.ConfigProvider> configProvider;
    private final Provider<DeviceInfo> alarmScheduler;
    private final Provider<RequestExecutor> requestExecutor;
    private final Provider<SettingsStore> settingsStore;
    private final Provider<EventsStorage> eventsListener;
    private final Provider<NotifySettings> timeProvider;
    private final Provider<RequestQueue> requestFactory;
    private final Provider<ObjectTracker> objectTracker;

    /**
     * This only stores the providers, and nothing is resolved until get().
     */
    public static NotifyApiFactory create(Provider<MessageBus> messageBus,
                                               Provider<HandlerProvider> handlerProvider,
                                               Provider<AppStateSource> appStateSource,
                                               Provider<NotifyModule.ConfigProvider> configProvider,
                                               Provider<DeviceInfo> alarmScheduler,
                                               Provider<RequestExecutor> requestExecutor,
                                               Provider<SettingsStore> settingsStore,
                                               Provider<EventsStorage> eventsListener,
                                               Provider<NotifySettings> timeProvider,
                                               Provider<RequestQueue> requestFactory,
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
                                  Provider<DeviceInfo> alarmScheduler,
                                  Provider<RequestExecutor> requestExecutor,
                                  Provider<SettingsStore> settingsStore,
                                  Provider<EventsStorage> eventsListener,
                                  Provider<NotifySettings> timeProvider,
                                  Provider<RequestQueue> requestFactory,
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

    @Override
    public Object get() {
        return new EventManager(messageBus.get(),
            handlerProvider.get(),
            appStateSource.get(),
            configProvider.get(),
            DoubleCheck.lazy(alarmScheduler),
            DoubleCheck.lazy(requestExecutor),
            DoubleCheck.lazy(settingsStore),
            DoubleCheck.lazy(eventsListener),
            DoubleCheck.lazy(timeProvider),
            DoubleCheck.lazy(requestFactory),
            DoubleCheck.lazy(objectTracker)
        );
    }
}

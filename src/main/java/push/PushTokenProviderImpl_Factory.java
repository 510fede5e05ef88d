package push;

import android.content.Context;

import app.device.ObjectTracker;
import app.device.SettingsStore;
import core.HandlerProvider;
import dagger.internal.Factory;
import events.AppConfig;
import javax.inject.Provider;
import messaging.MessageBus;

public final class PushTokenProviderImpl_Factory implements Factory<PushTokenProviderImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<ObjectTracker> objectTrackerProvider;
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<MessageBus> messageBusProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<SettingsStore> settingsProvider;

    private PushTokenProviderImpl_Factory(Provider<Context> contextProvider, Provider<ObjectTracker> objectTrackerProvider,
                                          Provider<HandlerProvider> handlerProvider, Provider<MessageBus> messageBusProvider,
                                          Provider<AppConfig> appConfigProvider, Provider<SettingsStore> settingsProvider) {
        this.contextProvider = contextProvider;
        this.objectTrackerProvider = objectTrackerProvider;
        this.handlerProvider = handlerProvider;
        this.messageBusProvider = messageBusProvider;
        this.appConfigProvider = appConfigProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PushTokenProviderImpl get() {
        return new PushTokenProviderImpl(contextProvider.get(), objectTrackerProvider.get(), handlerProvider.get(),
                messageBusProvider.get(), appConfigProvider.get(), settingsProvider.get());
    }

    public static PushTokenProviderImpl_Factory create(Provider<Context> contextProvider, Provider<ObjectTracker> objectTrackerProvider,
                                                       Provider<HandlerProvider> handlerProvider, Provider<MessageBus> messageBusProvider,
                                                       Provider<AppConfig> appConfigProvider, Provider<SettingsStore> settingsProvider) {
        return new PushTokenProviderImpl_Factory(contextProvider, objectTrackerProvider, handlerProvider, messageBusProvider,
                appConfigProvider, settingsProvider);
    }
}

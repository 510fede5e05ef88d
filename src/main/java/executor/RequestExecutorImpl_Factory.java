package executor;

import app.device.ObjectTracker;
import app.device.SettingsStore;
import app.request.ActionConverter;
import core.HandlerProvider;
import core.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.MessageBus;

public final class RequestExecutorImpl_Factory implements Factory<RequestExecutorImpl> {
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<ImageLoader> storageProvider;
    private final Provider<SettingsStore> settingsProvider;
    private final Provider<MessageBus> messageBusProvider;
    private final Provider<ObjectTracker> objectTrackerProvider;
    private final Provider<ActionConverter> converterProvider;

    private RequestExecutorImpl_Factory(Provider<HandlerProvider> handlerProvider, Provider<ImageLoader> storageProvider,
                                        Provider<SettingsStore> settingsProvider, Provider<MessageBus> messageBusProvider,
                                        Provider<ObjectTracker> objectTrackerProvider, Provider<ActionConverter> converterProvider) {
        this.handlerProvider = handlerProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.messageBusProvider = messageBusProvider;
        this.objectTrackerProvider = objectTrackerProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public RequestExecutorImpl get() {
        return new RequestExecutorImpl(handlerProvider.get(), storageProvider.get(), messageBusProvider.get(),
                objectTrackerProvider.get(), converterProvider.get());
    }

    public static RequestExecutorImpl_Factory create(Provider<HandlerProvider> handlerProvider, Provider<ImageLoader> storageProvider,
                                                     Provider<SettingsStore> settingsProvider, Provider<MessageBus> messageBusProvider,
                                                     Provider<ObjectTracker> objectTrackerProvider, Provider<ActionConverter> converterProvider) {
        return new RequestExecutorImpl_Factory(handlerProvider, storageProvider, settingsProvider, messageBusProvider,
                objectTrackerProvider, converterProvider);
    }
}

package core;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.MessageBus;
import utils.JsonStore;

public final class KeyValueStorageImpl_Factory implements Factory<KeyValueStorageImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<MessageBus> messageBusProvider;
    private final Provider<NotifyModule.PathProvider> pathProvider;
    private final Provider<JsonStore> jsonStoreProvider;

    private KeyValueStorageImpl_Factory(Provider<Context> contextProvider, Provider<MessageBus> messageBusProvider,
                                        Provider<NotifyModule.PathProvider> pathProvider, Provider<JsonStore> jsonStoreProvider) {
        this.contextProvider = contextProvider;
        this.messageBusProvider = messageBusProvider;
        this.pathProvider = pathProvider;
        this.jsonStoreProvider = jsonStoreProvider;
    }

    @Override
    public KeyValueStorageImpl get() {
        return new KeyValueStorageImpl(contextProvider.get(), messageBusProvider.get(), pathProvider.get(), jsonStoreProvider.get());
    }

    public static KeyValueStorageImpl_Factory create(Provider<Context> contextProvider, Provider<MessageBus> messageBusProvider,
                                                     Provider<NotifyModule.PathProvider> pathProvider, Provider<JsonStore> jsonStoreProvider) {
        return new KeyValueStorageImpl_Factory(contextProvider, messageBusProvider, pathProvider, jsonStoreProvider);
    }
}

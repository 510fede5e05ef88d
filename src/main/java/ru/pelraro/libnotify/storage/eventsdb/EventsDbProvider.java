/*
 * Factory that builds a DbEventStorage from six injected providers. create is the only way to
 * obtain the factory, and each get() call resolves the providers and constructs a new storage
 * object.
 */
package ru.pelraro.libnotify.storage.eventsdb;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import events.NotifySettings;
import core.NotifyModule;
import messaging.MessageBus;

public final class EventsDbProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SQLiteOpenHelper> dbHelperProvider;
    private final javax.inject.Provider<Thread.UncaughtExceptionHandler> exceptionHandlerProvider;
    private final javax.inject.Provider<NotifyModule.ConfigProvider> configProvider;
    /**
     * Supplies the MessageBus passed as DbEventStorage's fifth argument.
     */
    private final javax.inject.Provider<MessageBus> storageProvider;
    /**
     * Supplies NotifySettings, the only dependency handed over wrapped rather than resolved.
     */
    private final javax.inject.Provider<NotifySettings> executorProvider;

    /**
     * Private, so instances come only from create; the providers are stored and not resolved until
     * get().
     */
    private EventsDbProvider(javax.inject.Provider<Context> context,
                             javax.inject.Provider<SQLiteOpenHelper> dbHelper,
                             javax.inject.Provider<Thread.UncaughtExceptionHandler> exceptionHandler,
                             javax.inject.Provider<NotifyModule.ConfigProvider> config,
                             javax.inject.Provider<MessageBus> messageBus,
                             javax.inject.Provider<NotifySettings> settings) {
        this.contextProvider = context;
        this.dbHelperProvider = dbHelper;
        this.exceptionHandlerProvider = exceptionHandler;
        this.configProvider = config;
        this.storageProvider = messageBus;
        this.executorProvider = settings;
    }

    public static EventsDbProvider create(javax.inject.Provider<Context> context,
                                          javax.inject.Provider<SQLiteOpenHelper> dbHelper,
                                          javax.inject.Provider<Thread.UncaughtExceptionHandler> exceptionHandler,
                                          javax.inject.Provider<NotifyModule.ConfigProvider> config,
                                          javax.inject.Provider<MessageBus> messageBus,
                                          javax.inject.Provider<NotifySettings> settings) {
        return new EventsDbProvider(context, dbHelper, exceptionHandler, config, messageBus, settings);
    }

    /**
     * Returns a new DbEventStorage on every call, never a cached one. Five providers are resolved
     * with get() here, while the settings provider is passed wrapped by DoubleCheck.lazy instead
     * of being resolved with get().
     */
    @Override
    public final Object get() {
        return new DbEventStorage(
                contextProvider.get(),
                dbHelperProvider.get(),
                exceptionHandlerProvider.get(),
                configProvider.get(),
                storageProvider.get(),
                inject.provider.DoubleCheck.lazy(executorProvider));
    }
}

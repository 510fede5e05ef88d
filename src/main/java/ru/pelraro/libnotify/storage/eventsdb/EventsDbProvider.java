package ru.pelraro.libnotify.storage.eventsdb;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import events.NotifySettings;
import manager.ManagerSettings;
import messaging.MessageBus;

/**
 * Builds a new DbEventStorage on every get() call; nothing is cached here.
 */
public final class EventsDbProvider implements zc.c_2 {
    private final ad.a_2<Context> contextProvider;
    private final ad.a_2<SQLiteOpenHelper> dbHelperProvider;
    private final ad.a_2<Thread.UncaughtExceptionHandler> exceptionHandlerProvider;
    private final ad.a_2<ManagerSettings.ConfigProvider> configProvider;
    private final ad.a_2<MessageBus> storageProvider;
    private final ad.a_2<NotifySettings> executorProvider;

    private EventsDbProvider(ad.a_2<Context> context,
                             ad.a_2<SQLiteOpenHelper> dbHelper,
                             ad.a_2<Thread.UncaughtExceptionHandler> exceptionHandler,
                             ad.a_2<ManagerSettings.ConfigProvider> config,
                             ad.a_2<MessageBus> messageBus,
                             ad.a_2<NotifySettings> settings) {
        this.contextProvider = context;
        this.dbHelperProvider = dbHelper;
        this.exceptionHandlerProvider = exceptionHandler;
        this.configProvider = config;
        this.storageProvider = messageBus;
        this.executorProvider = settings;
    }

    /**
     * Only stores the six providers; none of them is read until get().
     */
    public static EventsDbProvider create(ad.a_2<Context> context,
                                          ad.a_2<SQLiteOpenHelper> dbHelper,
                                          ad.a_2<Thread.UncaughtExceptionHandler> exceptionHandler,
                                          ad.a_2<ManagerSettings.ConfigProvider> config,
                                          ad.a_2<MessageBus> messageBus,
                                          ad.a_2<NotifySettings> settings) {
        return new EventsDbProvider(context, dbHelper, exceptionHandler, config, messageBus, settings);
    }

    /**
     * Each dependency is fetched fresh on every call. The last one is passed wrapped rather than
     * resolved directly, so the storage receives it in that wrapped form.
     */
    @Override
    public final Object get() {
        return new DbEventStorage(
                contextProvider.get(),
                dbHelperProvider.get(),
                exceptionHandlerProvider.get(),
                configProvider.get(),
                storageProvider.get(),
                zc.b_2.a(executorProvider));
    }
}

package ru.pelraro.libnotify.storage.eventsdb;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsDbHelper_Factory implements Factory<EventsDbHelper> {
    private final Provider<Context> contextProvider;

    private EventsDbHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EventsDbHelper get() {
        return new EventsDbHelper(contextProvider.get());
    }

    public static EventsDbHelper_Factory create(Provider<Context> contextProvider) {
        return new EventsDbHelper_Factory(contextProvider);
    }
}

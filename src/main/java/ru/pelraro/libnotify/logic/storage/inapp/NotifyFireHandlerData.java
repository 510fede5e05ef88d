package ru.pelraro.libnotify.logic.storage.inapp;

import java.util.LinkedList;

import ru.pelraro.notify.core.utils.Gsonable;

/**
 * When an in-app message was last shown: at most limit show times, oldest first; 0 means no limit.
 */
public final class NotifyFireHandlerData implements Gsonable {
    public int limit;
    public LinkedList<Long> timestamps = new LinkedList<>();

    @SuppressWarnings("unused")
    private NotifyFireHandlerData() {
    }

    public NotifyFireHandlerData(int limit) {
        this.limit = limit;
    }
}

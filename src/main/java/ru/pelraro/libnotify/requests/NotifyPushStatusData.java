/*
 * Saved data for a push status report: push id, status and timestamp.
 */
package ru.pelraro.libnotify.requests;

import java.util.Locale;

import app.request.Keyed;
import ru.pelraro.notify.core.utils.Gsonable;

class NotifyPushStatusData implements Keyed, Gsonable {
    final String id;
    final long timestamp;
    final String status;

    @SuppressWarnings("unused")
    private NotifyPushStatusData() {
        id = null;
        timestamp = 0L;
        status = null;
    }

    NotifyPushStatusData(final String id, final String status, final long timestamp) {
        this.id = id;
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public String key() {
        // Joins all three fields; id p1, status shown and timestamp 5 give push_status_p1_shown_5.
        return String.format(Locale.US, "push_status_%s_%s_%d", id, status, timestamp);
    }
}

package events;

import android.content.Context;

/**
 * The library's event channel for a context: events go to NotificationApi.collectEvent.
 */
public final class EventChannels {
    private EventChannels() {
    }

    public static EventChannel from(Context context) {
        NotificationApi api = NotifyHelper.getApi(context);
        return api::collectEvent;
    }
}

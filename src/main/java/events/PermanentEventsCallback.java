/*
 * Turns the rows of an event-store query into a list of Bundles for a PermanentEventsListener.
 * Each Event becomes one Bundle whose values are all strings, and a failed query reports null
 * instead of a list.
 */
package events;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.libnotify.storage.eventsdb.Event;
import ru.pelraro.libnotify.storage.eventsdb.EventQueryCallback;

final class PermanentEventsCallback implements EventQueryCallback {

    final NotificationApi.PermanentEventsListener listener;

    PermanentEventsCallback(NotificationApiHandler handler, NotificationApi.PermanentEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(long count, List<Event> events) {
        // count only sizes the list; every element of events is converted regardless of it.
        ArrayList<Bundle> result = new ArrayList<>((int) count);
        for (Event event : events) {
            Bundle item = new Bundle();
            item.putString("key", event.key);
            item.putString("value", event.value);
            item.putString("count", Integer.toString(event.count));
            // min, max and sum keys appear only when they are set, so readers must allow for them
            // to be absent.
            if (event.min != null) {
                item.putString("min", Long.toString(event.min));
            }
            if (event.max != null) {
                item.putString("max", Long.toString(event.max));
            }
            if (event.sum != null) {
                item.putString("sum", Long.toString(event.sum));
            }
            item.putString("timestamp", Long.toString(event.timestamp));
            result.add(item);
        }
        listener.onEvents(result);
    }

    @Override
    public void onError(Exception error) {
        listener.onEvents(null);
    }
}

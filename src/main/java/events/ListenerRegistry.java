package events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Callback-и событий, сгруппированные по ключу */
final class ListenerRegistry {

    /**
     * Unsynchronized HashMap keyed by event key; the map is not thread-safe.
     */
    final Map<String, List<EventCallback>> listeners = new HashMap<>();
}

package request;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Query parameters of a request, sorted by name. The prefix starts the text a signature covers.
 */
public final class RequestParams {
    private final TreeMap<String, String> params = new TreeMap<>();
    private final String prefix;

    public RequestParams(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public RequestParams put(String name, String value) {
        params.put(name, value);
        return this;
    }

    public Set<Map.Entry<String, String>> entrySet() {
        return params.entrySet();
    }

    public boolean isEmpty() {
        return params.isEmpty();
    }
}

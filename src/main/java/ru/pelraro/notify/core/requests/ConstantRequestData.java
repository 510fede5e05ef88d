package ru.pelraro.notify.core.requests;

import app.request.Keyed;
import ru.pelraro.notify.core.utils.Gsonable;

/**
 * Request data that is one key and an optional value; the key names the request.
 */
public final class ConstantRequestData implements Keyed, Gsonable {
    private final String key;
    private final String value;

    public ConstantRequestData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String key() {
        return key;
    }
}

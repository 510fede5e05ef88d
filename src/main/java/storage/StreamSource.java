package storage;

import java.io.IOException;
import java.io.InputStream;

/**
 * Downloaded content kept on the device, by url.
 */
public interface StreamSource {
    /**
     * The stored content of url, or null when none is stored.
     */
    InputStream openStream(String url);

    /**
     * Stores the content of url, replacing what was stored, and returns it opened for reading.
     */
    InputStream save(String url, InputStream content) throws IOException;
}

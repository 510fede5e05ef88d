package device;

/**
 * Something that carries the time it was made.
 */
public interface Timestamped {
    long getTimestamp();
}

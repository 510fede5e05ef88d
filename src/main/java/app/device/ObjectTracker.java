/*
 * Contract for registering objects with an enabled flag and flags.
 */
package app.device;

public interface ObjectTracker {
    void unregister(Object obj);

    void register(Object obj, boolean enabled, int flags);
}

package app.lifecycle;

/**
 * A screen that names itself in the library's activity and fragment events.
 */
public interface NamedScreen {
    String getName();
}

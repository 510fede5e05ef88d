package events;

/**
 * The app's current session.
 */
public interface AppStateSource {
    AppSessionInfo getSessionInfo();
}

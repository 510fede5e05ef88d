package notification;

/**
 * The kinds of notification the library shows.
 */
public enum NotificationType {
    CONTENT
}

package notification;

/**
 * Shows and removes the library's system notifications.
 */
public interface NotifyEventSink {
    void show(NotificationBuilder builder);

    void cancel(String notificationId);
}

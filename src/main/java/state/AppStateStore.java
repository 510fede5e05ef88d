package state;

import android.app.NotificationManager;
import android.content.Context;

import core.LifecycleListener;
import events.AnalyticsTracker;
import events.NotifySettings;

/**
 * Reports on start whether the user allows the app's notifications, as the property
 * NotificationsEnabled.
 */
public final class AppStateStore implements LifecycleListener {
    private final Context context;
    private final AnalyticsTracker analyticsTracker;

    AppStateStore(Context context, NotifySettings settings, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void init() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean enabled = manager != null && manager.areNotificationsEnabled();
        analyticsTracker.sendEventWithParams("NotificationsEnabled", enabled, null, null, 3);
    }
}

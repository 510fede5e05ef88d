package sink;

import android.app.NotificationManager;

/**
 * Whether notifications may be shown now.
 */
public interface ActivityPolicy {
    boolean canNotify(NotificationManager manager);
}

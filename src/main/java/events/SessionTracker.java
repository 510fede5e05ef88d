package events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import core.LifecycleListener;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;

/**
 * Watches the app's activities: each start posts APP_STATE_TRACKER_ACTIVITY_STARTED, and the app
 * coming to or leaving the foreground posts APP_STATE_TRACKER_APP_OPENED with true or false.
 */
final class SessionTracker implements LifecycleListener, Application.ActivityLifecycleCallbacks {
    private final MessageBus messageBus;
    private final Context context;
    private int startedActivities;

    SessionTracker(MessageBus messageBus, Context context) {
        this.messageBus = messageBus;
        this.context = context;
    }

    @Override
    public void init() {
        Context application = context.getApplicationContext();
        if (application instanceof Application) {
            ((Application) application).registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Runs before every other started callback (API 29+), so the session is in the foreground by
     * the time other trackers report the start, such as the events that in-app messages wait for.
     */
    @Override
    public void onActivityPreStarted(Activity activity) {
        started(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            started(activity);
        }
    }

    private void started(Activity activity) {
        messageBus.post(MessageUtils.create(MessageType.APP_STATE_TRACKER_ACTIVITY_STARTED, activity.getClass().getName()));
        if (startedActivities++ == 0) {
            messageBus.post(MessageUtils.create(MessageType.APP_STATE_TRACKER_APP_OPENED, Boolean.TRUE));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            messageBus.post(MessageUtils.create(MessageType.APP_STATE_TRACKER_APP_OPENED, Boolean.FALSE));
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

/*
 * Reports activity start and stop as named events on an EventChannel, and can attach a
 * FragmentLifecycleTracker to each created FragmentActivity. The constructor reads two string
 * resources as flags and registers the instance with the Application, so creating a tracker is
 * what switches tracking on. Each event's name comes from NamedScreen first, then the
 * activityNames map, then the class's simple name. The resumed, paused, save-state and destroyed
 * callbacks do nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import events.EventChannel;
import events.EventChannels;
import resources.TrackingStrings;

import java.util.Collections;
import java.util.Map;

/**
 * A utility class to automatically track when an {@link Activity} starts and stops, and, when
 * enabled, to register a {@link FragmentLifecycleTracker} on each created activity.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final Context context;
    private final boolean trackingEnabled;

    /**
     * Stays null unless the fragment-tracking resource reads as true; onActivityCreated checks for
     * null before registering it.
     */
    public FragmentLifecycleTracker fragmentCallbacks;

    /**
     * Class-to-name overrides. The default is an immutable empty map, so callers must assign a new
     * map rather than put entries into this one.
     */
    public Map<Class, String> activityNames = Collections.emptyMap();

    public ActivityLifecycleTracker(Context context) {
        this.context = context;

        // Boolean.valueOf is true only for "true" in any letter case, so text such as "yes" or "1"
        // leaves start and stop events off. Each instance registers itself here, so two instances
        // would each send every event.
        this.trackingEnabled = Boolean.valueOf(context.getString(TrackingStrings.TRACK_ACTIVITIES));
        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(this);

        boolean mayTrackFragments = Boolean.valueOf(context.getString(TrackingStrings.TRACK_FRAGMENTS));
        if (mayTrackFragments) {
            this.fragmentCallbacks = new FragmentLifecycleTracker(context);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only a FragmentActivity gives access to the support FragmentManager, so plain activities
        // get no fragment tracking.
        if (activity instanceof FragmentActivity && this.fragmentCallbacks != null) {
            FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
            // The true flag registers recursively, so fragments held by child fragment managers
            // are reported as well.
            fragmentManager.registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.trackingEnabled) {
            EventChannel channel = EventChannels.from(this.context);
            String activityName = null;
            if (activity instanceof NamedScreen) {
                activityName = ((NamedScreen)activity).getName();
            } else if (activityNames.containsKey(activity.getClass())) {
                activityName = activityNames.get(activity.getClass());
            }
            // A NamedScreen that returns null does not fall back to the map; it goes straight to
            // the class's simple name.
            channel.send(
                    "NotifyActivityStarted",
                    activityName == null ? activity.getClass().getSimpleName() : activityName);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (trackingEnabled) {
            EventChannel channel = EventChannels.from(this.context);
            String activityName = null;
            if (activity instanceof NamedScreen) {
                activityName = ((NamedScreen)activity).getName();
            } else if (activityNames.containsKey(activity.getClass())) {
                activityName = activityNames.get(activity.getClass());
            }
            channel.send(
                    "NotifyActivityStopped",
                    activityName == null ? activity.getClass().getSimpleName() : activityName);
        }
    }

    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

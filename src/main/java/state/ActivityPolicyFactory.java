package state;

import dagger.internal.Factory;
import sink.ActivityPolicy;

/**
 * The policy: notifications are shown while the user allows them for the app.
 */
public final class ActivityPolicyFactory implements Factory<ActivityPolicy> {
    private static final ActivityPolicyFactory INSTANCE = new ActivityPolicyFactory();

    @Override
    public ActivityPolicy get() {
        return manager -> manager != null && manager.areNotificationsEnabled();
    }

    public static ActivityPolicyFactory create() {
        return INSTANCE;
    }
}

/*
 * Builds a new ActivityLifecycleTracker with the injected Context on each get(). Because the
 * tracker registers itself when constructed, each call adds another registered tracker.
 */
package app.lifecycle;

import android.content.Context;

import javax.inject.Provider;
import inject.provider.ScopedProvider;

public final class ActivityLifecycleTrackerFactory implements ScopedProvider {

    private final Provider<Context> contextProvider;

    private ActivityLifecycleTrackerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ActivityLifecycleTracker(this.contextProvider.get());
    }

    public static ActivityLifecycleTrackerFactory create(Provider<Context> contextProvider) {
        return new ActivityLifecycleTrackerFactory(contextProvider);
    }

}

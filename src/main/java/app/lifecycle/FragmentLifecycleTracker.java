/*
 * Sends an event each time a fragment is attached to or detached from a FragmentManager it is
 * registered with. The name is taken from NamedScreen, then the fragmentNames map, then the
 * fragment's tag. If the result is null or empty, the class's simple name is used.
 */
package app.lifecycle;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import events.EventChannel;
import events.EventChannels;

import java.util.Collections;
import java.util.Map;

/**
 * A utility class to automatically track when a {@link Fragment} is attached and detached.
 */
public final class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {
    private final Context context;

    /**
     * The default is an immutable empty map, so overrides must be set by assigning a new map.
     */
    public Map<Class, String> fragmentNames = Collections.emptyMap();

    public FragmentLifecycleTracker(Context context) {
        this.context = context;
    }

    @Override public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        // Attach uses the Context passed to the callback. Detach has no such parameter, so it uses
        // the stored field.
        EventChannel channel = EventChannels.from(context);
        String fragmentName = null;
        if (fragment instanceof NamedScreen) {
            fragmentName = ((NamedScreen)fragment).getName();
        } else if (fragmentNames.containsKey(fragment.getClass())) {
            fragmentName = fragmentNames.get(fragment.getClass());
        } else {
            // The tag is null for fragments added without one; TextUtils.isEmpty below treats both
            // null and "" as missing.
            fragmentName = fragment.getTag();
        }

        channel.send(
                "NotifyFragmentAttached",
                TextUtils.isEmpty(fragmentName) ? fragment.getClass().getSimpleName() : fragmentName);
    }

    @Override public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        EventChannel channel = EventChannels.from(this.context);
        String fragmentName = null;
        if (fragment instanceof NamedScreen) {
            fragmentName = ((NamedScreen)fragment).getName();
        } else if (fragmentNames.containsKey(fragment.getClass())) {
            fragmentName = fragmentNames.get(fragment.getClass());
        } else {
            fragmentName = fragment.getTag();
        }

        channel.send(
                "NotifyFragmentDetached",
                TextUtils.isEmpty(fragmentName) ? fragment.getClass().getSimpleName() : fragmentName);
    }
}

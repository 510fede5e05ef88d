package resources;

import com.evtevex.stock.R;

/**
 * Whether the library reports activity and fragment starts ("true" or "false").
 */
public final class TrackingStrings {
    public static final int TRACK_ACTIVITIES = R.string.libnotify_track_activities;
    public static final int TRACK_FRAGMENTS = R.string.libnotify_track_fragments;

    private TrackingStrings() {
    }
}

package resources;

import com.evtevex.stock.R;

/**
 * The library's default images.
 */
public final class DefaultResources {
    public static final int DEFAULT_ICON_ID = R.drawable.libnotify_default_icon;
    public static final int closeIcon = R.drawable.libnotify_close;

    private DefaultResources() {
    }
}

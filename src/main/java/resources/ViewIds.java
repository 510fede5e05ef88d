package resources;

import com.evtevex.stock.R;

/**
 * The views of the landing layout.
 */
public final class ViewIds {
    public static final int closeButton = R.id.libnotify_close_button;
    public static final int image = R.id.libnotify_image;
    public static final int container = R.id.libnotify_container;
    public static final int title = R.id.libnotify_title;
    public static final int content = R.id.libnotify_content;
    public static final int button1 = R.id.libnotify_button1;
    public static final int button2 = R.id.libnotify_button2;
    public static final int button3 = R.id.libnotify_button3;

    private ViewIds() {
    }
}

package resources;

import com.evtevex.stock.R;

/**
 * The library's configuration strings and landing colours in the app's resources.
 */
public final class StringResources {
    public static final int applicationName = R.string.libnotify_application_name;
    public static final int applicationKey = R.string.libnotify_application_key;
    public static final int applicationId = R.string.libnotify_application_id;
    public static final int applicationSecret = R.string.libnotify_application_secret;
    public static final int CHANNEL_NAME = R.string.libnotify_channel_name;
    public static final int ALTERNATE_CHANNEL_NAME = R.string.libnotify_alternate_channel_name;
    public static final int DEFAULT_SOUND_NAME = R.string.libnotify_default_sound_name;
    public static final int DEFAULT_ICON_NAME = R.string.libnotify_default_icon_name;
    public static final int DEFAULT_COLOR_NAME = R.string.libnotify_default_color_name;
    public static final int contentFont = R.string.libnotify_content_font;
    public static final int titleFont = R.string.libnotify_title_font;
    public static final int buttonFont = R.string.libnotify_button_font;
    public static final int accentColor = R.color.libnotify_accent;
    public static final int accentColorNight = R.color.libnotify_accent_night;
    public static final int closeButtonColor = R.color.libnotify_close_button;
    public static final int closeButtonColorNight = R.color.libnotify_close_button_night;
    public static final int backgroundColor = R.color.libnotify_background;
    public static final int backgroundColorNight = R.color.libnotify_background_night;
    public static final int textColor = R.color.libnotify_text;
    public static final int textColorNight = R.color.libnotify_text_night;
    public static final int buttonTextColor = R.color.libnotify_button_text;
    public static final int buttonTextColorNight = R.color.libnotify_button_text_night;

    private StringResources() {
    }
}

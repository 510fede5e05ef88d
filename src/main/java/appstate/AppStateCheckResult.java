package appstate;

/**
 * Whether the app's state allows showing a notification now.
 */
public enum AppStateCheckResult {
    OK,
    UNKNOWN,
    REQUIRED_FOREGROUND,
    REQUIRED_BACKGROUND,
    FOREGROUND_TIME_INVALID,
    BACKGROUND_TIME_INVALID
}

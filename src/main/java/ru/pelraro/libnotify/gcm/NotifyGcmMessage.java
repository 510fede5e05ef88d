/*
 * Describes a push message payload as plain fields named after its JSON keys. Nested types hold
 * notification, in-app and direct content, and enums carry their wire strings in JsonName.
 * Validation helpers raise IllegalContentException when a required value, landing or color is
 * missing or malformed, either declared or rethrown unchecked through sneakyThrow. Landing names
 * resolve through findLanding, which maps the dismiss and open-main names to shared constants
 * before consulting a landing dictionary. Push and message ids are derived lazily from metadata
 * and cached on the instance.
 */
package ru.pelraro.libnotify.gcm;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.notify.core.utils.Gsonable;
import logging.Logger;
import json.JsonName;

public final class NotifyGcmMessage implements Gsonable {

    /**
     * Shared zero-length arrays handed out by emptyActions and emptyButtons; having no elements,
     * they cannot be altered by callers.
     */
    private static final Notification.Action[] EMPTY_ACTIONS = new Notification.Action[0];
    private static final Notification.Button[] EMPTY_BUTTONS = new Notification.Button[0];

    /**
     * Preset landings returned by findLanding for the dismiss and open-main names; every lookup
     * returns the same mutable instance, so a change made to one is seen by all later lookups.
     */
    private static final Notification.Landing DISMISS;
    private static final Notification.Landing OPEN_MAIN;

    static {
        DISMISS = new Notification.Landing();
        DISMISS.type = Notification.Landing.LandingType.DISMISS;

        OPEN_MAIN = new Notification.Landing();
        OPEN_MAIN.type = Notification.Landing.LandingType.OPEN_MAIN;
    }

    public enum Importance {
        @JsonName("default") DEFAULT,
        @JsonName("high") HIGH,
        @JsonName("low") LOW
    }

    public enum ApplicationState {
        @JsonName("any") ANY,
        @JsonName("background") BACKGROUND,
        @JsonName("foreground") FOREGROUND
    }

    public enum MessageType {
        @JsonName("ping") PING,
        @JsonName("notification") NOTIFICATION,
        @JsonName("direct") DIRECT,
        @JsonName("fetch_content") FETCH_CONTENT,
        @JsonName("inapp") INAPP,
    }

    public MessageType type;
    public Long ttl;
    public JSONObject metadata;

    Direct direct;
    public Notification notification;
    public InApp inapp;

    public long timestamp = 0;
    public Integer send_events_immediately;

    public transient String clientId;

    /**
     * The metadata as JSON text, made once when first needed.
     */
    public transient String metadataJson;

    public long issue_time;

    Integer push_status_required;
    String instance_id;
    public Integer deleted;

    /**
     * Caches filled by getPushId and getMessageId; transient, so default serialization leaves them
     * out.
     */
    private transient String pushId;
    private transient String messageId;

    public static final class Direct implements Gsonable {
        String content;
    }

    public static final class Notification implements Gsonable {
        public String channel_id;
        public String channel_name;
        public String channel_description;
        /**
         * Defaults to HIGH when not set.
         */
        public Importance channel_importance = Importance.HIGH;

        public Integer show_expired;

        public Map<String, Landing> landing;

        public String group_id;
        public String group_name;

        public ApplicationState required_application_state = ApplicationState.ANY;
        public Long min_application_state_time;

        public Toast toast;

        public String led_color;
        public Integer use_led;
        public Integer use_vibration;
        public Integer use_sound;

        public static final class Toast implements Gsonable {
            public String title;
            public String content;
            public String big_content;

            public String icon_name;
            public String icon_url;
            public String big_image_url;

            public String landing;
            public Action[] open_actions;
            public Action[] dismiss_actions;
            public Button[] buttons;

            public String public_title;
            public String public_content;

            public String accent_color;
        }

        public static final class Landing implements Gsonable {

            public static final class Activity implements Gsonable {
                public Action[] open_actions;
                public Action[] dismiss_actions;

                public Button[] buttons;

                public Template template;

                /**
                 * Defaults to "DISMISS", which findLanding matches case-insensitively to the
                 * shared dismiss preset.
                 */
                public String dismiss_landing = LandingType.DISMISS.name();
            }

            public static final class Template implements Gsonable {
                public String title;
                public String content;
                public String image_url;
                public String dm_image_url;
                public String top_image_url;
                public ColorScheme colors;
                public ColorScheme dm_colors;
            }

            public static final class ColorScheme implements Gsonable {
                public String text;
                public String btn_text;
                public String accent;
                public String bg;
                public String close_btn;
            }

            public static final class WebView implements Gsonable {

            }

            public static final class Link implements Gsonable {
                public String url;
            }

            public static final class Share implements Gsonable {

            }

            /**
             * findLanding compares landing names against these constant names case-insensitively,
             * so "dismiss" and "open_main" both resolve to the presets.
             */
            public enum LandingType {
                @JsonName("activity") ACTIVITY,
                @JsonName("webview") WEBVIEW,
                @JsonName("deeplink") DEEPLINK,
                @JsonName("weblink") WEBLINK,
                @JsonName("share") SHARE,
                @JsonName("dismiss") DISMISS,
                @JsonName("open_main") OPEN_MAIN,
            }

            public LandingType type;

            public Activity activity;
            public Link deeplink;
            public Link weblink;
        }

        /**
         * Throws when the dictionary is null or the name is null or empty, even for the preset
         * names. It then matches the dismiss and open-main names case-insensitively to the
         * presets. Otherwise it does an exact, case-sensitive dictionary lookup. Example:
         * "Open_Main" returns OPEN_MAIN, while "promo" returns dictionary.get("promo"), or throws
         * if that entry is absent.
         */
        public static Landing findLanding(String landing,
                                          Map<String, Landing> dictionary) throws IllegalContentException {
            if (dictionary == null || TextUtils.isEmpty(landing)) {
                Logger.f("ERROR", "%s - %s", landing, dictionary);
                throw new IllegalContentException("Landing must be configured");
            }

            if (Landing.LandingType.DISMISS.name().equalsIgnoreCase(landing)) {
                return NotifyGcmMessage.DISMISS;
            } else if (Landing.LandingType.OPEN_MAIN.name().equalsIgnoreCase(landing)) {
                return NotifyGcmMessage.OPEN_MAIN;
            }

            Landing result = dictionary.get(landing);
            if (result == null) {
                throw new IllegalContentException("Landing not found in dictionary");
            }

            return result;
        }

        /**
         * Resolves the same way as findLanding but on a raw Map; a value of another type fails the
         * cast with ClassCastException rather than IllegalContentException.
         */
        public static Landing findLandingUnchecked(String landing,
                                                   Map dictionary) throws IllegalContentException {
            if (dictionary == null || TextUtils.isEmpty(landing)) {
                Logger.f("ERROR", "%s - %s", landing, dictionary);
                throw new IllegalContentException("Landing must be configured");
            }

            if (Landing.LandingType.DISMISS.name().equalsIgnoreCase(landing)) {
                return NotifyGcmMessage.DISMISS;
            } else if (Landing.LandingType.OPEN_MAIN.name().equalsIgnoreCase(landing)) {
                return NotifyGcmMessage.OPEN_MAIN;
            }

            Landing result = (Landing) dictionary.get(landing);
            if (result == null) {
                throw new IllegalContentException("Landing not found in dictionary");
            }

            return result;
        }

        public static final class Action implements Gsonable {
            public enum ActionType {
                @JsonName("event") EVENT,
                @JsonName("callback") CALLBACK,
            }

            public ActionType type;
            public String name;
            public String value;
        }

        public static final class Button implements Gsonable {
            public String text;
            public String icon_name;

            public String landing;

            public Action[] actions;
        }
    }

    public static final class InApp implements Gsonable {

        public List<TriggerEvent> trigger_events;
        public TriggerMode trigger_mode;

        public Integer min_show_timeout;
        public Integer show_count_limit;
        public Integer show_count_period;

        public Integer track_single_session;
        public Integer max_track_time;

        public Long timestamp;

        public String inapp_landing;
        public Map<String, Notification.Landing> landing;

        public enum TriggerMode {
            @JsonName("all") ALL,
            @JsonName("any") ANY,
        }

        public static final class TriggerEvent implements Gsonable {
            public String name;
            public Integer timeout;
            public String value;

            @Override
            public final String toString() {
                return "TriggerEvent{" +
                        "name='" + name + '\'' +
                        ", timeout=" + timeout +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }

    /**
     * Returns the metadata's non-empty push_id, or the whole metadata JSON text when that key is
     * missing or empty, and caches the result. Example: {"push_id":"a1"} gives "a1", and {"k":1}
     * gives {"k":1}. With null metadata it returns null and caches nothing, so a call made after
     * metadata is set still computes.
     */
    public final String getPushId() {
        if (pushId == null && metadata != null) {
            try {
                String pushId = metadata.getString("push_id");
                if (!TextUtils.isEmpty(pushId)) {
                    this.pushId = pushId;
                }
            } catch (JSONException ignored) {
            }

            // This pushId is the field, since the local one is scoped to the try block; it is
            // still null when the key was absent or empty.
            if (pushId == null) {
                this.pushId = metadata.toString();
            }
        }

        return pushId;
    }

    /**
     * Prefers a non-empty message_id from metadata and otherwise falls back to getPushId, so
     * without message_id both ids are equal; the result is cached the same way.
     */
    public final String getMessageId() {
        if (messageId == null && metadata != null) {
            try {
                String pushId = metadata.getString("message_id");
                if (!TextUtils.isEmpty(pushId)) {
                    this.messageId = pushId;
                }
            } catch (JSONException ignored) {
            }

            if (messageId == null) {
                this.messageId = getPushId();
            }
        }

        return messageId;
    }

    /**
     * Null gives null, a valid color string gives its ARGB int, and a malformed one throws
     * IllegalContentException unchecked.
     */
    public static Integer toColor(final String colorString) {
        return parseColor(colorString);
    }

    private static Integer parseColor(final String colorString) {
        if (colorString == null) {
            return null;
        }

        // Rejects only unprefixed strings of 6 or 8 characters, such as "FF0000"; any other form
        // goes to Color.parseColor, which accepts "#RRGGBB", "#AARRGGBB" and some color names.
        if (!colorString.startsWith("#") && (colorString.length() == 6 || colorString.length() == 8)) {
            throw sneakyThrow(new IllegalContentException("Color must start with '#' and have valid length"));
        }

        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException ignored) {
            throw sneakyThrow(new IllegalContentException("Illegal color format"));
        }
    }

    /**
     * Returns the value unchanged if it is non-null; otherwise it logs desc with "must be set" and
     * throws the checked exception. The type parameter keeps the caller's type, unlike
     * requireNonNull, which returns Object.
     */
    static <T> T requireSet(final T value, String desc) throws IllegalContentException {
        if (value == null) {
            Logger.d("NotifyGcmMessage", desc + " must be set");
            throw new IllegalContentException("Alias must be set");
        }
        return value;
    }

    /**
     * Treats null and "" alike as missing and throws unchecked through sneakyThrow, so callers
     * need no throws clause.
     */
    public static String requireNotEmpty(final String value, String desc) {
        if (TextUtils.isEmpty(value)) {
            Logger.d("NotifyGcmMessage", desc + " must be set");
            throw sneakyThrow(new IllegalContentException("Alias must be set"));
        }
        return value;
    }

    public static Object requireNonNull(final Object value, String desc) throws IllegalContentException {
        if (value == null) {
            Logger.d("NotifyGcmMessage", desc + " must be set");
            throw new IllegalContentException("Alias must be set");
        }
        return value;
    }

    /**
     * Checked, yet the unchecked helpers rethrow it through sneakyThrow, so it can surface from
     * methods whose signatures do not declare it.
     */
    public static final class IllegalContentException extends Exception {
        public IllegalContentException(String message) {
            super(message);
        }
    }

    public static Notification.Action[] emptyActions() {
        return EMPTY_ACTIONS;
    }

    public static Notification.Button[] emptyButtons() {
        return EMPTY_BUTTONS;
    }

    /**
     * Prints the metadata in place of an id and leaves the nested content out.
     */
    @Override
    public final String toString() {
        return "NotifyGcmMessage{" +
                "id='" + metadata +
                ", ttl=" + ttl +
                ", issue_time=" + issue_time +
                ", timestamp=" + timestamp +
                ", type=" + type +
                "}";
    }

    // Throws a checked exception without declaring it in the caller's signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. At
        // call sites T is inferred as RuntimeException, and the RuntimeException return type lets
        // callers write throw sneakyThrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}

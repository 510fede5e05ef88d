/*
 * Reply to an instance request, carrying an optional server config block next to the status fields
 * inherited from NotifyApiResponseBase. Config exposes each setting through a static getter that
 * takes the config and returns the stored value as it is, which may be null.
 */
package ru.pelraro.libnotify.requests.response;

import ru.pelraro.libnotify.requests.InstanceRequest;
import ru.pelraro.notify.core.utils.Gsonable;

public class InstanceApiResponse extends NotifyApiResponseBase<InstanceRequest> {
    /**
     * May be null when the reply carries no config. The static getters dereference their argument,
     * so passing a null config throws NullPointerException.
     */
    public Config config;

    /**
     * The private constructor and the lack of setters mean outside code can only read a Config.
     */
    public static final class Config implements Gsonable {

        /**
         * Fields are boxed types, so a setting that was never filled stays null instead of 0, and
         * callers can tell an unset value from zero.
         */
        private Long events_split_interval;
        private Integer gcm_delay_after_signout;
        private Long inapp_fetch_timeout;
        private Long inapp_force_fetch_timeout;
        private Long inapp_global_show_timeout;
        private Integer max_events_per_upload;
        private Integer notify_content_timeout;
        private Integer refresh_push_token_timeout;
        private Integer restrict_background_optimization;
        private Integer save_permanent_events;
        private Long update_timeout;
        private Integer upload_events;
        private Long upload_events_timeout;
        private Integer use_aggregation;
        private Integer use_inapp;
        private Integer use_keep_activity;
        private Integer use_keep_toast;
        private Integer use_restore_content;

        private Config() {}

        /**
         * Each getter returns the raw field, so callers must handle null and choose their own
         * default.
         */
        public static Long getUpdateTimeout(final Config config) {
            return config.update_timeout;
        }

        public static Integer getGcmDelayAfterSignout(final Config config) {
            return config.gcm_delay_after_signout;
        }

        public static Integer getRefreshPushTokenTimeout(final Config config) {
            return config.refresh_push_token_timeout;
        }

        public static Long getUploadEventsTimeout(final Config config) {
            return config.upload_events_timeout;
        }

        public static Integer getMaxEventsPerUpload(final Config config) {
            return config.max_events_per_upload;
        }

        public static Long getEventsSplitInterval(final Config config) {
            return config.events_split_interval;
        }

        public static Integer getNotifyContentTimeout(final Config config) {
            return config.notify_content_timeout;
        }

        public static Integer getUploadEvents(final Config config) {
            return config.upload_events;
        }

        public static Integer getSavePermanentEvents(final Config config) {
            return config.save_permanent_events;
        }

        public static Integer getUseAggregation(final Config config) {
            return config.use_aggregation;
        }

        public static Integer getUseKeepActivity(final Config config) {
            return config.use_keep_activity;
        }
        public static Integer getUseKeepToast(final Config config) {
            return config.use_keep_toast;
        }

        public static Integer getUseRestoreContent(final Config config) {
            return config.use_restore_content;
        }

        public static Integer getUseInapp(final Config config) {
            return config.use_inapp;
        }

        public static Integer getRestrictBackgroundOptimization(final Config config) {
            return config.restrict_background_optimization;
        }

        public static Long getInappGlobalShowTimeout(final Config config) {
            return config.inapp_global_show_timeout;
        }

        public static Long getInappFetchTimeout(final Config config) {
            return config.inapp_fetch_timeout;
        }

        public static Long getInappForceFetchTimeout(final Config config) {
            return config.inapp_force_fetch_timeout;
        }
    }
}

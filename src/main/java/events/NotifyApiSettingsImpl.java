/*
 * Keeps the library's per-install settings in a SettingsStore and decides when to call the
 * instance endpoint that refreshes them. init registers for bus messages and schedules three
 * repeating alarms. handleMessage then reacts to app-state, clock, referrer, push-token and
 * server-response messages. Every path that wants fresh settings goes through one throttle: until
 * a first successful response has stored "notify_settings_time", requests made in the first 30
 * seconds after construction are folded into a single delayed message. A successful
 * InstanceApiResponse writes server time, timeouts and feature flags back to the store for the
 * getters to read, and a stored server-minus-local offset converts times between the two clocks.
 */
package events;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.device.BroadcastDeviceInfo;
import app.device.SettingsStore;
import app.request.Request;
import app.request.RequestExecutor;
import app.request.RequestLauncher;
import logging.ErrorLogger;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;
import core.AlarmScheduler;
import core.FeatureFlags;
import core.HandlerProvider;
import push.PushTokenProvider;
import ru.pelraro.libnotify.requests.response.InstanceApiResponse;
import ru.pelraro.libnotify.requests.response.NotifyApiResponseBase;
import ru.pelraro.notify.core.requests.response.ResponseBase;
import ru.pelraro.notify.core.utils.ServerException;

/**
 * Settings reads are plain store lookups with defaults. State changes come from handleMessage,
 * setUserId, setEnabled and getToken, and getUserId and setUserId lock on this instance.
 */
final class NotifyApiSettingsImpl implements NotifySettings, MessageHandler {
    private final MessageBus eventBus;
    private final HandlerProvider handlerHolder;
    private final dagger.Lazy<AnalyticsTracker> eventManager;
    private final dagger.Lazy<BroadcastDeviceInfo> broadcastDeviceInfo;
    private final dagger.Lazy<RequestExecutor> requestExecutor;
    private final dagger.Lazy<ru.pelraro.libnotify.requests.NotifyRequestFactory> requestFactory;
    private final dagger.Lazy<SettingsStore> prefs;
    private final dagger.Lazy<AlarmScheduler> alarmScheduler;
    private final dagger.Lazy<PushTokenProvider> pushTokenProvider;
    private final dagger.Lazy<Context> context;
    /**
     * Monotonic construction time for the start-up throttle: when the milliseconds elapsed since
     * this value lie between 1 and 30000, the first settings request is delayed by the remainder.
     * nanoTime is not affected by wall-clock changes, so the throttle does not shift when the user
     * changes the date.
     */
    private final long startNanos = System.nanoTime();
    /**
     * DoubleCheck builds the wrapper once, on the first get, around the same store. The flags
     * written from server responses and the flags read by hasFlag and setEnabled therefore share
     * one instance.
     */
    private final dagger.Lazy<DefaultNotifySettings> defaultSettings = inject.provider.DoubleCheck.lazy(new javax.inject.Provider() {
        @Override
        public final Object get() {
            return new DefaultNotifySettings(NotifyApiSettingsImpl.this.prefs.get());
        }
    });
    /**
     * Lets the first-launch check run at most once per instance, whether it is reached from init
     * or from the first APP_STATE_TRACKER_ACTIVITY_STARTED message. API_RESET does not clear it.
     */
    private boolean userActiveChecked = false;

    /**
     * Only stores the collaborators. No Lazy is resolved here, so nothing reads the store or
     * touches the scheduler until a method calls get().
     */
    NotifyApiSettingsImpl(MessageBus eventBus,
                          HandlerProvider handlerHolder,
                          dagger.Lazy<AnalyticsTracker> eventManager,
                          dagger.Lazy<BroadcastDeviceInfo> broadcastDeviceInfo,
                          dagger.Lazy<AlarmScheduler> alarmScheduler,
                          dagger.Lazy<RequestExecutor> requestExecutor,
                          dagger.Lazy<ru.pelraro.libnotify.requests.NotifyRequestFactory> requestFactory,
                          dagger.Lazy<SettingsStore> prefs,
                          dagger.Lazy<Context> context,
                          dagger.Lazy<PushTokenProvider> pushTokenProvider) {
        this.eventBus = eventBus;
        this.handlerHolder = handlerHolder;
        this.eventManager = eventManager;
        this.broadcastDeviceInfo = broadcastDeviceInfo;
        this.requestExecutor = requestExecutor;
        this.requestFactory = requestFactory;
        this.prefs = prefs;
        this.alarmScheduler = alarmScheduler;
        this.pushTokenProvider = pushTokenProvider;
        this.context = context;
    }

    /**
     * Tells whether a server-clock timestamp is younger than timeout milliseconds. A negative
     * argument gives false, and a zero timestamp or timeout gives true. Otherwise the timestamp is
     * moved to the local clock and its age is compared. Example: with offset 5000, timestamp
     * 1,000,000 and local now 1,002,000, the local time is 995,000 and the age is 7000, so a
     * timeout of 10000 returns true and 7000 returns false. A timestamp ahead of local time gives
     * a negative age and so true.
     */
    @Override
    public final boolean isWithinTtl(long timestamp, long timeout) {
        if (timestamp < 0 || timeout < 0) {
            return false;
        }

        if (timestamp == 0 || timeout == 0) {
            return true;
        }

        Long clientTime = System.currentTimeMillis();
        if (timestamp > 0) {
            // shift the server timestamp to the local clock when the server diff is known
            final Long timeDiff = prefs.get().getLongValue("notify_server_diff", null);
            // With no stored offset (no positive server time received yet, or after API_RESET) the
            // timestamp is taken as local time.
            final long serverTime = timeDiff != null ? timestamp - timeDiff : timestamp;
            clientTime = clientTime - serverTime;
        } else {
            clientTime = null;
        }

        // Strict comparison: an age exactly equal to the timeout counts as expired.
        return clientTime != null && clientTime < timeout;
    }

    /**
     * Returns the in-app global show timeout, 300000 ms unless a successful response stored a
     * positive value.
     */
    @Override
    public final Long getStartTime() {
        return prefs.get().getLongValue("notify_inapp_global_show_timeout", 300000L);
    }

    /**
     * Returns the server's max events per upload, stored only when positive; null when absent.
     */
    @Override
    public final Integer getRetryCount() {
        return prefs.get().getIntegerValue("notify_max_events_per_upload", null);
    }

    /**
     * Returns the last server time carried by a successful instance response, in server
     * milliseconds, or null.
     */
    @Override
    public final Long getLastEventTime() {
        return prefs.get().getLongValue("notify_config_server_timestamp", null);
    }

    /**
     * Writes the device-tracking flag through the default settings and commits synchronously
     * before the DeviceTracking event is sent and the change is logged.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        defaultSettings.get().setFlag("notify_device_id_tracking", enabled);

        prefs.get().commitSync();
        eventManager.get().sendEvent("DeviceTracking", enabled, null, null, 3);
        Logger.infoFormat("NotifyApiSettings", "Allow to track device ids: %s", enabled);
    }

    /**
     * Returns the server's upload-events timeout, stored only when positive; null when absent.
     */
    @Override
    public final Long getLastUploadTime() {
        return prefs.get().getLongValue("notify_upload_events_timeout", null);
    }

    /**
     * Writes the marker that isFirstLaunch parses. API_RESET leaves it in place.
     */
    @Override
    public final void markInstallReferrerSent() {
        prefs.get()
                .putValue("notify_is_sent_install_referrer_info", Boolean.toString(true))
                .commit();
    }

    /**
     * Meant to run before messages arrive. It subscribes to the bus, schedules the alarms, may
     * launch a settings request, runs the first-launch check and records an app version change.
     * The request decision uses syncPushToken, isEnabled and getPendingUserId.
     */
    @Override
    public final void init() {
        // Every case in handleMessage's switch appears in this list, and the list has no type the
        // switch lacks.
        eventBus.register(Arrays.asList(new MessageType[]{MessageType.APP_STATE_TRACKER_STATE_CHANGED, MessageType.APP_STATE_TRACKER_ACTIVITY_STARTED, MessageType.API_DATE_TIME_CHANGED, MessageType.API_TIME_ZONE_CHANGED, MessageType.INSTALL_REFERRER_RECEIVED, MessageType.NOTIFY_API_SETTINGS_PERIODIC_UPDATE, MessageType.NOTIFY_API_SETTINGS_UPDATE_NOW, MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED, MessageType.SERVER_ACTION_RESULT, MessageType.SERVER_ACTION_FAILURE, MessageType.GCM_TOKEN_UPDATED, MessageType.GCM_TOKEN_UPDATE_FAILED, MessageType.GCM_NO_GOOGLE_PLAY_SERVICES_INSTALLED, MessageType.API_RESET}), (MessageHandler) this);

        //check every day
        final AlarmScheduler.Builder triggers = alarmScheduler.get().builder().setTag(MessageType.NOTIFY_API_SETTINGS_PERIODIC_UPDATE.name()).setRepeating(true);

        // One day, used unless an earlier successful response stored a positive update timeout.
        long timeout = 86400000; //1day
        final Long settingsTimeout = prefs.get().getLongValue("notify_settings_timeout", null);
        // With a stored server timeout, the first periodic alarm gets only the time left in the
        // current period instead of a full period.
        if (settingsTimeout != null && settingsTimeout > 0) {
            timeout = settingsTimeout;

            // The same elapsed-time computation is repeated at each decision point and reads the
            // stored value fresh each time.
            final Long settingsTime = prefs.get().getLongValue("notify_settings_time", null);
            Long elapsedTime = null;
            if (settingsTime != null) {
                final long diff = System.currentTimeMillis() - settingsTime;
                // A negative difference means the wall clock moved back past the stored time. It
                // is treated as unknown and the full timeout is kept.
                if (diff >= 0) {
                    elapsedTime = diff;
                }
            }

            // Example: timeout 86,400,000 with 20 hours elapsed (72,000,000) leaves 14,400,000,
            // which is raised to the 43,200,000 floor; with 6 hours elapsed the remaining
            // 64,800,000 is kept. When elapsed time reaches or passes the timeout, the full
            // timeout is used unchanged.
            if (elapsedTime != null && elapsedTime > 0 && timeout > elapsedTime) {
                timeout = timeout - elapsedTime;
                if (timeout <= 43200000) {
                    timeout = 43200000; //min 12 hours
                }
            }
            Logger.debugFormat("NotifyApiSettings", "timeout for the next settings check %d", timeout);
        } else {
            Logger.debug("NotifyApiSettings", "use default timeout for settings check");
        }
        triggers.setInterval(timeout).schedule();

        //check every 12 hours
        alarmScheduler.get().builder().setTag(MessageType.GCM_REFRESH_TOKEN.name())
                .putExtra("gcm_token_check_type", ru.pelraro.notify.core.utils.TokenCheckType.PERIODIC.name())
                .setRepeating(true)
                .setInterval(prefs.get().getIntegerValue("notify_refresh_push_token_timeout", 43200000).intValue())
                .schedule();

        // In-app force-fetch alarm, every 172,800,000 ms unless a positive server value is stored.
        // A new server value takes effect here only on the next init.
        alarmScheduler.get().builder().setTag(MessageType.NOTIFY_INAPP_FETCH_DATA.name())
                .setRepeating(true)
                .setInterval(prefs.get().getLongValue("notify_inapp_force_fetch_timeout", 172800000L))
                .schedule();

        // This pair holds the pending referrer and the pending install time. It is non-null while
        // either of them has not yet been confirmed by a successful response.
        final Pair<String, Long> pendingUserId = getPendingUserId();

        // Elapsed time since the last successful settings response, or null if none is on record
        // or the clock went back.
        Long settingsTime = prefs.get().getLongValue("notify_settings_time", null);
        Long elapsedTime = null;
        if (settingsTime != null) {
            final long diff = System.currentTimeMillis() - settingsTime;
            if (diff >= 0) {
                elapsedTime = diff;
            }
        }
        Logger.debugFormat("NotifyApiSettings", "elapsed time since the last settings check %s", elapsedTime);
        // A full update is due when no success is on record, the clock went back, or at least one
        // day (86,400,000 ms) has passed.
        final boolean needFullUpdate = elapsedTime == null || elapsedTime >= 86400000;
        // The || chain short-circuits, so syncPushToken runs only when no full update is due, and
        // its broadcast, store write and event happen only then. isEnabled is true while no
        // confirmed instance secret is stored. The request also needs push to be available, unless
        // pending install data still has to be sent.
        if ((needFullUpdate || syncPushToken() || isEnabled() || pendingUserId != null) && (pushTokenProvider.get().isPushAvailable() || pendingUserId != null)) {
            Long settingsTimeValue = prefs.get().getLongValue("notify_settings_time", null);
            // Start-up throttle, repeated at every request site: with no success on record and the
            // instance under 30 s old, a single delayed FIRST_TIME_THROTTLED message replaces the
            // request. Example: at 12,000 ms after construction the delay is 18,000 ms, which
            // lands on the 30 s mark. removeMessages first keeps at most one such message queued
            // on that handler.
            if (settingsTimeValue == null) {
                long elapsedNano = System.nanoTime() - startNanos;
                long elapsedMillis = elapsedNano / 1000000;
                // Under 1 ms elapsed gives elapsedMillis 0, and that case, like anything past
                // 30000, launches at once.
                if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                    long updateSettingsDelay = 30000 - elapsedMillis;
                    Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                    Handler handlerThread = handlerHolder.getHandler();
                    handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                    handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                } else {
                    RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                }
            } else {
                // Once a success is recorded there is no throttle, and the request is launched
                // directly.
                RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
            }
        }

        // Sends AppFirstLaunch only while no user-active time is stored, which holds on a fresh
        // install or after API_RESET, and then stores that time so the event is not sent again.
        if (!userActiveChecked) {
            userActiveChecked = true;
            final SettingsStore pref = prefs.get();
            Long userActiveTime = pref.getLongValue("notify_user_active_time", null);
            if (userActiveTime == null) {
                long currentTime = System.currentTimeMillis();
                final ru.pelraro.notify.core.utils.InstallInfo check = ru.pelraro.notify.core.utils.HashUtils.getInstallInfo(context.get(), currentTime);
                final AnalyticsTracker eventMgr = eventManager.get();
                // Only an EventManager can date the event at the install time. Any other tracker
                // gets an undated event plus an error report.
                if (eventMgr instanceof EventManager) {
                    ((EventManager) eventMgr).sendEventWithTimestamp("AppFirstLaunch", check.getLaunchType(), check.getInstallTime());
                } else {
                    eventMgr.sendEvent("AppFirstLaunch", check.getLaunchType(), null, null, 1);
                    ErrorLogger.report("NotifyApiSettings", new RuntimeException(), "Not support custom event manager for send event with timestamp");
                }
                // Both times are converted to server time with computeBackoff. The pending install
                // time stays stored until a successful response's request carries the same value.
                pref
                        .putLongValue("notify_user_active_time", computeBackoff(System.currentTimeMillis()))
                        .putLongValue("notify_pending_install_time", computeBackoff(check.getInstallTime()))
                        .commit();
            }
        }

        // The version code is compared as a decimal string against the last stored one.
        final SettingsStore pref = prefs.get();
        String prevAppVer = pref.getValue("notify_last_app_version");
        String currentAppVer = String.valueOf(ru.pelraro.notify.core.utils.HashUtils.getAppVersionCode(context.get()));

        // An empty stored version counts as changed, so the first run stores the version without
        // sending AppVersionChanged. Later runs send the event, with the previous version, only
        // when the code differs.
        boolean changed = true;
        if (!TextUtils.isEmpty(prevAppVer)) {
            changed = !TextUtils.equals(prevAppVer, currentAppVer);
            if(changed) {
                eventManager.get().sendEvent("AppVersionChanged", prevAppVer, null, null, 1);
            }
        }

        if (changed) {
            Logger.infoFormat("NotifyApiSettings", "App version changed from %s to %s", prevAppVer, currentAppVer);
            pref
                    .putValue("notify_last_app_version", currentAppVer)
                    .commit();
        }
    }

    /**
     * Returns true while "notify_instance_secret" has no value: from the first run until a
     * successful response confirms a secret, and again after an incorrect-signature error removes
     * it.
     */
    @Override
    public final boolean isEnabled() {
        return prefs.get().getValue("notify_instance_secret") == null;
    }

    /**
     * Locks on this, like the write block in setUserId, so the id and login time are read as a
     * matching pair. Returns null for a missing or empty id; the login time inside the pair may be
     * null.
     */
    @Override
    public final Pair<String, Long> getUserId() {
        synchronized (this) {
            String userId = prefs.get().getValue("notify_user_id");
            if (TextUtils.isEmpty(userId)) {
                return null;
            }

            Long loginTime = prefs.get().getLongValue("notify_user_login_time", null);
            return new Pair(userId, loginTime);
        }
    }

    /**
     * Stores the current local time as the last in-app show, which getTimestamp returns.
     */
    @Override
    public final void clearSession() {
        prefs.get().putLongValue("notify_inapp_last_show", System.currentTimeMillis());
    }

    /**
     * Returns true when the message was handled. It returns false for types outside the switch, a
     * date change that needs no update, a successful non-instance response, an empty referrer, and
     * failures of other request kinds.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        switch (MessageUtils.getType(msg, "NotifyApiSettings")) {
            // A wall-clock change can make the one-day check pass, and only then is a settings
            // request made, still subject to the start-up throttle.
            case API_DATE_TIME_CHANGED:
                final Long settingsTime = prefs.get().getLongValue("notify_settings_time", null);
                Long elapsedTime = null;
                if (settingsTime != null) {
                    final long diff = System.currentTimeMillis() - settingsTime;
                    if (diff >= 0) {
                        elapsedTime = diff;
                    }
                }
                Logger.debugFormat("NotifyApiSettings", "elapsed time since the last settings check %s", elapsedTime);
                final boolean needFullUpdate = elapsedTime == null || elapsedTime >= 86400000;

                if (needFullUpdate) {
                    Long settingsTimeValue = prefs.get().getLongValue("notify_settings_time", null);
                    if (settingsTimeValue == null) {
                        long elapsedNano = System.nanoTime() - startNanos;
                        long elapsedMillis = elapsedNano / 1000000;
                        if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                            long updateSettingsDelay = 30000 - elapsedMillis;
                            Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                            Handler handlerThread = handlerHolder.getHandler();
                            handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                            handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                            return true;
                        }
                    }

                    RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                    return true;
                }
                // No update was due: control leaves the switch and the method returns false.
                break;
            // Synchronously removes the server-provided settings, push token state, user data and
            // settings timestamps, then cancels the three alarms and resets the flags. Keys not
            // listed here survive the reset, for example the instance secrets, the pending
            // referrer, the pending install time and the last app version.
            case API_RESET:
                prefs.get()
                        .removeValue("notify_pending_push_token")
                        .removeValue("notify_last_sent_push_token")
                        .removeValue("notify_settings_time")
                        .removeValue("notify_settings_timeout")
                        .removeValue("notify_server_diff")
                        .removeValue("notify_upload_events_timeout")
                        .removeValue("notify_max_events_per_upload")
                        .removeValue("notify_event_split_interval")
                        .removeValue("notify_config_server_timestamp")
                        .removeValue("notify_user_id")
                        .removeValue("notify_user_active_time")
                        .removeValue("notify_user_login_time")
                        .removeValue("notify_content_timeout")
                        .removeValue("notify_inapp_global_show_timeout")
                        .removeValue("notify_inapp_fetch_timeout")
                        .removeValue("notify_inapp_force_fetch_timeout")
                        .commitSync();

                // Cancels by the same tags that init and the success path schedule with.
                alarmScheduler.get().builder().setTag(MessageType.NOTIFY_API_SETTINGS_PERIODIC_UPDATE.name()).cancel();
                alarmScheduler.get().builder().setTag(MessageType.GCM_REFRESH_TOKEN.name()).cancel();
                alarmScheduler.get().builder().setTag(MessageType.NOTIFY_INAPP_FETCH_DATA.name()).cancel();

                defaultSettings.get().reset();
                return true;
            // The same first-launch check as in init, for the case where an activity start reaches
            // this instance before init has run it. Always returns true.
            case APP_STATE_TRACKER_ACTIVITY_STARTED:
                if (!userActiveChecked) {
                    userActiveChecked = true;
                    final SettingsStore pref = prefs.get();
                    Long userActiveTime = pref.getLongValue("notify_user_active_time", null);
                    if (userActiveTime == null) {
                        long currentTime = System.currentTimeMillis();
                        final ru.pelraro.notify.core.utils.InstallInfo check = ru.pelraro.notify.core.utils.HashUtils.getInstallInfo(context.get(), currentTime);
                        final AnalyticsTracker eventMgr = eventManager.get();
                        if (eventMgr instanceof EventManager) {
                            ((EventManager) eventMgr).sendEventWithTimestamp("AppFirstLaunch", check.getLaunchType(), check.getInstallTime());
                        } else {
                            eventMgr.sendEvent("AppFirstLaunch", check.getLaunchType(), null, null, 1);
                            ErrorLogger.report("NotifyApiSettings", new RuntimeException(), "Not support custom event manager for send event with timestamp");
                        }
                        pref
                                .putLongValue("notify_user_active_time", computeBackoff(System.currentTimeMillis()))
                                .putLongValue("notify_pending_install_time", computeBackoff(check.getInstallTime()))
                                .commit();
                    }
                }
                return true;
            // Sends GpServicesNotAvailable at most once per install. The stored timestamp
            // suppresses later reports, and API_RESET does not remove it.
            case GCM_NO_GOOGLE_PLAY_SERVICES_INSTALLED:
                final String gcmReason = MessageUtils.getArg(msg, String.class);
                final SettingsStore pref = prefs.get();
                if (pref.getValue("notify_no_gcm_service_sent") == null) {
                    eventManager.get().sendEvent("GpServicesNotAvailable", gcmReason, null, null, 1);
                    pref.putLongValue("notify_no_gcm_service_sent", System.currentTimeMillis()).commit();
                }
                return true;
            // The periodic alarm launches a request only when the one-day check passes; otherwise
            // the message is consumed without a request.
            case NOTIFY_API_SETTINGS_PERIODIC_UPDATE:
                final Long tmpSettingsTime = prefs.get().getLongValue("notify_settings_time", null);
                Long tmpElapsedTime = null;
                if (tmpSettingsTime != null) {
                    final long diff = System.currentTimeMillis() - tmpSettingsTime;
                    if (diff >= 0) {
                        tmpElapsedTime = diff;
                    }
                }
                Logger.debugFormat("NotifyApiSettings", "elapsed time since the last settings check %s", tmpElapsedTime);
                // Example: a last success 23 hours ago gives 82,800,000 < 86,400,000, so the alarm
                // does nothing this time.
                final boolean isUpdateTime = tmpElapsedTime == null || tmpElapsedTime >= 86400000;

                if (isUpdateTime) {
                    Long settingsTimeValue = prefs.get().getLongValue("notify_settings_time", null);
                    if (settingsTimeValue == null) {
                        long elapsedNano = System.nanoTime() - startNanos;
                        long elapsedMillis = elapsedNano / 1000000;
                        if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                            long updateSettingsDelay = 30000 - elapsedMillis;
                            Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                            Handler handlerThread = handlerHolder.getHandler();
                            handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                            handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                            return true;
                        }
                    }

                    RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                }
                return true;
            // A time-zone change or an explicit update request skips the one-day check and
            // requests at once, subject only to the start-up throttle.
            case API_TIME_ZONE_CHANGED:
            case NOTIFY_API_SETTINGS_UPDATE_NOW:
                Long settingsTimeValue = prefs.get().getLongValue("notify_settings_time", null);
                if (settingsTimeValue == null) {
                    long elapsedNano = System.nanoTime() - startNanos;
                    long elapsedMillis = elapsedNano / 1000000;
                    if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                        long updateSettingsDelay = 30000 - elapsedMillis;
                        Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                        Handler handlerThread = handlerHolder.getHandler();
                        handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                        handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                        return true;
                    }
                }

                RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                return true;
            // Delivers the deferred request. If a success has been recorded in the meantime, the
            // request launches directly. If the message is handled while the instance is still
            // under 30 s old, it is queued again for the remaining time.
            case NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED:
                Long settingsThrottled = prefs.get().getLongValue("notify_settings_time", null);
                if (settingsThrottled == null) {
                    long elapsedNano = System.nanoTime() - startNanos;
                    long elapsedMillis = elapsedNano / 1000000;
                    if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                        long updateSettingsDelay = 30000 - elapsedMillis;
                        Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                        Handler handlerThread = handlerHolder.getHandler();
                        handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                        handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                        return true;
                    }
                }
                RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                return true;
            // Each transition to the active state stamps the user-active time in server time;
            // inactive transitions change nothing.
            case APP_STATE_TRACKER_STATE_CHANGED:
                if (MessageUtils.getArg(msg, AppSessionInfo.class).active) {
                    prefs.get()
                            .putLongValue("notify_user_active_time", computeBackoff(System.currentTimeMillis()))
                            .commit();
                }
                return true;
            // The InstallReferrer event is sent even when the referrer is empty. Only a non-empty
            // referrer is stored as pending and triggers a settings request.
            case INSTALL_REFERRER_RECEIVED:
                final Bundle referrerBundle = MessageUtils.getArg(msg, Bundle.class);
                final String referrer = referrerBundle.getString("install_referrer");
                eventManager.get().sendEvent("InstallReferrer", referrer, null, null, 1);

                if (TextUtils.isEmpty(referrer)) {
                    return false;
                }

                // The referrer stays pending until a successful response whose request carried an
                // equal referrer removes it.
                prefs.get()
                        .putValue("notify_pending_referrer", referrer)
                        .commitSync();

                Long settingsTimeValueFirstReferrer = prefs.get().getLongValue("notify_settings_time", null);
                if (settingsTimeValueFirstReferrer == null) {
                    long elapsedNano = System.nanoTime() - startNanos;
                    long elapsedMillis = elapsedNano / 1000000;
                    if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                        long updateSettingsDelay = 30000 - elapsedMillis;
                        Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                        Handler handlerThread = handlerHolder.getHandler();
                        handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                        handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                        return true;
                    }
                }

                RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                return true;
            case SERVER_ACTION_RESULT:
                final ResponseBase response = MessageUtils.getArg(msg, ResponseBase.class);
                // Only an InstanceApiResponse success updates settings. Other successful responses
                // are logged and return false.
                if (response.isOk()) {
                    Logger.debugFormat("NotifyApiSettings", "Server action (%s) result: %s", response.getRequest().getName(), response);
                    if (!(response instanceof InstanceApiResponse)) {
                        return false;
                    }
                    final InstanceApiResponse castResponse = (InstanceApiResponse) response;
                    SettingsStore local = prefs.get();
                    final Long serverTimestamp = castResponse.getServerTime();
                    // When present, the server time is kept as the value getLastEventTime returns.
                    if (serverTimestamp != null) {
                        local.putLongValue("notify_config_server_timestamp", serverTimestamp);
                    }

                    // The pending referrer and install time are cleared only if the request
                    // carried exactly the stored values. A value that changed after the request
                    // was built therefore stays pending for the next request.
                    final Pair<String, Long> installInfo = castResponse.getRequest().getInstallInfo();
                    if (installInfo != null) {
                        String pendingReferrer = local.getValue("notify_pending_referrer");
                        if (installInfo.first != null && pendingReferrer != null && TextUtils.equals(installInfo.first, pendingReferrer)) {
                            local.removeValue("notify_pending_referrer");
                        }

                        Long pendingInstallTime = local.getLongValue("notify_pending_install_time", null);
                        // Compared as primitive longs, because == on two Long objects would
                        // compare references.
                        if (pendingInstallTime != null && installInfo.second != null && pendingInstallTime.longValue() == installInfo.second.longValue()) {
                            local.removeValue("notify_pending_install_time");
                        }
                    }

                    // A non-empty token carried by the request becomes the last sent token and the
                    // pending entry is dropped. syncPushToken then treats that token as already
                    // reported.
                    final String pushToken = castResponse.getRequest().getPushToken();
                    if (!TextUtils.isEmpty(pushToken)) {
                        local.putValue("notify_last_sent_push_token", pushToken)
                                .removeValue("notify_pending_push_token");
                    }

                    final Long currentTimeMillis = System.currentTimeMillis();
                    // Recording the success time ends the start-up throttle and restarts the
                    // one-day check used by init, by the date change and by the periodic alarm.
                    local.putLongValue("notify_settings_time", currentTimeMillis);

                    // The secret carried by the request becomes the confirmed one, which makes
                    // isEnabled return false.
                    final String instanceSecret = castResponse.getRequest().getInstanceSecret();
                    if (!TextUtils.isEmpty(instanceSecret)) {
                        local.putValue("notify_instance_secret", instanceSecret)
                                .removeValue("notify_pending_instance_secret");
                    }

                    Long timeout = null;
                    if (castResponse.config != null) {
                        timeout = InstanceApiResponse.Config.getUpdateTimeout(castResponse.config);
                    }
                    // A positive update timeout reschedules the periodic alarm with that interval.
                    // It is also stored so that init can compute the first alarm from it on the
                    // next run.
                    if (timeout != null && timeout > 0) {
                        alarmScheduler.get().builder().setTag(MessageType.NOTIFY_API_SETTINGS_PERIODIC_UPDATE.name())
                                .setRepeating(true)
                                .setInterval(timeout)
                                .schedule();
                        local.putLongValue("notify_settings_timeout", timeout);
                    }

                    // The registration delay and the push-token refresh timeout are stored
                    // whenever present, with no range check. setUserId and init read them.
                    Integer gcmRegistrationDelayAfterDrop = null;
                    if (castResponse.config != null) {
                        gcmRegistrationDelayAfterDrop = InstanceApiResponse.Config.getGcmDelayAfterSignout(castResponse.config);
                    }
                    if (gcmRegistrationDelayAfterDrop != null) {
                        local.putIntegerValue("notify_gcm_registration_delay_after_userid_drop", gcmRegistrationDelayAfterDrop);
                    }
                    Integer refreshGcmTokenTimeout = null;
                    if (castResponse.config != null) {
                        refreshGcmTokenTimeout = InstanceApiResponse.Config.getRefreshPushTokenTimeout(castResponse.config);
                    }
                    if (refreshGcmTokenTimeout != null) {
                        local.putIntegerValue("notify_refresh_push_token_timeout", refreshGcmTokenTimeout);
                    }
                    // Example: server time 1,000,500,000 received at local 1,000,000,000 stores an
                    // offset of 500,000.
                    Long timestamp = castResponse.getServerTime();
                    if (timestamp != null) {
                        long ts = timestamp;

                        boolean success;
                        long cTimestamp = System.currentTimeMillis();
                        if (ts <= 0) {
                            success = false;
                        } else {
                            // Stored as server minus local, which is the sign computeBackoff adds
                            // and isWithinTtl subtracts. A non-positive server timestamp leaves the
                            // old diff in place.
                            prefs.get().putLongValue("notify_server_diff", ts - cTimestamp);
                            success = true;
                        }

                        if (!success) {
                            Logger.errorFormat("NotifyApiSettings", "Failed to set server time: %s", timestamp);
                        }
                    }

                    // Stored whenever present; getVersion reads it with a 3,600,000 ms default.
                    Integer contentTimeout = null;
                    if (castResponse.config != null) {
                        contentTimeout = InstanceApiResponse.Config.getNotifyContentTimeout(castResponse.config);
                    }
                    if (contentTimeout != null) {
                        local.putIntegerValue("notify_content_timeout", contentTimeout);
                    }

                    // Each flag turns the integer 1 into true and any other present value into
                    // false. An absent config or field passes null to setFlag. Example: a
                    // use-inapp value of 0 sets "notify_use_inapp" to false.
                    final FeatureFlags defaultSettings = this.defaultSettings.get();
                    Boolean uploadEvents = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getUploadEvents(castResponse.config) != null) {
                        uploadEvents = InstanceApiResponse.Config.getUploadEvents(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_upload_events", uploadEvents);

                    Boolean saveEvents = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getSavePermanentEvents(castResponse.config) != null) {
                        saveEvents = InstanceApiResponse.Config.getSavePermanentEvents(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_save_events", saveEvents);

                    Boolean allowAggr = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getUseAggregation(castResponse.config) != null) {
                        allowAggr = InstanceApiResponse.Config.getUseAggregation(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_use_aggregation", allowAggr);

                    Boolean allowKeepToast = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getUseKeepToast(castResponse.config) != null) {
                        allowKeepToast = InstanceApiResponse.Config.getUseKeepToast(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_keep_toast", allowKeepToast);

                    Boolean allowKeepActivity = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getUseKeepActivity(castResponse.config) != null) {
                        allowKeepActivity = InstanceApiResponse.Config.getUseKeepActivity(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_keep_activity", allowKeepActivity);

                    Boolean allowRestoreContent = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getUseRestoreContent(castResponse.config) != null) {
                        allowRestoreContent = InstanceApiResponse.Config.getUseRestoreContent(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_restore_content", allowRestoreContent);

                    Boolean useInapp = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getUseInapp(castResponse.config) != null) {
                        useInapp = InstanceApiResponse.Config.getUseInapp(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_use_inapp", useInapp);

                    Boolean restrictBackgroundOptimization = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getRestrictBackgroundOptimization(castResponse.config) != null) {
                        restrictBackgroundOptimization = InstanceApiResponse.Config.getRestrictBackgroundOptimization(castResponse.config) == 1;
                    }
                    defaultSettings.setFlag("notify_restrict_background_optimization", restrictBackgroundOptimization);

                    // Upload timeout, max events and split interval are stored only when positive,
                    // so a zero or negative value leaves the previous setting in place.
                    final SettingsStore settings = this.prefs.get();
                    Long uploadTimeout = null;
                    if (castResponse.config != null) {
                        uploadTimeout = InstanceApiResponse.Config.getUploadEventsTimeout(castResponse.config);
                    }
                    if (uploadTimeout != null && uploadTimeout > 0) {
                        settings.putLongValue("notify_upload_events_timeout", uploadTimeout);
                    }
                    Integer maxEventsCount = null;
                    if (castResponse.config != null) {
                        maxEventsCount = InstanceApiResponse.Config.getMaxEventsPerUpload(castResponse.config);
                    }
                    if (maxEventsCount != null && maxEventsCount > 0) {
                        settings.putIntegerValue("notify_max_events_per_upload", maxEventsCount);
                    }
                    Long splitInterval = null;
                    if (castResponse.config != null) {
                        splitInterval = InstanceApiResponse.Config.getEventsSplitInterval(castResponse.config);
                    }
                    if (splitInterval != null && splitInterval > 0) {
                        settings.putLongValue("notify_event_split_interval", splitInterval);
                    }

                    // The in-app timeouts are likewise stored only when positive. The force-fetch
                    // value is not rescheduled here; init's alarm picks it up on its next run.
                    SettingsStore inappSettings = this.prefs.get();
                    Long globalShowTimeout = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getInappGlobalShowTimeout(castResponse.config) != null) {
                        globalShowTimeout = InstanceApiResponse.Config.getInappGlobalShowTimeout(castResponse.config);
                    }
                    if (globalShowTimeout != null && globalShowTimeout > 0) {
                        inappSettings.putLongValue("notify_inapp_global_show_timeout", globalShowTimeout);
                    }
                    Long fetchTimeout = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getInappFetchTimeout(castResponse.config) != null) {
                        fetchTimeout = InstanceApiResponse.Config.getInappFetchTimeout(castResponse.config);
                    }
                    if (fetchTimeout != null && fetchTimeout > 0) {
                        inappSettings.putLongValue("notify_inapp_fetch_timeout", fetchTimeout);
                    }
                    Long itemForceTimeout = null;
                    if (castResponse.config != null && InstanceApiResponse.Config.getInappForceFetchTimeout(castResponse.config) != null) {
                        itemForceTimeout = InstanceApiResponse.Config.getInappForceFetchTimeout(castResponse.config);
                    }
                    if (itemForceTimeout != null && itemForceTimeout > 0) {
                        inappSettings.putLongValue("notify_inapp_force_fetch_timeout", itemForceTimeout);
                    }

                    // local, settings and inappSettings are all taken from the same dagger.Lazy,
                    // which returns one instance, so this single commitSync follows every edit of
                    // this branch, the server offset included.
                    local.commitSync();
                    return true;
                }

                // Error responses are logged with the request name, and handling continues by
                // response kind.
                Logger.errorFormat("NotifyApiSettings", "Server action (%s) error: %s", response.getRequest().getName(), response);
                // Only NotifyApiResponseBase errors lead to retries and a ResponseError event. Any
                // other error response is only logged and still returns true.
                if (response instanceof NotifyApiResponseBase) {
                    final NotifyApiResponseBase castApiResponse = (NotifyApiResponseBase) response;

                    // When isUndefinedApplicationError() holds, the settings request is repeated, subject to the start-up
                    // throttle.
                    if (castApiResponse.isUndefinedApplicationError()) {
                        Long settingsTimeValueApi = prefs.get().getLongValue("notify_settings_time", null);
                        if (settingsTimeValueApi == null) {
                            long elapsedNano = System.nanoTime() - startNanos;
                            long elapsedMillis = elapsedNano / 1000000;
                            if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                                long updateSettingsDelay = 30000 - elapsedMillis;
                                Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                                Handler handlerThread = handlerHolder.getHandler();
                                handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                                handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                            } else {
                                RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                            }
                        } else {
                            RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                        }
                    }

                    // An incorrect signature posts NOTIFY_INCORRECT_SIGNATURE, drops the confirmed
                    // secret and stores a fresh random UUID as pending. getToken then returns the
                    // new secret, isEnabled turns true, and a new request follows through the
                    // start-up throttle.
                    if (castApiResponse.getStatus() == NotifyApiResponseBase.Status2.ERROR && castApiResponse.getDetailStatus() == NotifyApiResponseBase.DetailStatus.INCORRECT_SIGNATURE) {
                        Logger.error("NotifyApiSettings", "Found incorrect signature!");
                        eventBus.post(MessageUtils.createMessage(MessageType.NOTIFY_INCORRECT_SIGNATURE, null));

                        final String newGeneratedSecret = UUID.randomUUID().toString();
                        prefs.get()
                                .removeValue("notify_instance_secret")
                                .putValue("notify_pending_instance_secret", newGeneratedSecret)
                                .commit();
                        Logger.debugFormat("NotifyApiSettings", "Generated new instance secret");

                        eventManager.get().sendEvent("NotifyInstanceSecretGenerate", null, null, null, 1);

                        Long settingsTimeValueErr = prefs.get().getLongValue("notify_settings_time", null);
                        if (settingsTimeValueErr == null) {
                            long elapsedNano = System.nanoTime() - startNanos;
                            long elapsedMillis = elapsedNano / 1000000;
                            if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                                long updateSettingsDelay = 30000 - elapsedMillis;
                                Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                                Handler handlerThread = handlerHolder.getHandler();
                                handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                                handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                            } else {
                                RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                            }
                        } else {
                            RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                        }
                    }

                    // Every NotifyApiResponseBase error, retried or not, is reported with its
                    // status key.
                    eventManager.get().sendEvent("ResponseError", castApiResponse.getStatusKey(), null, null, 5);
                }
                return true;
            case SERVER_ACTION_FAILURE:
                // The failed request and its throwable are read from argument positions 0 and 1.
                final Request request = MessageUtils.getArg(msg, Request.class, 0);
                final Throwable error = MessageUtils.getArg(msg, Throwable.class, 1);
                Logger.errorWithThrowable("NotifyApiSettings", error, "Server action (%s) failure", request);
                // Only failures of InstanceRequest and EventsApiRequest requests are handled here; others return false.
                if (!(request instanceof ru.pelraro.libnotify.requests.InstanceRequest) && !(request instanceof ru.pelraro.libnotify.requests.EventsApiRequest)) {
                    return false;
                }
                // IO failures send no event. A ServerException reports the request name and getCode()
                // joined with an underscore; any other error reports its toString.
                if (error instanceof IOException) {
                } else if (error instanceof ServerException) {
                    final ServerException castRequestException = (ServerException) error;
                    // Locale.US keeps the code in ASCII digits whatever the device locale. A code
                    // of 500 yields the request name followed by "_500".
                    final String description = String.format(Locale.US, "%s_%d", request.getName(), castRequestException.getCode());
                    eventManager.get().sendEvent("ResponseHttpError", description, null, null, 1);
                } else {
                    final String description = String.format(Locale.US, "%s_%s", request.getName(), error);
                    eventManager.get().sendEvent("ResponseFailure", description, null, null, 1);
                }
                return true;
            // A token update triggers a request only when syncPushToken finds the token non-empty
            // and different from the last one sent.
            case GCM_TOKEN_UPDATED:
                if (syncPushToken()) {
                    Long settingsTimeValueApi = prefs.get().getLongValue("notify_settings_time", null);
                    if (settingsTimeValueApi == null) {
                        long elapsedNano = System.nanoTime() - startNanos;
                        long elapsedMillis = elapsedNano / 1000000;
                        if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                            long updateSettingsDelay = 30000 - elapsedMillis;
                            Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                            Handler handlerThread = handlerHolder.getHandler();
                            handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                            handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
                        } else {
                            RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                        }
                    } else {
                        RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
                    }
                }
                return true;
            case GCM_TOKEN_UPDATE_FAILED:
                // Argument 0 is the exception and argument 1 is the retry flag. When the flag is
                // true, a GcmTokenFailureMaxAttempt event follows the GcmTokenFailure event.
                final Exception exception = MessageUtils.getArg(msg, Exception.class, 0);
                final Boolean needRetry = MessageUtils.getArg(msg, Boolean.class, 1);
                Logger.errorWithThrowable("NotifyApiSettings", exception, "Gcm token obtain failure");
                eventManager.get().sendEvent("GcmTokenFailure", exception, null, null, 1);
                if (needRetry) {
                    eventManager.get().sendEvent("GcmTokenFailureMaxAttempt", null, null, null, 1);
                }
                return true;
            default:
                return false;
        }
        // Reached only through the break of the date-change case.
        return false;
    }

    /**
     * Returns true when the provider's token is non-empty and differs from the last token
     * confirmed by a success, meaning a request should carry it. The broadcast, the pending write
     * and the PushTokenChanged event happen once per new value. Example: last sent "A", pending
     * "B", current "B" returns true with no broadcast, while current "C" broadcasts, stores "C" as
     * pending and reports Change. An empty token reports Drop and returns false.
     */
    private boolean syncPushToken() {
        final String prevPushToken = prefs.get().getValue("notify_last_sent_push_token");
        final String currentPushToken = pushTokenProvider.get().getPushToken();
        if (TextUtils.isEmpty(currentPushToken)) {
            eventManager.get().sendEvent("PushTokenChanged", "Drop", null, null, 1);
            Logger.warning("NotifyApiSettings", "push token is empty now");
            return false;
        }

        if (TextUtils.equals(prevPushToken, currentPushToken)) {
            Logger.debug("NotifyApiSettings", "push token is equal to the previous one");
            return false;
        }

        final String lastReportedPushToken = prefs.get().getValue("notify_pending_push_token");
        if (!TextUtils.equals(lastReportedPushToken, currentPushToken)) {
            Logger.debug("NotifyApiSettings", "push token changed since the last reported value");

            HashMap<String, String> dataPush = new HashMap<String, String>();
            dataPush.put("push_token", pushTokenProvider.get().getPushToken());
            broadcastDeviceInfo.get().sendBroadcast("ru.pelraro.libnotify.push_token", dataPush);

            prefs.get()
                    .putValue("notify_pending_push_token", currentPushToken)
                    .commit();

            // "New" when no token has been confirmed before, "Change" otherwise.
            final String action = TextUtils.isEmpty(prevPushToken) ? "New" : "Change";
            eventManager.get().sendEvent("PushTokenChanged", action, null, null, 1);
        } else {
            Logger.debug("NotifyApiSettings", "push token didn't changed since the last reported value");
        }

        return true;
    }

    /**
     * Returns the pending referrer and install time as a pair, with either side possibly null.
     * Returns null only when both are absent.
     */
    @Override
    public final Pair<String, Long> getPendingUserId() {
        final SettingsStore settings = prefs.get();
        String referrer = settings.getValue("notify_pending_referrer");
        Long installTime = settings.getLongValue("notify_pending_install_time", null);
        if (referrer == null && installTime == null) {
            return null;
        }

        return new Pair(referrer, installTime);
    }

    /**
     * True when an in-app fetch is due: more than the fetch timeout (default 3,600,000 ms) has
     * passed since resetSession last stamped the fetch time, or the clock is behind that stamp.
     * With no stamp the last fetch counts as 0, so the result is true.
     */
    @Override
    public final boolean isUploading() {
        final SettingsStore settings = prefs.get();
        long timeout = settings.getLongValue("notify_inapp_fetch_timeout", 3600000L);
        long lastFetchTime = settings.getLongValue("notify_inapp_last_fetch", 0L);
        final long elapsedTime = System.currentTimeMillis() - lastFetchTime;

        boolean isFetchNeeded = elapsedTime < 0 || elapsedTime > timeout;
        return isFetchNeeded;
    }

    /**
     * Delegates to the lazily built default settings, which hold the server-driven flags and
     * device tracking.
     */
    @Override
    public final boolean hasFlag(String key) {
        return defaultSettings.get().getFlag(key);
    }

    /**
     * Returns the last in-app show time written by clearSession, or 0 when it was never set.
     */
    @Override
    public final Long getTimestamp() {
        return prefs.get().getLongValue("notify_inapp_last_show", 0L);
    }

    /**
     * Returns the content timeout from the last successful response, 3,600,000 ms by default. The
     * null check also returns that default if the store yields null despite the supplied default.
     */
    @Override
    public final Integer getVersion() {
        final SettingsStore settings = prefs.get();
        Integer timeout = settings.getIntegerValue("notify_content_timeout", Integer.valueOf(3600000));
        if (timeout == null) {
            return 3600000;
        }
        return timeout;
    }

    /**
     * Stores or clears the user id and stamps the login time in server time. It then announces the
     * change on the bus, schedules a one-shot push-token check and requests settings through the
     * start-up throttle.
     */
    @Override
    public final void setUserId(String userId) {
        final SettingsStore settings = prefs.get();
        final String oldUserId = settings.getValue("notify_user_id");
        // TextUtils.equals treats two nulls as equal, so clearing an id that is already unset
        // returns early with no message or request.
        if (TextUtils.equals(oldUserId, userId)) {
            Logger.warning("NotifyApiSettings", "User id is equal to the previous one");
            return;
        }

        Logger.debugFormat("NotifyApiSettings", "User id changed from %s to %s", oldUserId, userId);
        synchronized (this) {
            // A null or empty id clears the id and login time together, under the same lock
            // getUserId reads with.
            if (TextUtils.isEmpty(userId)) {
                settings
                        .removeValue("notify_user_id")
                        .removeValue("notify_user_login_time");
            } else {
                settings
                        .putValue("notify_user_id", userId)
                        .putLongValue("notify_user_login_time", computeBackoff(System.currentTimeMillis()));
            }
        }

        // The one-shot token check waits the delay stored by the server response, or 30000 ms when
        // none is stored.
        Integer gcmRegistrationDelay = this.prefs.get().getIntegerValue("notify_gcm_registration_delay_after_userid_drop", null);
        if (gcmRegistrationDelay == null) {
            gcmRegistrationDelay = 30000;
        }
        eventBus.post(MessageUtils.createMessageWithArgs(MessageType.NOTIFY_API_CHANGE_USER_ID, oldUserId, userId));

        // Uses the same tag as init's repeating token alarm, but with the ONCE check type and
        // repeating off.
        alarmScheduler.get().builder().setTag(MessageType.GCM_REFRESH_TOKEN.name())
                .putExtra("gcm_token_check_type", ru.pelraro.notify.core.utils.TokenCheckType.ONCE.name())
                .setInterval(gcmRegistrationDelay.intValue())
                .setRepeating(false)
                .schedule();

        // Persists the id edits before the settings request is launched.
        settings.commitSync();

        Long settingsTimeValue = prefs.get().getLongValue("notify_settings_time", null);
        if (settingsTimeValue == null) {
            long elapsedNano = System.nanoTime() - startNanos;
            long elapsedMillis = elapsedNano / 1000000;
            if (elapsedMillis > 0 && elapsedMillis <= 30000) {
                long updateSettingsDelay = 30000 - elapsedMillis;
                Logger.debugFormat("NotifyApiSettings", "update settings will be executed after %s delay", updateSettingsDelay);

                Handler handlerThread = handlerHolder.getHandler();
                handlerThread.removeMessages(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal());
                handlerThread.sendEmptyMessageDelayed(MessageType.NOTIFY_API_SETTINGS_UPDATE_FIRST_TIME_THROTTLED.ordinal(), updateSettingsDelay);
            } else {
                RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
            }
        } else {
            RequestLauncher.launch("NotifyApiSettings", requestExecutor.get(), requestFactory.get().createInstanceRequest());
        }
    }

    /**
     * True only when the stored marker parses as "true", which markInstallReferrerSent writes. A
     * missing or empty marker gives false.
     */
    @Override
    public final boolean isFirstLaunch() {
        final String firstLaunchedFlag = prefs.get().getValue("notify_is_sent_install_referrer_info");

        if (TextUtils.isEmpty(firstLaunchedFlag)) {
            return false;
        }

        return Boolean.parseBoolean(firstLaunchedFlag);
    }

    /**
     * Returns the server's event split interval, stored only when positive, or null.
     */
    @Override
    public final Long getNextSyncTime() {
        return prefs.get().getLongValue("notify_event_split_interval", null);
    }

    /**
     * Converts a local wall-clock time to server time by adding the stored server-minus-local
     * offset. Without an offset the time is returned unchanged. Example: offset 500,000 turns
     * 1,000,000,000 into 1,000,500,000.
     */
    @Override
    public final long computeBackoff(long time) {
        final Long serverTimeDiff = prefs.get().getLongValue("notify_server_diff", null);
        if (serverTimeDiff == null) {
            return time;
        }

        final long actualTime = time + serverTimeDiff;
        return actualTime;
    }

    /**
     * Returns the user-active time in server time, written by the first-launch check and by
     * active-state changes.
     */
    @Override
    public final Long getLastStartTime() {
        return prefs.get().getLongValue("notify_user_active_time", null);
    }

    /**
     * Stamps the in-app fetch time that isUploading measures from.
     */
    @Override
    public final void resetSession() {
        prefs.get().putLongValue("notify_inapp_last_fetch", System.currentTimeMillis());
    }

    /**
     * Returns the instance secret: a pending secret first, otherwise the confirmed one, otherwise
     * a new random UUID stored as pending and reported with NotifyInstanceSecretGenerate. A
     * pending secret becomes confirmed after a successful response whose request carried it.
     */
    @Override
    public final String getToken() {
        String instanceSecret = prefs.get().getValue("notify_pending_instance_secret");
        if (instanceSecret == null) {
            instanceSecret = prefs.get().getValue("notify_instance_secret");
        }

        // Only reached when neither key has a value, so every call returns the same secret until a
        // success or an incorrect-signature error changes the stored keys.
        if (instanceSecret == null) {
            final String newGeneratedSecret = UUID.randomUUID().toString();
            prefs.get()
                    .removeValue("notify_instance_secret")
                    .putValue("notify_pending_instance_secret", newGeneratedSecret)
                    .commit();
            instanceSecret = newGeneratedSecret;
            Logger.debugFormat("NotifyApiSettings", "Generated new instance secret");

            eventManager.get().sendEvent("NotifyInstanceSecretGenerate", null, null, null, 1);
        }
        return instanceSecret;
    }
}

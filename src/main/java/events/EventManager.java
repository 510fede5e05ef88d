/*
 * Collects analytics events, stores them through an events database, and decides when to upload
 * them. The public send methods check keys and values, apply a shared rate limiter unless events
 * are flagged internal, and notify callbacks registered per event name. They then hand the events
 * to storage, raise pendingCount and, for immediate events, set the events_has_immediate
 * preference. handleMessage works from bus messages: storage-collected, check and periodic
 * messages work out from events_last_report when the next upload is due, and first-report messages
 * upload directly. Server results delete uploaded events, and reset clears stored state. init
 * subscribes this manager to the bus, which handleMessage relies on, and schedules the periodic
 * alarm.
 */
package events;

import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import core.AlarmScheduler;
import core.NotifyModule;
import core.HandlerProvider;
import app.device.ObjectTracker;
import app.device.SettingsStore;
import javax.inject.Provider;
import logging.ErrorLogger;
import logging.Logger;
import logging.RateLimiter;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;
import app.request.RequestExecutor;
import app.request.RequestLauncher;
import ru.pelraro.libnotify.requests.EventsApiRequest;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import ru.pelraro.libnotify.storage.eventsdb.Event;
import ru.pelraro.libnotify.storage.eventsdb.EventQueryCallback;
import ru.pelraro.libnotify.storage.eventsdb.EventsDbListener;
import ru.pelraro.notify.core.requests.response.ResponseBase;

/**
 * The ntf events manager implementation
 */
final class EventManager implements AnalyticsTracker, MessageHandler {
    /**
     * Package-visible, like preferencesProvider, so the static nested ImmediateCountCallback can
     * reach it through its manager reference.
     */
    final MessageBus messageBus;
    final Provider<SettingsStore> preferencesProvider;
    /**
     * Supplies getLastUploadTime, computeBackoff and the "notify_upload_events" flag that together
     * drive scheduling and upload permission.
     */
    final private Provider<NotifySettings> timeProvider;
    final private AppStateSource sessionInfoProvider;
    final private HandlerProvider handlerProvider;
    final private NotifyModule.ConfigProvider config;
    final private Provider<EventsDbListener> eventsStorageProvider;
    final private Provider<AlarmScheduler> workManagerProvider;
    final private Provider<RequestExecutor> uploadRequestProvider;
    final private Provider<NotifyRequestFactory> requestFactoryProvider;
    final private Provider<ObjectTracker> jobSchedulerProvider;
    /**
     * Maps an event name to its callbacks; filled by addListeners and read by every send path
     * before storage is written.
     */
    final private ListenerRegistry listeners;

    /**
     * Shared by sendEventWithTimestamp, sendEvents, sendEventWithParams and state-change messages;
     * events flagged internal bypass it, and a refused acquire drops the event without storing it.
     */
    private final RateLimiter rateLimiter = new RateLimiter(100);

    /**
     * Events handed to storage minus the counts storage reports back as collected, floored at
     * zero. When it reaches zero while events_has_immediate is set, the job scheduler registration
     * made for immediate events is dropped.
     */
    private int pendingCount = 0;

    /**
     * Mutable box so the anonymous callback in loadEvents can pass its list back to the waiting
     * thread; a captured local could not be reassigned.
     */
    static final class EventsHolder {
        List<Event> result;

        private EventsHolder() {}
    }

    /**
     * Runs after a successful upload while the immediate flag is set. A zero count of unsent
     * events clears the flag; otherwise it asks for another check report.
     */
    static final class ImmediateCountCallback implements EventQueryCallback {
        final EventManager eventManager;

        ImmediateCountCallback(EventManager eventManager) {
            super();
            this.eventManager = eventManager;
        }

        @Override
        public final void onResult(long count, List<Event> events) {
            Logger.verbose("EventManager", "Unreported events count: %s with immediate flag", count);

            SettingsStore prefs = this.eventManager.preferencesProvider.get();
            // No unsent events remain, so immediate mode ends and later scheduling falls back to
            // the regular interval.
            if (count == 0) {
                prefs.remove("events_has_immediate").apply();
            } else if (prefs.getString("events_has_immediate") != null) {
                this.eventManager.messageBus.send(MessageUtils.createMessage(MessageType.EVENT_MANAGER_CHECK_REPORT, null));
            }
        }

        @Override
        public final void onError(Exception cause) {
            // Clearing the flag on failure keeps a broken query from pinning the short 10-second
            // interval.
            this.eventManager.preferencesProvider.get().remove("events_has_immediate").apply();
            Logger.error("EventManager", "Failed to query events count", cause);
        }
    }

    /**
     * Only stores references; the providers are resolved with get() at each use, so nothing is
     * built until a message or send call needs it.
     */
    EventManager(MessageBus messageBus,
                 HandlerProvider handlerProvider,
                 AppStateSource sessionInfoProvider,
                 NotifyModule.ConfigProvider config,
                 Provider<AlarmScheduler> workManagerProvider,
                 Provider<RequestExecutor> uploadRequestProvider,
                 Provider<SettingsStore> preferencesProvider,
                 Provider<EventsDbListener> eventsStorageProvider,
                 Provider<NotifySettings> timeProvider,
                 Provider<NotifyRequestFactory> requestFactoryProvider,
                 Provider<ObjectTracker> jobSchedulerProvider) {
        super();

        // The registry is owned by this instance and starts empty; init does not touch it.
        this.listeners = new ListenerRegistry();

        this.config = config;
        this.workManagerProvider = workManagerProvider;
        this.uploadRequestProvider = uploadRequestProvider;
        this.eventsStorageProvider = eventsStorageProvider;
        this.messageBus = messageBus;
        this.preferencesProvider = preferencesProvider;
        this.handlerProvider = handlerProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.timeProvider = timeProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
    }

    /**
     * Returns true for handled message types and false for unknown ones, a non-ok or non-events
     * server result, or a first-report message while uploads are disabled. Every scheduling branch
     * computes one interval: 10000 ms if events_has_immediate is set, otherwise 60000 ms in
     * extended mode or 600000 ms, raised to getLastUploadTime() when that is positive and at least
     * as large.
     */
    @Override
    public final boolean handleMessage(Message message) {
        // The extended config also switches on message-type logging here.
        MessageType type = MessageUtils.getType(message, "EventManager", this.config.isExtended() ? MessageUtils.LogMode.EXTENDED : MessageUtils.LogMode.NONE);
        // Shared by the scheduling cases below; each assigns it before use.
        long nextReportTime;
        switch (type) {
            case EVENT_STORAGE_EVENTS_COLLECTED:
                int count = MessageUtils.getArg(message, Integer.class);
                // The argument is the number of events storage has collected; it must be present,
                // since unboxing a null Integer throws.
                this.pendingCount -= count;

                if (this.pendingCount < 0) {
                    this.pendingCount = 0;
                }

                if (this.config.isExtended()) {
                    Logger.verbose("EventManager", "Uncollected event count: %d", this.pendingCount);
                }

                // No events are pending and immediate mode is on, so the registration made in the
                // send paths is released.
                if (this.pendingCount == 0 && this.preferencesProvider.get().getString("events_has_immediate") != null) {
                    this.jobSchedulerProvider.get().unregister(this);
                }

                // A null value means no report has ever been scheduled on this install, which
                // leads to the first-report branch.
                Long eventsLastReport = this.preferencesProvider.get().getLong("events_last_report", null);
                long nowTime = System.currentTimeMillis();
                if (eventsLastReport != null) {
                    long timeSinceReport = nowTime - eventsLastReport;
                    // A negative difference means the wall clock moved back; it skips the wait and
                    // falls to the immediate upload below.
                    if (timeSinceReport >= 0L) {
                        long reportInterval;
                        if (this.preferencesProvider.get().getString("events_has_immediate") != null) {
                            reportInterval = 10000L;
                        } else {
                            Long backoffTime = this.timeProvider.get().getLastUploadTime();
                            reportInterval = this.config.isExtended() ? 60000L : 600000L;
                            if (backoffTime != null) {
                                if (backoffTime > 0L && backoffTime >= reportInterval) {
                                    reportInterval = backoffTime;
                                }
                            }
                        }

                        // Example, non-extended, no immediate flag, getLastUploadTime() 900000:
                        // interval 900000; 300000 ms since the last report leaves a delay of
                        // 600000. After 950000 ms the report is overdue and uploads now.
                        if (timeSinceReport <= reportInterval) {
                            long nextReportIn;
                            // Recomputes the same interval as above, so nextReportIn equals
                            // reportInterval here.
                            if (this.preferencesProvider.get().getString("events_has_immediate") != null) {
                                nextReportIn = 10000L;
                            } else {
                                Long minInterval = this.timeProvider.get().getLastUploadTime();
                                long interval = this.config.isExtended() ? 60000L : 600000L;
                                if (minInterval != null) {
                                    if (minInterval > 0L && minInterval >= interval) {
                                        interval = minInterval;
                                    }
                                }

                                nextReportIn = interval;
                            }

                            // Zero only when the elapsed time equals the interval exactly; that
                            // case uploads at once instead of posting a zero delay.
                            nextReportTime = nextReportIn - timeSinceReport;
                            Logger.verbose("EventManager", "Schedule report in %d", nextReportTime);
                            // Drops any queued check so at most one delayed CHECK_REPORT is
                            // pending after rescheduling.
                            this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal());
                            if (nextReportTime == 0L) {
                                Logger.notice("EventManager", "Start upload event request");
                                // Uploads happen only when this flag is set; without it the
                                // timestamp is left alone and nothing is rescheduled.
                                if (this.timeProvider.get().hasFlag("notify_upload_events")) {
                                    // The timestamp is written before launching so later passes
                                    // measure from this upload attempt.
                                    this.preferencesProvider.get().putLong("events_last_report", System.currentTimeMillis()).apply();
                                    RequestLauncher.launch("EventManager", this.uploadRequestProvider.get(), this.requestFactoryProvider.get().createEventsRequest());
                                }
                            } else {
                                this.handlerProvider.getHandler().sendEmptyMessageDelayed(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal(), nextReportTime);
                            }

                            return true;
                        }
                    }

                    // report is overdue or the clock went back: upload right away
                    Logger.verbose("EventManager", "Schedule report in %d", 0L);
                    this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal());
                    Logger.notice("EventManager", "Start upload event request");
                    if (!this.timeProvider.get().hasFlag("notify_upload_events")) {
                        return true;
                    }
                } else {
                    // The first report is stamped with now, so later checks measure elapsed time
                    // from this moment.
                    Logger.notice("EventManager", "First event report for instance scheduled");
                    this.preferencesProvider.get().putLong("events_last_report", nowTime).apply();
                    long firstInterval;
                    if (this.preferencesProvider.get().getString("events_has_immediate") != null) {
                        firstInterval = 10000L;
                    } else {
                        Long minInterval = this.timeProvider.get().getLastUploadTime();
                        long defaultInterval = this.config.isExtended() ? 60000L : 600000L;
                        firstInterval = minInterval != null && minInterval > 0L && minInterval >= defaultInterval ? minInterval : defaultInterval;
                    }

                    // Caps the first wait at 20 seconds: with the immediate flag it is 10000 ms,
                    // otherwise the interval is at least 60000 ms and the cap gives 20000 ms.
                    nextReportTime = Math.min(20000L, firstInterval);
                    Logger.verbose("EventManager", "Schedule first report in %d", nextReportTime);
                    this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal());
                    // Clears both queued messages so only this first-report message remains
                    // scheduled.
                    this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_FIRST_REPORT.ordinal());
                    if (nextReportTime != 0L) {
                        this.handlerProvider.getHandler().sendEmptyMessageDelayed(MessageType.EVENT_MANAGER_FIRST_REPORT.ordinal(), nextReportTime);
                        return true;
                    }

                    Logger.notice("EventManager", "Start upload event request");
                    if (!this.timeProvider.get().hasFlag("notify_upload_events")) {
                        return true;
                    }
                }

                // Shared tail for the overdue branch and a zero first delay; reached only after
                // the upload flag check passed.
                this.preferencesProvider.get().putLong("events_last_report", System.currentTimeMillis()).apply();
                RequestLauncher.launch("EventManager", this.uploadRequestProvider.get(), this.requestFactoryProvider.get().createEventsRequest());
                return true;
            // Fired by the delayed message from the first-report branch; uploads without
            // re-checking the interval.
            case EVENT_MANAGER_FIRST_REPORT:
                Logger.notice("EventManager", "Start upload event request");
                if (this.timeProvider.get().hasFlag("notify_upload_events")) {
                    this.preferencesProvider.get().putLong("events_last_report", System.currentTimeMillis()).apply();
                    RequestLauncher.launch("EventManager", this.uploadRequestProvider.get(), this.requestFactoryProvider.get().createEventsRequest());
                    return true;
                }

                // Reports the message as unhandled when uploads are disabled.
                return false;
            // Same scheduling as EVENT_STORAGE_EVENTS_COLLECTED without the pending-count
            // bookkeeping; it serves delayed checks, startup and post-upload checks, and the
            // periodic alarm.
            case EVENT_MANAGER_CHECK_REPORT:
            case EVENT_MANAGER_PERIODIC_REPORT:
                Long limit = this.preferencesProvider.get().getLong("events_last_report", null);
                long currentTime = System.currentTimeMillis();
                // Without a previous report this path also starts the first-report schedule.
                if (limit != null) {
                    long diffTime = currentTime - limit;
                    if (diffTime >= 0L) {
                        long sendInterval;
                        if (this.preferencesProvider.get().getString("events_has_immediate") != null) {
                            sendInterval = 10000L;
                        } else {
                            Long forceTime = this.timeProvider.get().getLastUploadTime();
                            sendInterval = this.config.isExtended() ? 60000L : 600000L;
                            if (forceTime != null) {
                                if (forceTime > 0L && forceTime >= sendInterval) {
                                    sendInterval = forceTime;
                                }
                            }
                        }

                        // Example, extended mode, no immediate flag, no last upload time: interval
                        // 60000; 45000 ms elapsed posts a check in 15000 ms.
                        if (diffTime <= sendInterval) {
                            long delay;
                            if (this.preferencesProvider.get().getString("events_has_immediate") != null) {
                                delay = 10000L;
                            } else {
                                Long forceTime = this.timeProvider.get().getLastUploadTime();
                                delay = this.config.isExtended() ? 60000L : 600000L;
                                if (forceTime != null) {
                                    if (forceTime > 0L && forceTime >= delay) {
                                        delay = forceTime;
                                    }
                                }
                            }

                            // Same interval as sendInterval, so the delay is the time left until
                            // it elapses.
                            nextReportTime = delay - diffTime;
                            Logger.verbose("EventManager", "Schedule report in %d", nextReportTime);
                            this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal());
                            if (nextReportTime == 0L) {
                                Logger.notice("EventManager", "Start upload event request");
                                if (this.timeProvider.get().hasFlag("notify_upload_events")) {
                                    this.preferencesProvider.get().putLong("events_last_report", System.currentTimeMillis()).apply();
                                    RequestLauncher.launch("EventManager", this.uploadRequestProvider.get(), this.requestFactoryProvider.get().createEventsRequest());
                                }
                            } else {
                                this.handlerProvider.getHandler().sendEmptyMessageDelayed(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal(), nextReportTime);
                            }

                            return true;
                        }
                    }

                    // report is overdue or the clock went back: upload right away
                    Logger.verbose("EventManager", "Schedule report in %d", 0L);
                    this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal());
                    Logger.notice("EventManager", "Start upload event request");
                    if (!this.timeProvider.get().hasFlag("notify_upload_events")) {
                        return true;
                    }
                } else {
                    Logger.notice("EventManager", "First event report for instance scheduled");
                    this.preferencesProvider.get().putLong("events_last_report", currentTime).apply();
                    long firstDelay;
                    if (this.preferencesProvider.get().getString("events_has_immediate") != null) {
                        firstDelay = 10000L;
                    } else {
                        Long forceTime = this.timeProvider.get().getLastUploadTime();
                        long defaultDelay = this.config.isExtended() ? 60000L : 600000L;
                        // Unlike the branches above, the larger-upload-time rule is written as one
                        // conditional, with the same result.
                        firstDelay = forceTime != null && forceTime > 0L && forceTime >= defaultDelay ? forceTime : defaultDelay;
                    }

                    // As in the storage-collected case, 10000 ms with the immediate flag and 20000
                    // ms otherwise.
                    nextReportTime = Math.min(20000L, firstDelay);
                    Logger.verbose("EventManager", "Schedule first report in %d", nextReportTime);
                    this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_CHECK_REPORT.ordinal());
                    this.handlerProvider.getHandler().removeMessages(MessageType.EVENT_MANAGER_FIRST_REPORT.ordinal());
                    if (nextReportTime != 0L) {
                        this.handlerProvider.getHandler().sendEmptyMessageDelayed(MessageType.EVENT_MANAGER_FIRST_REPORT.ordinal(), nextReportTime);
                        return true;
                    }

                    Logger.notice("EventManager", "Start upload event request");
                    if (!this.timeProvider.get().hasFlag("notify_upload_events")) {
                        return true;
                    }
                }

                // Stamp then launch, matching every other upload site in this method.
                this.preferencesProvider.get().putLong("events_last_report", System.currentTimeMillis()).apply();
                RequestLauncher.launch("EventManager", this.uploadRequestProvider.get(), this.requestFactoryProvider.get().createEventsRequest());
                return true;
            // Cancels the twelve-hour periodic alarm by its tag, forgets the scheduling state and
            // empties storage. pendingCount and listeners are kept.
            case API_RESET:
                Logger.notice("EventManager", "reset state and events");
                this.workManagerProvider.get().builder().setTag(MessageType.EVENT_MANAGER_PERIODIC_REPORT.name()).cancel();
                this.preferencesProvider.get().remove("events_has_immediate").remove("events_last_report").apply();
                this.eventsStorageProvider.get().clear();
                return true;
            // Only successful events requests are processed; other responses are left for other
            // handlers by returning false.
            case SERVER_ACTION_RESULT:
                ResponseBase response = MessageUtils.getArg(message, ResponseBase.class);
                Logger.verbose("EventManager", "Handle action response: %s", response);
                if (response.isOk() && response.getRequest() instanceof EventsApiRequest) {
                    List<Event> uploadedEvents = ((EventsApiRequest) response.getRequest()).getUploadedEvents();
                    // Kept nullable only for logging; a null list skips the removal below.
                    Integer uploadedCount = uploadedEvents != null ? uploadedEvents.size() : null;
                    Logger.verbose("EventManager", "Uploaded events count: %s", uploadedCount);
                    if (uploadedEvents != null) {
                        Logger.info("EventManager", "Remove uploaded events count: %d", uploadedEvents.size());
                        // A confirmed upload also counts as a report, pushing the next scheduled
                        // upload back.
                        this.preferencesProvider.get().putLong("events_last_report", System.currentTimeMillis()).apply();
                        // Only the events the request carried are deleted, so events stored during
                        // the upload stay queued.
                        this.eventsStorageProvider.get().removeEvents(uploadedEvents);
                    }

                    String timeStamp = this.preferencesProvider.get().getString("events_has_immediate");
                    if (timeStamp != null) {
                        Logger.verbose("EventManager", "Check unsent events due to immediate event flag (timestamp: %s)", timeStamp);
                        // Asks storage whether unsent events remain; the callback either clears
                        // immediate mode or triggers another check.
                        this.eventsStorageProvider.get().queryTempEventsCount(new EventManager.ImmediateCountCallback(this));
                    }

                    return true;
                }

                return false;
            // Records how long the app spent in the foreground or background as one event, under
            // the rate limiter like other sends.
            case APP_STATE_TRACKER_STATE_CHANGED:
                AppSessionInfo sessionInfo = MessageUtils.getArg(message, AppSessionInfo.class);
                if (!this.rateLimiter.tryAcquire()) {
                    Logger.debug("EventManager", "Too fast event sending detected (discard current)");
                    return true;
                }

                long time = System.currentTimeMillis();
                // The backoff value is computed from the current wall clock and stored with the
                // event.
                long sessionBackoff = this.timeProvider.get().computeBackoff(time);
                ++this.pendingCount;
                EventsDbListener eventsStorage = this.eventsStorageProvider.get();
                String sessionEventName = sessionInfo.foreground ? "ForegroundTimePerSession" : "BackgroundTimePerSession";
                // Uses the monotonic nanoTime so wall-clock changes cannot distort the session
                // length.
                long diff = System.nanoTime() - sessionInfo.startNanos;
                if (diff < 0L) {
                    throw new IllegalArgumentException("Diff can't be less than zero");
                }

                // Converts to milliseconds, e.g. 2500000000 ns becomes 2500 ms.
                Long sessionMillis = diff / 1000000L;
                // The session id is fetched once and cached on the shared session object for later
                // events.
                if (sessionInfo.sessionId == null) {
                    sessionInfo.sessionId = sessionInfo.sessionIdProvider.get().getSessionId();
                }

                // Stored with flags 1, no params and no group, the same shape as
                // sendEventWithTimestamp events.
                eventsStorage.addEvent(sessionEventName, sessionMillis, null, sessionInfo.sessionId, null, 1, sessionBackoff);
                return true;
            default:
                return false;
        }
    }

    /**
     * The caller's customTime only feeds computeBackoff; listeners are stamped with the clock read
     * inside innerEvent. The event is stored with flags 1.
     */
    public final void sendEventWithTimestamp(String event, Object value, long customTime) {
        long time = System.currentTimeMillis();
        long backoffTime = this.timeProvider.get().computeBackoff(customTime);
        // Event.isInternal(1) true lets the event skip the rate limiter; otherwise a refused acquire drops
        // it.
        if (!Event.isInternal(1) && !this.rateLimiter.tryAcquire()) {
            Logger.debug("EventManager", "Too fast event sending detected (discard current)");
        } else if (this.validCheck(event, value, 1)) {
            this.innerEvent(event, value, time, backoffTime);
        }

    }

    @Override
    public final void sendEvents(Map<String, Object> events, String analyticsEventGroup, int flags) {
        // Event.isInternal(flags) true lets the batch skip the rate limiter; a refused acquire drops the
        // whole batch.
        if (Event.isInternal(flags) || this.rateLimiter.tryAcquire()) {
            // One bad key or value rejects the whole mapping; nothing is stored or emitted.
            if (this.validCheck(events, flags)) {
                long customTime = System.currentTimeMillis();
                long backoffTime = this.timeProvider.get().computeBackoff(customTime);

                // listeners are notified per event, storage gets the whole mapping at once
                for (Map.Entry<String, Object> entry : events.entrySet()) {
                    String event = entry.getKey();
                    Object value = entry.getValue();
                    List<EventCallback> callbacks = this.listeners.listeners.get(event);
                    if (callbacks != null) {
                        Logger.info("EventListenersHandlerDelegate", "Emit event %s (%s) to %s listeners", event, value, callbacks.size());
                        // Iterates a copy so a callback that adds or removes listeners cannot
                        // break the loop with a concurrent modification.
                        Iterator<EventCallback> iterator = new ArrayList<>(callbacks).iterator();
                        while (iterator.hasNext()) {
                            // Null values reach listeners as null; others use toString, so arrays
                            // print in their default object form here.
                            iterator.next().onResult(event, value == null ? null : value.toString(), customTime);
                        }
                    }
                }

                // One immediate flag covers the whole batch, setting the preference once with the
                // batch's backoff value.
                boolean hasImmediate = Event.isImmediate(flags);
                int size = events.size();
                if (hasImmediate) {
                    this.preferencesProvider.get().putLong("events_has_immediate", backoffTime).apply();
                    this.jobSchedulerProvider.get().register(this, false, 0);
                }

                // Counts each entry as a pending event, e.g. a three-entry map adds 3.
                this.pendingCount += size;
                EventsDbListener eventsStorage = this.eventsStorageProvider.get();
                AppSessionInfo sessionInfo = this.sessionInfoProvider.getSessionInfo();
                if (sessionInfo.sessionId == null) {
                    sessionInfo.sessionId = sessionInfo.sessionIdProvider.get().getSessionId();
                }

                // Entries were notified one by one above but are stored in one call with shared
                // session, group, flags and backoff.
                eventsStorage.addProperties(events, sessionInfo.sessionId, analyticsEventGroup, flags, backoffTime);
            }
        } else {
            Logger.debug("EventManager", "Too fast event sending detected (discard current)");
        }
    }

    @Override
    public final void sendEventWithParams(String event, Object value, Map<String, String> eventParams, String analyticsEventGroup, int flags) {
        long customTime = System.currentTimeMillis();
        // Unlike sendEvents, the backoff is computed before the rate-limit check, so it is
        // computed even for dropped events.
        long backoffTime = this.timeProvider.get().computeBackoff(customTime);
        if (Event.isInternal(flags) || this.rateLimiter.tryAcquire()) {
            if (this.validCheck(event, value, eventParams, flags)) {
                // The params map and group are stored as given; listeners receive only the name
                // and value.
                this.innerEvent(event, value, eventParams, analyticsEventGroup, flags, customTime, backoffTime);
            }

        } else {
            Logger.debug("EventManager", "Too fast event sending detected (discard current)");
        }
    }

    /**
     * Adding the same callback twice for a name stores it twice, so it is invoked twice per event.
     */
    @Override
    public final void addListeners(List<String> eventNames, EventCallback eventCallback) {
        ListenerRegistry listeners = this.listeners;
        Iterator<String> iterator = eventNames.iterator();

        while (iterator.hasNext()) {
            String eventName = iterator.next();

            List<EventCallback> list = listeners.listeners.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                listeners.listeners.put(eventName, list);
            }
            list.add(eventCallback);
        }
    }

    @Override
    public final void removeListeners(List<String> eventNames, EventCallback eventCallback) {
        ListenerRegistry listeners = this.listeners;
        Iterator<String> iterator = eventNames.iterator();

        while (iterator.hasNext()) {
            String eventName = iterator.next();
            List<EventCallback> list = listeners.listeners.get(eventName);
            if (list != null && list.remove(eventCallback)) continue;
            Logger.errorFormat("EventListenersHandlerDelegate",
                    new RuntimeException(), "Trying remove listener, but listener not register with this event (%s)", eventName);
        }
    }

    /**
     * Reads permanent events, unlike loadEvents which reads temporary ones; results arrive only
     * through the callback.
     */
    @Override
    public final void queryEventsStorage(String eventName, String analyticsEventGroup,
                                         EventQueryCallback callback) {
        this.eventsStorageProvider.get().queryPermEvents(eventName, analyticsEventGroup, callback);
    }

    @Override
    public final List<Event> loadEvents(int maxElem, List<Event> filter) {
        if (maxElem <= 0) {
            throw new IllegalArgumentException("Count must be greater than 0");
        } else {
            final EventsHolder holder = new EventsHolder();
            final CountDownLatch latch = new CountDownLatch(1);
            Provider<EventsDbListener> provider = this.eventsStorageProvider;
            // The latch lets the calling thread wait for a callback that may run elsewhere; its
            // await also makes holder.result visible to this thread.
            provider.get().queryTempEvents(maxElem, filter, new EventQueryCallback() {
                @Override
                public final void onResult(long count, List<Event> events) {
                    holder.result = events;
                    Logger.info("EventManager", "Storage request completed (count = %d)", events.size());
                    latch.countDown();
                }

                @Override
                public final void onError(Exception cause) {
                    // Counts down on failure too, so the caller is released at once and gets an
                    // empty list.
                    latch.countDown();
                    ErrorLogger.logError("EventManager", "Storage request failed", cause);
                }
            });

            try {
                // 120000 ms is two minutes; on timeout the method still returns whatever the
                // holder contains.
                if (!latch.await(120000L, TimeUnit.MILLISECONDS)) {
                    ErrorLogger.logError("EventManager", "Timeout to storage request expired", new IllegalStateException("Timeout to storage request expired"));
                }
            } catch (InterruptedException cause) {
                Logger.error("EventManager", "Failed to wait for storage", cause);
            }

            return holder.result != null ? holder.result : new ArrayList<>();
        }
    }

    @Override
    public final void init() {
        MessageBus messageBus = this.messageBus;
        messageBus.subscribe(Arrays.asList(MessageType.EVENT_MANAGER_PERIODIC_REPORT,
                MessageType.EVENT_MANAGER_CHECK_REPORT,
                MessageType.EVENT_MANAGER_FIRST_REPORT,
                MessageType.EVENT_STORAGE_EVENTS_COLLECTED,
                MessageType.APP_STATE_TRACKER_STATE_CHANGED,
                MessageType.SERVER_ACTION_RESULT,
                MessageType.API_RESET), this);
        Logger.notice("EventManager", "Check unreported events");
        AlarmScheduler alarmScheduler = workManagerProvider.get();
        // 43200000 ms is twelve hours; the tag matches the one API_RESET cancels.
        alarmScheduler.builder()
                .setTag(MessageType.EVENT_MANAGER_PERIODIC_REPORT.name())
                .setRepeating(true).setInterval(43200000L)
                .schedule();
        EventsDbListener eventsStorage = this.eventsStorageProvider.get();
        eventsStorage.queryTempEventsCount(new EventQueryCallback() {
            @Override
            public final void onResult(long count, List<Event> events) {
                Logger.verbose("EventManager", "Unreported events on start count: %d", count);
                // Events left from an earlier run start the normal check-report scheduling.
                if (count > 0) {
                    messageBus.send(MessageUtils.createMessage(MessageType.EVENT_MANAGER_CHECK_REPORT, null));
                }
            }

            @Override
            public final void onError(Exception cause) {
                ErrorLogger.logError("EventManager", "Failed to check events count", cause);
            }
        });
    }

    /**
     * Single-event path for sendEventWithTimestamp: notifies listeners, marks immediate mode if
     * flags 1 count as immediate, increments pendingCount and stores the event with flags 1.
     */
    private void innerEvent(String eventName, Object eventValue, long customTime, long backoffTime) {
        Long now = System.currentTimeMillis();
        List<EventCallback> callbacks = this.listeners.listeners.get(eventName);
        if (callbacks != null) {
            Logger.info("EventListenersHandlerDelegate", "Emit event %s (%s) to %s listeners",
                    eventName, eventValue, callbacks.size());
            // Copies the callbacks for the same reason as in sendEvents.
            ArrayList<EventCallback> list = new ArrayList<>(callbacks);
            Iterator<EventCallback> iterator = list.iterator();
            while (iterator.hasNext()) {
                EventCallback cb = iterator.next();

                String value;
                if (eventValue == null) {
                    value = null;
                } else {
                    value = eventValue.toString();
                }

                cb.onResult(eventName, value, now);
            }
        }

        // Uses the fixed flag value 1, the same flags passed to addEvent below.
        if (Event.isImmediate(1)) {
            this.preferencesProvider.get().putLong("events_has_immediate", backoffTime).apply();
            this.jobSchedulerProvider.get().register(this, false, 0);
        }

        // Each stored event adds one to pendingCount, balanced by later collected messages.
        ++pendingCount;
        EventsDbListener evDB = this.eventsStorageProvider.get();
        AppSessionInfo session = this.sessionInfoProvider.getSessionInfo();
        if (session.sessionId == null) {
            session.sessionId = session.sessionIdProvider.get().getSessionId();
        }

        evDB.addEvent(eventName, eventValue, null, session.sessionId, null, 1, backoffTime);
    }

    /**
     * Same sequence as the other innerEvent, but with caller-supplied params, group and flags, so
     * immediate mode depends on eventFlags.
     */
    private void innerEvent(String eventName, Object eventValue, Map<String, String> eventParams,
                            String eventGroup, int eventFlags, long customTime, long backoffTime) {
        Long now = System.currentTimeMillis();
        List<EventCallback> callbacks = this.listeners.listeners.get(eventName);
        if (callbacks != null) {
            Logger.info("EventListenersHandlerDelegate", "Emit event %s (%s) to %s listeners", eventName, eventValue, callbacks.size());
            ArrayList<EventCallback> callbacksCopy = new ArrayList<>(callbacks);
            Iterator<EventCallback> iterator = callbacksCopy.iterator();

            while (iterator.hasNext()) {
                EventCallback eventCallback = iterator.next();
                String eventValueStr;

                if (eventValue == null) {
                    eventValueStr = null;
                } else {
                    eventValueStr = eventValue.toString();
                }

                eventCallback.onResult(eventName, eventValueStr, now);
            }
        }

        if (Event.isImmediate(eventFlags)) {
            this.preferencesProvider.get().putLong("events_has_immediate", backoffTime).apply();
            this.jobSchedulerProvider.get().register(this, false, 0);
        }

        ++pendingCount;
        EventsDbListener eventsDb = this.eventsStorageProvider.get();
        AppSessionInfo sessionInfo = this.sessionInfoProvider.getSessionInfo();
        if (sessionInfo.sessionId == null) {
            sessionInfo.sessionId = sessionInfo.sessionIdProvider.get().getSessionId();
        }

        eventsDb.addEvent(eventName, eventValue, eventParams, sessionInfo.sessionId, eventGroup, eventFlags, backoffTime);
    }

    /**
     * Key must hold 1 to 100 characters. The value, numbers included, is measured as text: at most
     * 200 characters, or 500 for property flags.
     */
    private boolean validCheck(String event, Object value, int flags) {
        boolean valid = true;

        // TextUtils.isEmpty treats null as empty, so a null key is rejected before length is read.
        if (TextUtils.isEmpty(event) || event.length() > 100) {
            Logger.warning("EventManager", "Empty or too big key: %s", event);
            valid = false;
        } else {
            // invalid key names are only reported, the event is still accepted
            if (this.config.isExtended() && !this.validCheckKey(event)) {
                Logger.warning("EventManager", "Invalid key name: %s (must contain only alphanumeric symbols and '_')", event);
            }

            if (value != null) {
                String text = valueToString(value);
                // Value limit: 500 characters when Event.isProperty(flags) is true, else 200.
                if (text.length() > (Event.isProperty(flags) ? 500 : 200)) {
                    Logger.warning("EventManager", "Too big value: %s", text);
                    valid = false;
                }
            }
        }

        return valid;
    }

    /**
     * Applies the key rules, then checks the value and, only if the value passes, each non-null
     * param value, stopping at the first one too long.
     */
    private boolean validCheck(String event, Object value, Map<String, String> params, int flags) {
        boolean result = true;

        if (TextUtils.isEmpty(event) || event.length() > 100) {
            Logger.warning("EventManager", "Empty or too big key: %s", event);
            result = false;
        } else {
            // invalid key names are only reported, the event is still accepted
            if (this.config.isExtended() && !this.validCheckKey(event)) {
                Logger.warning("EventManager", "Invalid key name: %s (must contain only alphanumeric symbols and '_')", event);
            }

            if (value != null && !this.validCheckValue(value, flags)) {
                result = false;
            } else if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() != null && !this.validCheckValue(entry.getValue(), flags)) {
                        result = false;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Rejects a null map and stops at the first bad key or value, so the whole batch fails; an
     * empty map passes and stores nothing.
     */
    private boolean validCheck(Map<String, Object> events, int flags) {
        boolean result = true;

        if (events == null) {
            Logger.debug("EventManager", "Null event mapping is not allowed");
            result = false;
        } else {
            for (Map.Entry<String, Object> entry : events.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                if (TextUtils.isEmpty(key) || key.length() > 100) {
                    Logger.warning("EventManager", "Empty or too big key: %s", key);
                    result = false;
                    break;
                }

                // invalid key names are only reported, the event is still accepted
                if (config.isExtended() && !this.validCheckKey(key)) {
                    Logger.warning("EventManager", "Invalid key name: %s (must contain only alphanumeric symbols and '_')", key);
                }

                if (value != null && !this.validCheckValue(value, flags)) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Accepts letters, digits and '_' only; Character.isLetterOrDigit also admits non-ASCII
     * letters such as 'é'. Example: "page_view" passes, "page-view" fails at '-'.
     */
    private boolean validCheckKey(String key) {
        boolean valid = true;
        if (!TextUtils.isEmpty(key)) {
            for (int i = 0; i < key.length(); ++i) {
                char symbol = key.charAt(i);
                if (!Character.isLetterOrDigit(symbol) && symbol != '_') {
                    valid = false;
                    break;
                }
            }
        } else {
            valid = false;
        }

        return valid;
    }

    /**
     * Numbers always pass. Strings are measured directly and other objects through valueToString,
     * against a limit of 500 characters for property flags and 200 otherwise.
     */
    private boolean validCheckValue(Object value, int flags) {
        if (value instanceof Number) {
            return true;
        }

        String text;
        if (value instanceof String) {
            text = (String) value;
        } else {
            text = valueToString(value);
        }

        int maxLength = Event.isProperty(flags) ? 500 : 200;
        if (text.length() > maxLength) {
            Logger.warning("EventManager", "Too big value: %s", text);
            return false;
        }

        return true;
    }

    /**
     * Gives int, long and String arrays a readable form, e.g. new int[]{1, 2} becomes "[1, 2]".
     * Other arrays and objects fall back to toString, so other array types yield their
     * type-and-hash form.
     */
    private static String valueToString(Object value) {
        Class<?> clazz = value.getClass();
        if (clazz.isArray()) {
            Class<?> componentType = clazz.getComponentType();
            if (componentType == int.class) {
                return Arrays.toString((int[]) value);
            } else if (componentType == long.class) {
                return Arrays.toString((long[]) value);
            } else if (componentType == String.class) {
                return Arrays.toString((String[]) value);
            }
        }

        return value.toString();
    }
}

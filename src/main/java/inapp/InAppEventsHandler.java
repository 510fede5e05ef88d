/*
 * Tracks, for one inapp message, which of its trigger events have fired, and posts a
 * NOTIFY_INAPP_LOGIC_EVENTS_HANDLER_FIRE message on the MessageBus once the trigger rule is met.
 * The state lives in a NotifyEventsHandlerData object that is shared with NotifyInAppLogicData and
 * saved through EventStorage. updateSubscription registers this object as an EventCallback for the
 * trigger event names. Each onResult marks the matching event as fired, saves, and calls tryFire.
 * tryFire and shouldFire work out the latest pending deadline. They either post a RecheckTask,
 * which calls tryFire again later, or decide by trigger mode and maxTrackTime. reset drops all
 * progress and resubscribes.
 */
package inapp;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import logic.EventStorage;

import events.AnalyticsTracker;
import events.AppSessionInfo;
import events.AppStateSource;
import events.EventCallback;

import core.HandlerProvider;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.helpers.NotifyInAppLogicEventData;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyEventsHandlerData;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyInAppLogicData;

import logging.ErrorLogger;
import logging.Logger;

import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;

import javax.inject.Provider;

/**
 * The fire checks read handlerData.orderedEvents as unfired entries first and fired ones last.
 * onResult restores that order with Collections.sort after each match. The last element then tells
 * whether any event fired, and the first tells whether all did. The trailing run of fired entries
 * supplies the deadlines.
 */
public final class InAppEventsHandler implements EventCallback {
    private static final String TAG = "NotifyInAppEventsHandler";

    /**
     * Owns the stored handler state. The constructor and reset keep handlerData pointing at its
     * notifyEventsHandlerData.
     */
    private final NotifyInAppLogicData logicData;

    /**
     * This is the same object as logicData.notifyEventsHandlerData, so changes made through either
     * reference are seen by both.
     */
    public NotifyEventsHandlerData handlerData;

    private final NotifyGcmMessage message;
    private final EventStorage eventStorage;
    private final HandlerProvider handlerProvider;
    public final TimeProvider timeProvider;
    private final Provider<AppStateSource> sessionProvider;

    /**
     * Supplies the MessageBus that receives the fire message. get() is called only at the moment
     * of firing.
     */
    private final Provider<MessageBus> statsTracker;
    /**
     * Used to subscribe this handler to trigger event names and to unsubscribe it.
     */
    public final Provider<AnalyticsTracker> subscriptionManager;
    /**
     * Taken from the message in the constructor. Null in the message becomes ALL.
     */
    private NotifyGcmMessage.InApp.TriggerMode triggerMode;
    /**
     * Window in milliseconds, measured from the first fired event. Once it is exceeded, the inapp
     * is not shown.
     */
    private long maxTrackTime;

    /**
     * Null means no subscription is active. Otherwise it holds the exact list that was given to
     * subscribe, so the same list can be handed to unsubscribe.
     */
    public List<String> subscribedEvents = null;

    /**
     * Throws IllegalContentException when the message is not of type INAPP or has no inapp part.
     * Existing handler data in logicData is reused, and new data is created only when none is set.
     */
    public InAppEventsHandler(NotifyInAppLogicData logicData,
                              EventStorage eventStorage,
                              NotifyGcmMessage message,
                              Provider<MessageBus> statsTracker,
                              HandlerProvider handlerProvider,
                              Provider<AnalyticsTracker> subscriptionManager,
                              Provider<AppStateSource> sessionProvider,
                              TimeProvider timeProvider) throws NotifyGcmMessage.IllegalContentException {
        this.logicData = logicData;
        this.message = message;
        this.statsTracker = statsTracker;
        this.eventStorage = eventStorage;
        this.handlerProvider = handlerProvider;
        this.subscriptionManager = subscriptionManager;
        this.sessionProvider = sessionProvider;
        this.timeProvider = timeProvider;

        // State restored with the logic data keeps its fired events and its session binding; only
        // a missing object is replaced.
        if (logicData.notifyEventsHandlerData == null) {
            logicData.notifyEventsHandlerData = new NotifyEventsHandlerData(logicData.getMessage());
        }
        handlerData = logicData.notifyEventsHandlerData;

        NotifyGcmMessage.MessageType messageType = message.type;
        if (messageType != NotifyGcmMessage.MessageType.INAPP) {
            throw new NotifyGcmMessage.IllegalContentException("No inapp for type " + message.type);
        }
        NotifyGcmMessage.InApp inApp = message.inapp;
        if (inApp == null) {
            Logger.error("NotifyGcmMessage", "InApp must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }

        // A missing trigger_mode is written back into the message as ALL, so later reads of
        // inApp.trigger_mode see ALL too.
        if( inApp.trigger_mode == null ) {
            inApp.trigger_mode = NotifyGcmMessage.InApp.TriggerMode.ALL;
        }
        triggerMode = inApp.trigger_mode;
        messageType = message.type;
        if (messageType != NotifyGcmMessage.MessageType.INAPP) {
            throw new NotifyGcmMessage.IllegalContentException("No inapp for type " + message.type);
        }
        inApp = message.inapp;
        if (inApp == null) {
            Logger.error("NotifyGcmMessage", "InApp must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }

        // A null, zero or negative max_track_time gives 3,600,000 ms, which is one hour. A
        // positive value is used as milliseconds, because the checks compare it with a
        // System.currentTimeMillis difference.
        Integer maxTrackTime = inApp.max_track_time;
        if (maxTrackTime == null || maxTrackTime <= 0) {
            this.maxTrackTime = 60 * 60 * 1000;
        } else {
            this.maxTrackTime = maxTrackTime;
        }
    }

    /**
     * Handles one reported event, and does nothing while the AppStateSource session is inactive.
     * The loop repeats only after a session mismatch has triggered reset, so the same event is
     * then retried against the fresh state.
     */
    @Override
    public final void onResult(String eventName, String eventValue,
                               Long timestamp) {
        while (sessionProvider.get().getSessionInfo().active) {
            // если сессия поменялась, дропаем все событие
            String sessionId = null;
            try {
                NotifyGcmMessage message = this.message;
                NotifyGcmMessage.MessageType messageType = message.type;
                if (messageType != NotifyGcmMessage.MessageType.INAPP) {
                    throw new NotifyGcmMessage.IllegalContentException("No inapp for type " + message.type);
                }
                NotifyGcmMessage.InApp inApp = message.inapp;
                if (inApp == null) {
                    Logger.error("NotifyGcmMessage", "InApp must be set");

                    throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
                }
                Integer trackSingleSession = inApp.track_single_session;
                // A null track_single_session or a value of 1 binds the handler to one session.
                // Any other value leaves sessionId null, which skips the session check below.
                boolean bindToSession = trackSingleSession == null || trackSingleSession == 1;

                if ( bindToSession ) {
                    AppSessionInfo sessionInfo = sessionProvider.get().getSessionInfo();
                    // The session id is fetched lazily from sessionIdProvider and cached in the
                    // shared AppSessionInfo, so later calls reuse it.
                    if (sessionInfo.sessionId == null) {
                        sessionInfo.sessionId = sessionInfo.sessionIdProvider.get().getSessionId();
                    }
                    sessionId = sessionInfo.sessionId;
                }
            } catch (NotifyGcmMessage.IllegalContentException e) {
                ErrorLogger.logError(TAG, "Failed get inapp in NotifyInAppEventsHandler", e);
            }

            try {
                int indexInQueue;

                NotifyEventsHandlerData handlerData = this.handlerData;
                indexInQueue = -1;
                // The first session seen binds the handler. An event from a different session
                // throws WrongSessionException, which leads to reset and discards every fired
                // time.
                if (sessionId != null) {
                    String boundSessionId = handlerData.sessionId;
                    if(boundSessionId == null ) {
                        handlerData.sessionId = sessionId;
                    } else if( !TextUtils.equals(boundSessionId, sessionId) ) {
                        throw new NotifyEventsHandlerData.WrongSessionException();
                    }
                }

                int i;
                for (i = 0; i < handlerData.orderedEvents.size(); ++i) {
                    NotifyInAppLogicEventData eventData = handlerData.orderedEvents.get(i);
                    String logicEventName = eventData.name;
                    // The name must match, and an empty or null eventValue accepts any entry
                    // value. For example, name "a" with value "" matches the first "a" entry,
                    // while value "x" matches only an "a" entry whose value is "x". The search
                    // does not skip fired entries, so a repeated event can match an already fired
                    // entry and restamp it.
                    if (logicEventName != null && logicEventName.equals(eventName)
                            && (TextUtils.isEmpty(eventValue) || ((logicEventName = eventData.value) != null
                            && logicEventName.equals(eventValue)))) {
                        indexInQueue = i;
                        break;
                    }
                }

                // No matching entry leaves the list unchanged, but the state is still saved and
                // tryFire still runs.
                if( indexInQueue < 0 ) {
                    Logger.debug("NotifyEventsHandlerData", "Not find event %s for %s", eventName, handlerData.messageId);
                } else {
                    // The matched entry is replaced by a copy stamped with the fire time, which is
                    // the current time when timestamp is null. The copy is appended and then
                    // sorted back into the order the checks depend on.
                    NotifyInAppLogicEventData eventData = handlerData.orderedEvents.remove(indexInQueue);
                    if( timestamp == null ) {
                        timestamp = System.currentTimeMillis();
                    }
                    NotifyInAppLogicEventData firedEvent = new NotifyInAppLogicEventData(eventData, timestamp);
                    handlerData.orderedEvents.add(firedEvent);
                    Logger.debug("NotifyEventsHandlerData", "Find event %s for %s. All Event Fired: %s, Contains fired event: %s",
                            eventName, handlerData.messageId, handlerData.orderedEvents.size() == 0 || handlerData.orderedEvents.get(0).firedTime != null,
                            handlerData.orderedEvents.size() != 0 && handlerData.orderedEvents.get(handlerData.orderedEvents.size() - 1).firedTime != null);
                    Collections.sort(handlerData.orderedEvents);
                    // Cleared after every match. The checks read the first fired time only through
                    // getFirstEventFiredTime.
                    handlerData.firstEventFiredTime = null;
                }

                // Saved before tryFire, so the new fired state is stored whether or not the inapp
                // fires now.
                eventStorage.save();
                tryFire();
                // A pass that reaches this point ends the loop, so one event is processed at most
                // once per session binding.
                break;

            } catch (NotifyEventsHandlerData.WrongSessionException e) {
                // сессия поменялась: статистика сбрасывается ниже
            }

            // Reached only after WrongSessionException, because the try block always ends with
            // break.
            Logger.info(TAG, "Drop inapp %s event stats, because session changed",
                    message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
            // Replaces the handler data and resubscribes. The loop then retries the event,
            // provided the session is still active.
            reset();
        }
    }

    /**
     * Drops any current subscription. While orderedEvents is not empty, it listens for the trigger
     * event names. When the list is empty, it runs the same timing check as tryFire and may fire
     * directly. Throws IllegalContentException when the message is not INAPP or lacks its inapp
     * part.
     */
    public final void updateSubscription() throws NotifyGcmMessage.IllegalContentException {
        if (subscribedEvents != null) {
            if (subscribedEvents != null) {
                subscriptionManager.get().unsubscribe(subscribedEvents, this);
                Logger.info(TAG, "Stop listening events %s", Arrays.toString(subscribedEvents.toArray()));
                subscribedEvents = null;
            }
        }
        NotifyEventsHandlerData handlerData = this.handlerData;

        // The names come from the message's trigger_events, not from orderedEvents. With no
        // trigger_events, the subscribed list is empty.
        if( !handlerData.orderedEvents.isEmpty() ) {

            subscribedEvents = new ArrayList<>();

            NotifyGcmMessage message = this.message;
            NotifyGcmMessage.MessageType messageType = message.type;
            if( messageType != NotifyGcmMessage.MessageType.INAPP ) {
                throw new NotifyGcmMessage.IllegalContentException("No inapp for type " + message.type);
            }
            NotifyGcmMessage.InApp inApp = message.inapp;
            if( inApp == null ) {
                Logger.error("NotifyGcmMessage", "InApp must be set");
                throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
            }
            List<NotifyGcmMessage.InApp.TriggerEvent> trigger_events = inApp.trigger_events;
            if( trigger_events == null ) {
                trigger_events = Collections.emptyList();
                // The empty list is written back, so later reads of inApp.trigger_events are not
                // null.
                inApp.trigger_events = trigger_events;
            }
            for( NotifyGcmMessage.InApp.TriggerEvent triggerEvent : trigger_events ) {
                subscribedEvents.add(NotifyGcmMessage.requireNotEmpty(triggerEvent.name, "TriggerEventName"));
            }

            subscriptionManager.get().subscribe(subscribedEvents, this);
            Logger.info(TAG, "Start listening events %s", Arrays.toString(subscribedEvents.toArray()));
        } else {
            // orderedEvents is empty here, so the scan finds no fired entries, deadline stays 0,
            // and delay is timeProvider.getTime() minus now. For example, if getTime is 5000 ms
            // ahead, a RecheckTask runs tryFire after 5000 ms. A time that is not ahead fires at
            // once.
            long deadline = 0;
            ArrayList<NotifyInAppLogicEventData> firedEvents = new ArrayList<>();
            for (int size = handlerData.orderedEvents.size() - 1; size >= 0; size--) {
                NotifyInAppLogicEventData eventData = handlerData.orderedEvents.get(size);
                if (eventData.firedTime == null) {
                    break;
                }
                firedEvents.add(eventData);
            }
            for (NotifyInAppLogicEventData firedEvent : firedEvents) {
                Long firedTime = firedEvent.firedTime;
                long firedAt = firedTime == null ? 0L : firedTime.longValue();
                Integer timeout = firedEvent.timeout;
                long eventDeadline = firedAt + (timeout == null ? 0 : timeout.intValue());
                if (eventDeadline > deadline) {
                    deadline = eventDeadline;
                }
            }
            long delay = Math.max(deadline, timeProvider.getTime()) - System.currentTimeMillis();
            // Used as a flag: 1 means fire, 0 means do not.
            int i = 0;

            if (delay > 0)
            {
                Logger.info(TAG, "Delay recheck inapp %s with timeout %s",
                        message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), delay);
                // The delayed task calls tryFire, not this method, so no subscription change
                // happens at that later point.
                handlerProvider.getHandler().postDelayed( new RecheckTask(this), delay );
            } else {
                if ( handlerData.orderedEvents.isEmpty() ) {

                    Logger.debug(TAG, "Fire inapp %s because trigger events is empty",
                            message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
                    i = 1;
                } else {
                    // Same maxTrackTime rule as in tryFire: when more time than maxTrackTime has
                    // passed since the first fired event, the inapp is not shown.
                    if (System.currentTimeMillis() - handlerData.getFirstEventFiredTime() > this.maxTrackTime)
                    {
                        Logger.debug(TAG, "Failed to show inapp %s because maxTrackTime exceeded",
                                message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());

                    } else {
                        if( triggerMode == NotifyGcmMessage.InApp.TriggerMode.ANY ) {
                            boolean fired = handlerData.orderedEvents.size() != 0 &&
                                    handlerData.orderedEvents.get(
                                            handlerData.orderedEvents.size() - 1).firedTime != null;
                            if( fired ) {
                                Logger.debug(TAG, "Fire inapp %s in mode %s because at least one event fired",
                                        message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), triggerMode);
                                i = 1;
                            }
                        }
                        if( i == 0 ) {
                            boolean allMode = triggerMode == NotifyGcmMessage.InApp.TriggerMode.ALL;
                            if( allMode ) {
                                boolean allFired = handlerData.orderedEvents.isEmpty() ||
                                        handlerData.orderedEvents.get(0).firedTime != null;
                                if( allFired ) {
                                    Logger.debug(TAG, "Fire inapp %s in mode %s because all event fired",
                                            message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), triggerMode);
                                    i = 1;
                                }

                            }
                        }
                    }

                }
                if( i != 0 ) {
                    Logger.info(TAG, "Report complete inapp events %s. Trigger mode: %s",
                            message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), triggerMode);
                    MessageBus messageBus = this.statsTracker.get();
                    // The posted payload is the message id for INAPP messages and the push id
                    // otherwise.
                    messageBus.post(MessageUtils.create(MessageType.NOTIFY_INAPP_LOGIC_EVENTS_HANDLER_FIRE, message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId()));
                }
            }
        }
    }

    /**
     * Called after each handled event and by RecheckTask. It posts the fire message only when no
     * deadline is pending and the mode's rule holds. When maxTrackTime is exceeded or the rule is
     * unmet, it only logs and posts no recheck, so only a later event can lead to firing.
     */
    final void tryFire() {
        NotifyEventsHandlerData handlerData = this.handlerData;
        ArrayList firedEvents = new ArrayList();
        // Collects the trailing run of fired entries, walking back from the end until the first
        // unfired one.
        for (int size = handlerData.orderedEvents.size() - 1; size >= 0; size--) {
            NotifyInAppLogicEventData eventData = handlerData.orderedEvents.get(size);
            if (eventData.firedTime == null) {
                break;
            }
            firedEvents.add(eventData);
        }
        Iterator it = firedEvents.iterator();
        // deadline is the largest firedTime plus timeout among those entries, and a null timeout
        // counts as 0. For example, entries fired at 1000 with timeout 500 and at 1200 with
        // timeout 100 give 1500 and 1300, so deadline is 1500.
        long deadline = 0;
        while (it.hasNext()) {
            NotifyInAppLogicEventData firedEvent = (NotifyInAppLogicEventData) it.next();
            Long firedTime = firedEvent.firedTime;
            long firedAt = firedTime == null ? 0L : firedTime.longValue();
            Integer timeout = firedEvent.timeout;
            long eventDeadline = firedAt + (timeout == null ? 0 : timeout.intValue());
            if (eventDeadline > deadline) {
                deadline = eventDeadline;
            }
        }
        // timeProvider.getTime() also sets an earliest moment. delay stays positive until both it
        // and the deadline have passed. With deadline 1500, now 1400 and a smaller getTime, delay
        // is 100 ms.
        long delay = Math.max(deadline, this.timeProvider.getTime()) - System.currentTimeMillis();
        boolean shouldFire = false;
        if (delay > 0)
        {
            Logger.info(TAG, "Delay recheck inapp %s with timeout %s",
                    message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), delay);
            // Rechecks after the wait instead of deciding now. Each delayed call posts its own
            // task.
            this.handlerProvider.getHandler().postDelayed( new RecheckTask(this), delay);
        } else {
            // With no trigger events left, nothing needs to fire first, so it fires at once.
            if (this.handlerData.orderedEvents.isEmpty()) {
                Logger.debug(TAG, "Fire inapp %s because trigger events is empty",
                        message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());

                shouldFire = true;
            } else {
                // The window counts from the first fired event. With the default 3,600,000 ms, a
                // first event fired more than one hour ago blocks showing.
                if ((System.currentTimeMillis() - this.handlerData.getFirstEventFiredTime()) > this.maxTrackTime ) {
                    Logger.debug(TAG, "Failed to show inapp %s because maxTrackTime exceeded",
                            message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
                } else {
                    // ANY fires when the last entry, the most likely to be fired after sorting,
                    // has a fire time.
                    if (this.triggerMode == NotifyGcmMessage.InApp.TriggerMode.ANY) {
                        boolean anyFired = handlerData.orderedEvents.size() != 0 &&
                                handlerData.orderedEvents.get(handlerData.orderedEvents.size() - 1).firedTime != null;
                        if (anyFired) {
                            Logger.debug(TAG, "Fire inapp %s in mode %s because at least one event fired",
                                    message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), this.triggerMode);

                            shouldFire = true;
                        } else {
                            shouldFire = false;
                        }
                    }
                    if( !shouldFire ) {
                        // The ternary applies to the whole && expression, so allFired is true
                        // unless the list is non-empty and its first entry is unfired. Modes other
                        // than ANY and ALL never fire while events exist.
                        boolean allMode = this.triggerMode == NotifyGcmMessage.InApp.TriggerMode.ALL;
                        if (allMode) {
                            boolean allFired = !handlerData.orderedEvents.isEmpty() &&
                                    handlerData.orderedEvents.get(0).firedTime == null ? false : true;
                            if (allFired) {
                                Logger.debug(TAG, "Fire inapp %s in mode %s because all event fired",
                                        message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), this.triggerMode);

                                shouldFire = true;
                            }
                        }
                    }
                }
            }
            // Posts the fire message once and returns. Nothing here marks the handler as done, so
            // repeated calls can post again.
            if (shouldFire) {
                Logger.info(TAG, "Report complete inapp events %s. Trigger mode: %s",
                        message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), this.triggerMode);
                MessageBus messageBus = this.statsTracker.get();
                messageBus.post(MessageUtils.create(MessageType.NOTIFY_INAPP_LOGIC_EVENTS_HANDLER_FIRE, message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId()));
                return;
            }
        }

    }

    /**
     * Applies the same rules as tryFire but returns the decision instead of posting it on the
     * MessageBus. A positive delay still posts a RecheckTask and returns false, so calling this
     * can schedule a later tryFire that does post.
     */
    public final boolean shouldFire() {
        NotifyEventsHandlerData handlerData = this.handlerData;
        ArrayList firedEvents = new ArrayList();
        for (int size = handlerData.orderedEvents.size() - 1; size >= 0; size--) {
            NotifyInAppLogicEventData eventData = handlerData.orderedEvents.get(size);
            if (eventData.firedTime == null) {
                break;
            }
            firedEvents.add(eventData);
        }
        Iterator it = firedEvents.iterator();
        long deadline = 0;
        while (it.hasNext()) {
            NotifyInAppLogicEventData firedEvent = (NotifyInAppLogicEventData) it.next();
            Long firedTime = firedEvent.firedTime;
            long firedAt = firedTime == null ? 0L : firedTime.longValue();
            Integer timeout = firedEvent.timeout;
            long eventDeadline = firedAt + (timeout == null ? 0 : timeout.intValue());
            if (eventDeadline > deadline) {
                deadline = eventDeadline;
            }
        }

        long delay = Math.max(deadline, this.timeProvider.getTime()) - System.currentTimeMillis();
        if (delay > 0) {
            Logger.info(TAG, "Delay recheck inapp %s with timeout %s",
                    message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), delay);
            this.handlerProvider.getHandler().postDelayed( new RecheckTask(this), delay);
            return false;
        }

        if ( handlerData.orderedEvents.isEmpty() ) {
            Logger.debug(TAG, "Fire inapp %s because trigger events is empty",
                    message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
            return true;
        }

        long firstFired = handlerData.getFirstEventFiredTime();
        long maxTrack = this.maxTrackTime;
        // For example, with maxTrack at 3,600,000 and the first event fired 3,600,001 ms ago, this
        // returns false.
        if ((System.currentTimeMillis() - firstFired) > maxTrack ) {
            Logger.debug(TAG, "Failed to show inapp %s because maxTrackTime exceeded",
                    message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
            return false;
        }

        if (this.triggerMode == NotifyGcmMessage.InApp.TriggerMode.ANY) {
            boolean anyFired = handlerData.orderedEvents.size() != 0 &&
                    handlerData.orderedEvents.get(handlerData.orderedEvents.size() - 1).firedTime != null;
            if (anyFired) {
                Logger.debug(TAG, "Fire inapp %s in mode %s because at least one event fired",
                        message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), this.triggerMode);
                return true;
            }
        }

        boolean allMode = this.triggerMode == NotifyGcmMessage.InApp.TriggerMode.ALL;

        if (allMode) {
            // True when the list is empty or its first entry, the one least likely to be fired
            // after sorting, has a fire time.
            boolean allFired = handlerData.orderedEvents.size() == 0 ||
                    handlerData.orderedEvents.get(0).firedTime != null;
            if (allFired) {
                Logger.debug(TAG, "Fire inapp %s in mode %s because all event fired",
                        message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId(), this.triggerMode);
                return true;
            }
        }
        // An unmet ANY or ALL rule, or any other mode, returns false without scheduling a recheck.
        return false;
    }

    /**
     * Unsubscribes and replaces the handler data with a new NotifyEventsHandlerData built from the
     * logic data's message, which drops the old object's fired times and session binding. It then
     * saves and resubscribes through updateSubscription. An IllegalContentException from that call
     * is only logged.
     */
    public final void reset() {
        Logger.debug(TAG, "Reset event for %s inapp",
                message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
        try {
            if( subscribedEvents != null ) {
                subscriptionManager.get().unsubscribe(subscribedEvents, this);
                Logger.info(TAG, "Stop listening events %s", Arrays.toString(subscribedEvents.toArray()));
                subscribedEvents = null;
            }
            NotifyInAppLogicData inAppLogicData = this.logicData;
            inAppLogicData.notifyEventsHandlerData = null;
            inAppLogicData.notifyEventsHandlerData =
                    new NotifyEventsHandlerData(inAppLogicData.getMessage());
            // Re-points the field so that handlerData and the logic data share the new object.
            handlerData = logicData.notifyEventsHandlerData;
            // Saved before updateSubscription, which may fire straight away when the new data has
            // no events.
            eventStorage.save();
            updateSubscription();
        } catch( NotifyGcmMessage.IllegalContentException e ) {
            ErrorLogger.logFormatted(TAG, e, "Wrong message %s", e);
        }
    }
}

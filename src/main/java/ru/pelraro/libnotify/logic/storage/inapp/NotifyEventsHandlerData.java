/*
 * Tracks the trigger events of one in-app message, along with a session id. The constructor
 * accepts only in-app messages that carry an inapp section, and it turns each trigger event into
 * an unfired entry in the message's order. getFirstEventFiredTime then finds and caches the fire
 * time of the first fired entry in that list.
 */
package ru.pelraro.libnotify.logic.storage.inapp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.helpers.NotifyInAppLogicEventData;
import ru.pelraro.notify.core.utils.Gsonable;

import logging.Logger;

public class NotifyEventsHandlerData implements Gsonable {
    public static final class WrongSessionException extends Exception {}

    public String messageId;

    public String sessionId;

    public Long firstEventFiredTime = null;

    /**
     * The list reference is final, but its contents can change; it starts in the order of the
     * message's trigger events.
     */
    public final List<NotifyInAppLogicEventData> orderedEvents = new ArrayList<>();

    @SuppressWarnings("unused")
    private NotifyEventsHandlerData() {}

    public NotifyEventsHandlerData(final NotifyGcmMessage message) throws NotifyGcmMessage.IllegalContentException {
        if (NotifyGcmMessage.MessageType.INAPP != message.type) {
            throw new NotifyGcmMessage.IllegalContentException("No inapp for type " + message.type);
        }

        final NotifyGcmMessage.InApp inapp = message.inapp;
        if (inapp == null) {
            Logger.debug("NotifyGcmMessage", "InApp" + " must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }

        // A missing trigger list is replaced on the message itself, so the loop adds nothing and
        // the message keeps a non-null empty list.
        if (inapp.trigger_events == null) {
            inapp.trigger_events = Collections.emptyList();
        }

        for (final NotifyGcmMessage.InApp.TriggerEvent triggerEvent : inapp.trigger_events) {
            orderedEvents.add(new NotifyInAppLogicEventData(triggerEvent));
        }

        // The type was checked above, so this always takes the message id.
        messageId = message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId();
    }

    /**
     * Scans in list order rather than comparing times, so it returns the fire time of the first
     * fired entry by position, or caches 0 when none has fired. The cached value is not
     * recomputed, so later fires change nothing unless firstEventFiredTime is reset to null.
     */
    public final long getFirstEventFiredTime() {
        if (firstEventFiredTime == null) {
            firstEventFiredTime = 0L;
            for (final NotifyInAppLogicEventData data : orderedEvents) {
                if (data.firedTime != null) {
                    firstEventFiredTime = data.firedTime;
                    break;
                }
            }
        }

        return firstEventFiredTime;
    }

    @Override
    public String toString() {
        return Arrays.toString(orderedEvents.toArray());
    }
}

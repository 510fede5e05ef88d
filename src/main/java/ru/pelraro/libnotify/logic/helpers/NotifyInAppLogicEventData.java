/*
 * Holds one in-app trigger event in a form that can be serialized: its name, timeout, optional
 * value and fire time. An entry is built from a received trigger event with no fire time, and the
 * copy constructor makes a new entry that keeps those fields and carries a given fire time. The
 * ordering compares fire times only, so unfired entries sort before fired ones.
 */
package ru.pelraro.libnotify.logic.helpers;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.notify.core.utils.Gsonable;

public class NotifyInAppLogicEventData implements Comparable, Gsonable {
    public String name = "EMPTY";

    public Integer timeout = null;

    public String value = null;

    public Long firedTime = null;

    @SuppressWarnings("unused")
    public NotifyInAppLogicEventData() {
    }

    public NotifyInAppLogicEventData(final NotifyGcmMessage.InApp.TriggerEvent triggerEvent) {
        name = NotifyGcmMessage.requireNotEmpty(triggerEvent.name, "TriggerEventName");
        // A missing timeout becomes 0, so entries built here never have a null timeout; the
        // no-argument constructor still leaves it null.
        timeout = triggerEvent.timeout == null ? 0 : triggerEvent.timeout;
        value = triggerEvent.value;
        firedTime = null;
    }

    public NotifyInAppLogicEventData(final NotifyInAppLogicEventData source, final Long firedTime) {
        name = source.name;
        timeout = source.timeout;
        value = source.value;
        this.firedTime = firedTime;
    }

    @Override
    public int compareTo(final Object another) {
        // Any argument that is not this type makes the cast throw ClassCastException.
        final NotifyInAppLogicEventData anotherEvent = (NotifyInAppLogicEventData)another;

        // A null fire time maps to Long.MIN_VALUE, so an unfired entry sorts before any fired one
        // and two unfired entries compare equal.
        final Long firedTime = this.firedTime == null ? Long.MIN_VALUE : this.firedTime;
        final Long anotherFiredTime = anotherEvent.firedTime == null ? Long.MIN_VALUE : anotherEvent.firedTime;

        return firedTime.compareTo(anotherFiredTime);
    }
}

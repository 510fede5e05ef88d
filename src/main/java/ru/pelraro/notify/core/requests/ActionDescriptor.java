package ru.pelraro.notify.core.requests;

import app.request.RequestTag;
import ru.pelraro.notify.core.utils.Gsonable;

/**
 * A request in storable form: its kind and the tag it was serialized to.
 */
public final class ActionDescriptor implements Gsonable {
    public enum ActionType {
        INSTANCE,
        EVENTS,
        CONTENT,
        CALLBACK,
        NOTIFY_PUSH_STATUS,
        NOTIFY_INAPP_UPDATE
    }

    public final ActionType type;
    private final String tag;

    public ActionDescriptor(ActionType type, RequestTag requestTag) {
        this.type = type;
        this.tag = requestTag.value;
    }

    public RequestTag getRequestTag() {
        return new RequestTag(tag);
    }
}

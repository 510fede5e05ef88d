/*
 * In-app variant of the stored logic record, adding slots for events-handler and fire-handler
 * data, both null until assigned. It picks the id the same way as its parent: the message id for
 * in-app messages and the push id otherwise.
 */
package ru.pelraro.libnotify.logic.storage.inapp;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

public class NotifyInAppLogicData extends NotifyLogicData {
    public NotifyEventsHandlerData notifyEventsHandlerData;

    public NotifyFireHandlerData notifyFireHandlerData;

    @SuppressWarnings("unused")
    private NotifyInAppLogicData() {}

    public NotifyInAppLogicData(final NotifyGcmMessage message) {
        super(message);
    }

    @Override
    public String getMessageId() {
        if (NotifyGcmMessage.MessageType.INAPP == message.type) {
            return message.getMessageId();
        }

        return message.getPushId();
    }
}

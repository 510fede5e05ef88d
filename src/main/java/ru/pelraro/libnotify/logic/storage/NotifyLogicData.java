/*
 * Stored logic record for one received message, holding its current state, which starts at
 * INITIAL, and the message itself. The timestamp and id are both read from the message, so they
 * need the non-null message that the protected no-argument constructor leaves unset.
 */
package ru.pelraro.libnotify.logic.storage;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.notify.core.utils.Gsonable;

import device.Timestamped;

public class NotifyLogicData implements Timestamped, Gsonable {
    public NotifyLogicStateEnum state = NotifyLogicStateEnum.INITIAL;

    protected NotifyGcmMessage message;

    protected NotifyLogicData() {
    }

    public NotifyLogicData(final NotifyGcmMessage message) {
        this.message = message;
    }

    @Override
    public long getTimestamp() {
        return message.timestamp;
    }

    public final NotifyGcmMessage getMessage() {
        return message;
    }

    /**
     * In-app messages are identified by their message id, and every other type by its push id.
     */
    public String getMessageId() {
        if (NotifyGcmMessage.MessageType.INAPP == message.type) {
            return message.getMessageId();
        }

        return message.getPushId();
    }
}

package logic;

import android.os.Message;
import android.text.TextUtils;

import logging.Logger;
import messaging.MessageType;
import messaging.MessageUtils;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.helpers.StateSwitchValidator;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

/**
 * The state machine of one message. NOTIFY_STATE_SWITCH (id, state) moves it to a state, which is
 * entered and stored; every other message goes to the current state, and a state it returns is
 * switched to the same way.
 */
public abstract class BaseNotifyLogic {
    private static final String TAG = "BaseNotifyLogic";

    public final NotifyLogicData data;
    private EventStorage current;

    protected BaseNotifyLogic(NotifyLogicData data) {
        this.data = data;
    }

    protected abstract EventStorage createState(NotifyLogicStateEnum state) throws NotifyGcmMessage.IllegalContentException;

    protected abstract void post(Message message);

    public boolean handle(Message message) throws NotifyGcmMessage.IllegalContentException {
        MessageType type = MessageUtils.getType(message, TAG);
        if (type == MessageType.NOTIFY_STATE_SWITCH) {
            String id = MessageUtils.getArg(message, String.class, 0);
            if (!TextUtils.equals(id, data.getMessageId())) {
                return false;
            }
            switchTo(MessageUtils.getArg(message, NotifyLogicStateEnum.class, 1));
            return true;
        }
        if (current == null) {
            // Not entered yet: the switch that enters it is still queued, and a state made here
            // would make that switch a no-op that never calls onEnter.
            return false;
        }
        NotifyLogicStateEnum next = current.handleMessage(type, message);
        if (next != null && next != current.state) {
            requestSwitch(next);
        }
        return true;
    }

    private void switchTo(NotifyLogicStateEnum target) throws NotifyGcmMessage.IllegalContentException {
        NotifyLogicStateEnum previous = current == null ? null : current.state;
        if (previous == target) {
            return;
        }
        try {
            StateSwitchValidator.validateSwitch(previous, target);
        } catch (StateSwitchValidator.StateInvalidException e) {
            Logger.warn(TAG, e, "Refused switch of %s", data.getMessageId());
            return;
        }
        EventStorage state = createState(target);
        current = state;
        data.state = target;
        Logger.debug(TAG, "Message %s switched from %s to %s", data.getMessageId(), previous, target);
        NotifyLogicStateEnum next = state.onEnter(previous);
        state.onEnterState(previous);
        state.save();
        if (next != null && next != target) {
            requestSwitch(next);
        }
    }

    private void requestSwitch(NotifyLogicStateEnum next) {
        post(MessageUtils.create(MessageType.NOTIFY_STATE_SWITCH, data.getMessageId(), next));
    }
}

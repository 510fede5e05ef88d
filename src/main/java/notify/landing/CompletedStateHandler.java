package notify.landing;

import android.os.Message;

import bf.EventStorage;

import pf.ImageLoader;

import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

import vf.MessageBus;
import vf.MessageType;

import events.NotifySettings;

import dagger.Lazy;

/**
 * Terminal state: both transition methods ignore their arguments and return COMPLETED, so once the
 * notification logic reaches this handler it stays here for every later state check or message.
 */
public final class CompletedStateHandler extends EventStorage {

    public CompletedStateHandler(final NotifyLogicData notifyData, final a_2<MessageBus> messageBusHolder,
                                 final a_2<NotifySettings> notifySettingsHolder, final a_2<ImageLoader> imageLoaderHolder) {
        super(NotifyLogicStateEnum.COMPLETED, notifyData, messageBusHolder, notifySettingsHolder, imageLoaderHolder);
    }

    @Override
    public final NotifyLogicStateEnum nextState(final NotifyLogicStateEnum currentState) {
        return NotifyLogicStateEnum.COMPLETED;
    }

    @Override
    public final NotifyLogicStateEnum nextStateOnMessage(final MessageType type, final Message msg) {
        return NotifyLogicStateEnum.COMPLETED;
    }
}

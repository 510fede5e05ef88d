/*
 * State handler for the COMPLETED notify logic state: the constructor passes that state along with
 * the shared data and providers to the parent, and both entering the state and handling any
 * message return COMPLETED, ignoring their inputs. So once the logic reaches this state, nothing
 * handled here moves it elsewhere.
 */
package notify.landing;

import android.os.Message;

import logic.EventStorage;

import core.ImageLoader;

import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

import messaging.MessageBus;
import messaging.MessageType;

import events.NotifySettings;

import javax.inject.Provider;

public final class CompletedStateHandler extends EventStorage {

    public CompletedStateHandler(final NotifyLogicData notifyData, final Provider<MessageBus> messageBusHolder,
                                 final Provider<NotifySettings> notifySettingsHolder, final Provider<ImageLoader> imageLoaderHolder) {
        super(NotifyLogicStateEnum.COMPLETED, notifyData, messageBusHolder, notifySettingsHolder, imageLoaderHolder);
    }

    @Override
    public final NotifyLogicStateEnum onEnter(final NotifyLogicStateEnum currentState) {
        return NotifyLogicStateEnum.COMPLETED;
    }

    @Override
    public final NotifyLogicStateEnum handleMessage(final MessageType type, final Message msg) {
        return NotifyLogicStateEnum.COMPLETED;
    }
}

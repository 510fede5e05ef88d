/*
 * A starting state with no logic of its own: entering it and handling any message both return
 * WAITING_FOR_CONTENT_AND_EVENT, whatever the previous state or the message, so the state machine
 * moves straight on to waiting.
 */
package inapp.states;

import android.os.Message;

import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

import events.NotifySettings;

import messaging.MessageBus;
import messaging.MessageType;
import core.ImageLoader;
import javax.inject.Provider;
import logic.EventStorage;

public final class InitialState
	extends EventStorage
{
	public InitialState(NotifyLogicData data, Provider<MessageBus> messageBusRef, Provider<NotifySettings> settingRef, Provider<ImageLoader> imageRef)
	{
		super(NotifyLogicStateEnum.INITIAL, data, messageBusRef, settingRef, imageRef);
	}

	@Override
	public final NotifyLogicStateEnum onEnter(NotifyLogicStateEnum previousState)
	{
		return NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT;
	}

	@Override
	public final NotifyLogicStateEnum handleMessage(MessageType messageType, Message message)
	{
		return NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT;
	}
}

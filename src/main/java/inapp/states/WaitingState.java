/*
 * Holds an in-app message until three conditions hold together: the app is in the foreground, the
 * events handler reports that it should fire, and the content files are downloaded. onEnter
 * updates the event subscription and starts a batch download, remembering its key. handleMessage
 * updates state from fire, removal and download messages, then rechecks all three conditions after
 * every message. When they hold, it unsubscribes, records a fire timestamp, saves settings, resets
 * the handler and moves to LANDED.
 */
package inapp.states;

import android.os.Message;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;

import core.HandlerProvider;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.IllegalContentException;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.InApp;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyFireHandlerData;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyInAppLogicData;

import app.notify.image.ImageDownloader;
import logic.EventStorage;
import events.AnalyticsTracker;
import events.AppStateSource;
import events.NotifySettings;
import core.ImageLoader;
import inapp.InAppEventsHandler;
import inapp.TimeProvider;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import javax.inject.Provider;

public final class WaitingState
	extends EventStorage
{
	/**
	 * Shares inAppData, the message and fireHandler with this state; its shouldFire result is one
	 * of the three fire conditions.
	 */
	public InAppEventsHandler eventsHandler;
	public final TimeProvider fireHandler;
	private final Provider<AppStateSource> configProvider;
	private final ImageDownloader fileLoader;
	/**
	 * Key of the batch started in onEnter; only NOTIFY_DOWNLOAD_BATCH messages carrying this key
	 * change allFilesDownloaded.
	 */
	private String downloadKey = null;
	public boolean allFilesDownloaded;
	private final NotifyInAppLogicData inAppData;

	public WaitingState(NotifyLogicData data,
			Provider<MessageBus> messageBusRef,
			HandlerProvider handler,
			Provider<AnalyticsTracker> tracker,
			Provider<AppStateSource> appState,
			ImageDownloader fileLoader,
			Provider<NotifySettings> settingRef,
			Provider<ImageLoader> imageRef)
	throws IllegalContentException
	{
		super(NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT, data,  messageBusRef, settingRef, imageRef);
		this.configProvider = appState;
		this.fileLoader = fileLoader;
		// The cast requires the logic data to be the in-app subtype; any other type fails here
		// with ClassCastException.
		this.inAppData = (NotifyInAppLogicData) data;
		this.fireHandler = new TimeProvider(this.inAppData, data.getMessage(), settingRef);
		this.eventsHandler = new InAppEventsHandler(this.inAppData, this, data.getMessage(), messageBusRef, handler, tracker, appState, this.fireHandler);
	}

	@Override
	public final NotifyLogicStateEnum onEnter(NotifyLogicStateEnum previousState) throws IllegalContentException
	{
		Logger.verbose("NotifyInAppStateWaiting", "Init for message %s. All Event triggered: %s", logicData.getMessageId(), eventsHandler.shouldFire());
		eventsHandler.updateSubscription();
		// A null batch key means nothing is left to download, so the download condition is met at
		// once.
		String batchKey = fileLoader.startBatch(getContentUrls());

		if (batchKey == null)
		{
			allFilesDownloaded = true;
			Logger.verbose("NotifyInAppStateWaiting", "All file already download for %s", logicData.getMessageId());
		}
		else
		{
			downloadKey = batchKey;
		}

		return NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT;
	}

	@Override
	public final NotifyLogicStateEnum handleMessage(MessageType messageType, Message message) throws IllegalContentException
	{

		switch(messageType) 
		{
			case NOTIFY_INAPP_LOGIC_EVENTS_HANDLER_FIRE:
				String eventId = MessageUtils.getArg(message, String.class);
				NotifyGcmMessage gcmMessage = logicData.getMessage();
				// Only a fire message carrying this message's id triggers onEventsTriggered; any
				// other id goes straight to the common check below.
				if ((gcmMessage.type == NotifyGcmMessage.MessageType.INAPP ? gcmMessage.getMessageId() : gcmMessage.getMessageId()).equals(eventId))
				{
					NotifyGcmMessage current = logicData.getMessage();
					if (current.type != NotifyGcmMessage.MessageType.INAPP)
					{
						throw new IllegalContentException("No inapp for type " + current.type);
					}
					InApp inApp = current.inapp;
					if (inApp == null)
					{
						Logger.warn("NotifyGcmMessage", "InApp must be set");
						throw new IllegalContentException("Alias must be set");
					}
					if (inApp.trigger_events == null)
					{
						// A missing trigger list is replaced by an empty one so that the log line
						// below can call toArray.
						inApp.trigger_events = Collections.emptyList();
					}
					Logger.verbose("NotifyInAppStateWaiting", "All event for message %s handled! Events: %s",
						new Object[]{
										eventId,
										Arrays.toString(
														inApp.trigger_events
						.toArray())
					});
					onEventsTriggered();
				}
				break;
			case NOTIFY_INAPP_REMOVE:
			{
				String messageId = MessageUtils.getArg(message, String.class);
				if (TextUtils.equals(this.logicData.getMessageId(), messageId))
				{
					NotifyInAppLogicData inAppLogic = this.inAppData;
					// Both stored handler data objects are cleared and the handler is reset only
					// when the removal targets this message's id.
					inAppLogic.notifyEventsHandlerData = null;
					inAppLogic.notifyFireHandlerData = null;
					this.eventsHandler.reset();
					break;
				}
				break;
			}
			case NOTIFY_DOWNLOAD_BATCH:
				String batchKey = MessageUtils.getArg(message, String.class, 0);
				Boolean downloadSuccess = MessageUtils.getArg(message, Boolean.class, 1);
				if (TextUtils.equals(batchKey, downloadKey))
				{
					// The success flag is unboxed here, so the message must carry a non-null
					// Boolean at index 1.
					allFilesDownloaded = downloadSuccess;
					Logger.verbose("NotifyInAppStateWaiting", "Download content for %s is %s", logicData.getMessageId(), downloadSuccess);
				}
			default:
				break;
		}


		Logger.verbose("NotifyInAppStateWaiting", "Check complete inapp %s. AllEventTriggered: %s. AllDownload: %s", logicData.getMessageId(), eventsHandler.shouldFire(), allFilesDownloaded);
		// Evaluated after every message type, not just the three handled above, so any message can
		// complete a waiting message once all three flags hold.
		boolean fireConditions = configProvider.get().getSessionInfo().foreground && this.eventsHandler.shouldFire() && this.allFilesDownloaded;
		if (fireConditions)
		{
			Logger.info("NotifyInAppStateWaiting", "Landed!");
			// Listeners are removed and subscribedEvents is set to null before landing; this step
			// is skipped if the handler has already unsubscribed.
			if (eventsHandler.subscribedEvents != null)
			{
				eventsHandler.subscriptionManager.get().removeListener(eventsHandler.subscribedEvents, eventsHandler);
				Logger.verbose("NotifyInAppEventsHandler", "Stop listening events %s", Arrays.toString(eventsHandler.subscribedEvents.toArray()));
				eventsHandler.subscribedEvents = null;
			}
			Logger.info("NotifyInAppFireHandler", "Handle on fire");
			NotifyFireHandlerData fireData = this.fireHandler.fireData;
			long currentTimeMillis = System.currentTimeMillis();
			// keep at most "limit" fire timestamps, dropping the oldest
			if (fireData.limit != 0 && fireData.timestamps.size() == fireData.limit)
			{
				// With limit 3 and timestamps [t1, t2, t3], t1 is dropped and now is appended,
				// giving [t2, t3, now]. A limit of 0 never drops anything.
				fireData.timestamps.removeFirst();
			}
			fireData.timestamps.addLast(currentTimeMillis);
			// The new timestamp is persisted through the settings before the handler is reset.
			this.fireHandler.settingsRef.get().save();
			eventsHandler.reset();
			return NotifyLogicStateEnum.LANDED;
		} else {
			return NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT;
		}
	}
}

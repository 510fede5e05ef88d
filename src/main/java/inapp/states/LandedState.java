/*
 * Shows the landing screen of an in-app message once the app is in the foreground, and reports the
 * outcome to analytics. onEnter checks the foreground session, resolves the landing named by the
 * in-app section from its landing map and hands it to launchActivity. launchActivity starts the
 * activity and tracks an opened or error event. A missing landing or a failed launch yields
 * COMPLETED, and handleMessage maps COMPLETED from the superclass back to the waiting state.
 */
package inapp.states;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import java.util.Map;

import org.json.JSONObject;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.IllegalContentException;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.InApp;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.Notification.Landing;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import ru.pelraro.libnotify.ui.activities.NewImageAndTextActivity;

import app.request.RequestExecutor;
import events.AnalyticsTracker;
import events.AppStateSource;
import events.NotifySettings;
import core.ImageLoader;
import notify.landing.LandedStateHandler;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import javax.inject.Provider;

public final class LandedState
	extends LandedStateHandler
{
	private final Context appContext;

	/**
	 * Read on each onEnter to decide whether the app session is in the foreground.
	 */
	private final Provider<AppStateSource> appState;

	private final Provider<AnalyticsTracker> analyticsTracker;

	public LandedState(NotifyLogicData data,
			Context appContext,
			Provider<MessageBus> messageBusRef,
			Provider<AppStateSource> appState,
			Provider<AnalyticsTracker> analyticsTracker,
			RequestExecutor requestExecutor,
			NotifyRequestFactory requestFactory,
			Provider<NotifySettings> settingRef,
			Provider<ImageLoader> imageRef)
	{
		super(NotifyLogicStateEnum.LANDED, data, messageBusRef,  analyticsTracker, requestExecutor, requestFactory, appContext, settingRef, imageRef);
		this.appContext = appContext;
		this.appState = appState;
		this.analyticsTracker = analyticsTracker;
	}

	/**
	 * Returns the in-app landing map after checking that the message has type INAPP and carries an
	 * in-app section; if either check fails, it throws IllegalContentException.
	 */
	@Override
	public final Map<String, Landing> getLandings() throws IllegalContentException
	{
		NotifyGcmMessage message = logicData.getMessage();
		if (message.type != NotifyGcmMessage.MessageType.INAPP)
		{
			throw new IllegalContentException("No inapp for type " + message.type);
		}
		InApp inApp = message.inapp;
		if (inApp == null)
		{
			Logger.warn("NotifyGcmMessage", "InApp must be set");
			throw new IllegalContentException("Alias must be set");
		}
		return (Map<String, Landing>) NotifyGcmMessage.requireNonNull(inApp.landing, "InAppLandingMap");
	}

	@Override
	public final NotifyLogicStateEnum onEnter(NotifyLogicStateEnum previousState) throws IllegalContentException
	{
		// If the app is in the background, the machine goes back to waiting and nothing is shown.
		if (!this.appState.get().getSessionInfo().foreground)
		{
			return NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT;
		}

		NotifyGcmMessage message = logicData.getMessage();
		if (message.type != NotifyGcmMessage.MessageType.INAPP)
		{
			throw new IllegalContentException("No inapp for type " + message.type);
		}

		InApp inApp = message.inapp;
		if (inApp == null)
		{
			Logger.warn("NotifyGcmMessage", "InApp must be set");
			throw new IllegalContentException("Alias must be set");
		}
		// The landing name is checked by requireNotEmpty and is used both as the map key below and
		// as the activity_id extra.
		String landingName = NotifyGcmMessage.requireNotEmpty(inApp.inapp_landing, "InAppLanding");

		message = logicData.getMessage();
		if (message.type != NotifyGcmMessage.MessageType.INAPP)
		{
			throw new IllegalContentException("No inapp for type " + message.type);
		}

		inApp = message.inapp;
		if (inApp == null)
		{
			Logger.warn("NotifyGcmMessage", "InApp must be set");
			throw new IllegalContentException("Alias must be set");
		}
		Landing inAppLanding = ((Map<String, Landing>) NotifyGcmMessage.requireNonNull(inApp.landing, "InAppLandingMap")).get(landingName);

		// A name with no entry in the map ends this message as COMPLETED without starting any
		// activity.
		if (inAppLanding == null)
		{
			return NotifyLogicStateEnum.COMPLETED;
		}

		else
		{
			return launchActivity(inAppLanding, landingName);
		}
	}

	/**
	 * Returns LANDED when the activity starts and the opened event is tracked. Anything thrown in
	 * between, including a null landing type that is checked after startActivity, is logged,
	 * tracked as ActivityError and turned into COMPLETED.
	 */
	private NotifyLogicStateEnum launchActivity(Landing appLanding, String landingName)
	{
		try
		{
			Intent intent = new Intent(this.appContext, NewImageAndTextActivity.class);
			intent.setFlags(335544320);
			intent.putExtra("notification_id", logicData.getMessageId());
			intent.putExtra("activity_id", landingName);
			this.appContext.startActivity(intent);
			AnalyticsTracker tracker = this.analyticsTracker.get();
			Landing.LandingType type = appLanding.type;
			if (type == null)
			{
				throw new IllegalContentException("Type cannot be null!");
			}
			Map<String, String> properties = getEventParams();
			NotifyGcmMessage message = logicData.getMessage();
			// metadataJson is filled from metadata on first use and then reused. It stays null
			// when metadata is null.
			if (message.metadataJson == null)
			{
				JSONObject metadata = message.metadata;
				if (metadata != null)
				{
					message.metadataJson = metadata.toString();
				}
			}
			tracker.trackEvent("NotifyMessageLandingOpened", type, properties, message.metadataJson, getEventContext());
		}

		catch (Throwable throwable)
		{
			Logger.error("NotifyInAppStateLanded", "Failed to start activity", throwable);
			AnalyticsTracker tracker = this.analyticsTracker.get();
			Map<String, String> properties = getEventParams();
			NotifyGcmMessage message = logicData.getMessage();
			if (message.metadataJson == null)
			{
				JSONObject metadata = message.metadata;
				if (metadata != null)
				{
					message.metadataJson = metadata.toString();
				}
			}
			tracker.trackEvent("NotifyMessageErrorType", "ActivityError", properties, message.metadataJson, getEventContext());
			return NotifyLogicStateEnum.COMPLETED;
		}
		return NotifyLogicStateEnum.LANDED;
	}

	@Override
	public final NotifyLogicStateEnum handleMessage(MessageType messageType, Message message) throws IllegalContentException
	{
		// Adjusts the superclass outcome: COMPLETED becomes WAITING_FOR_CONTENT_AND_EVENT, a null
		// result keeps the machine in LANDED, and any other state passes through unchanged.
		NotifyLogicStateEnum newState = super.handleMessage(messageType, message);
		if (newState == NotifyLogicStateEnum.COMPLETED)
		{
			return NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT;
		}
		return newState != null ? newState : NotifyLogicStateEnum.LANDED;
	}
}

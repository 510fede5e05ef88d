/*
 * Handles the UI messages that reach a notification in its landed state and turns each one into
 * actions, analytics events and a next logic state. handleMessage dispatches on the message type.
 * It reads the "activity_id" from the message bundle and looks the landing up in the map that the
 * subclass supplies through getLandings. The base class then runs actions, resolves the landing
 * and launches the main activity. A non-null return names the next state, and null is returned for
 * messages that choose none. A landing whose type is null aborts handling with
 * IllegalContentException.
 */
package notify.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.Notification;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;

import app.request.RequestExecutor;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import callback.RequestCallback;
import events.AnalyticsTracker;
import events.NotifySettings;
import core.ImageLoader;
import javax.inject.Provider;
import logging.Logger;

/**
 * Subclasses supply only the landing map. The constructor passes every dependency up to the base
 * class and keeps its own references to the tracker and context, which openUrl uses.
 */
public abstract class LandedStateHandler extends LandingActionHandler {

    private static final String TAG = "NotifyCommonStateLanded";

    /**
     * The base class holds these references in private fields, so this class keeps separate copies
     * of them.
     */
    private final Provider<AnalyticsTracker> eventTracker;
    private final Context context;

    public LandedStateHandler(final NotifyLogicStateEnum state,
                              final NotifyLogicData data,
                              final Provider<MessageBus> messageBusProvider,
                              final Provider<AnalyticsTracker> eventTracker,
                              final RequestExecutor stateStorage,
                              final NotifyRequestFactory requests,
                              Context context,
                              final Provider<NotifySettings> notifySettings,
                              final Provider<ImageLoader> imageLoader) {
        super(state, data, messageBusProvider, eventTracker, stateStorage, requests,
                context, notifySettings, imageLoader);
        this.eventTracker = eventTracker;
        this.context = context;
    }

    /**
     * Opens any URL from a content click as a view intent and always returns COMPLETED. A launch
     * failure, such as a URL that no installed activity can handle, is logged and tracked as a URL
     * error instead of being thrown to the caller.
     */
    private NotifyLogicStateEnum openUrl(final String url) {
        try {
            final Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets startActivity work when the Context is not an Activity, and CLEAR_TOP
            // reuses an existing instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            // The click is tracked only after startActivity returns, so a failed launch records
            // the error event and never the click event.
            eventTracker.get().trackEvent("NotifyMessageContentUrlClicked",
                    url, getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        } catch (Throwable error) {
            Logger.error(TAG, "Failed to open web link", error);
            eventTracker.get().trackEvent("NotifyMessageContentUrlError",
                    url, getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        }
        return NotifyLogicStateEnum.COMPLETED;
    }

    @Override
    public NotifyLogicStateEnum handleMessage(final MessageType type, final Message msg)
            throws NotifyGcmMessage.IllegalContentException {
        Logger.debug(TAG, "handle msg %s (data = %s)", type, msg);
        switch (type) {
            // A dismiss on an ACTIVITY landing records the close and runs the activity's dismiss
            // actions, in that order. It then follows dismiss_landing and launches the main
            // activity only when that landing's type is OPEN_MAIN. The result is COMPLETED even
            // when the id is empty, unknown or belongs to a landing of another type.
            case NOTIFY_MANAGER_DISMISS_ACTION: {
                final Bundle params = MessageUtils.getArg(msg, Bundle.class);
                final String activityId = params.getString("activity_id");
                if (!TextUtils.isEmpty(activityId)) {
                    final Notification.Landing landing = (getLandings()).get(activityId);
                    if (landing != null) {
                        final Notification.Landing.LandingType landingType = landing.type;
                        if (landingType == null) {
                            throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                        }
                        if (landingType == Notification.Landing.LandingType.ACTIVITY) {
                            final Notification.Landing.Activity activity =
                                    (Notification.Landing.Activity) NotifyGcmMessage.requireNonNull(landing.activity, "Activity");
                            eventTracker.get().trackEvent("NotifyMessageDismissed",
                                    "ActivityClose", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
                            final Notification.Action[] actions = activity.dismiss_actions;
                            // A null action array is replaced by the shared empty one, because
                            // processActions reads the array's length and iterates without a null
                            // check.
                            processActions(actions != null ? actions : NotifyGcmMessage.emptyActions());

                            final Map<String, Notification.Landing> landings = getLandings();
                            final Notification.Landing dismissLanding = Notification.findLanding(activity.dismiss_landing, landings);
                            final Notification.Landing.LandingType type1 = dismissLanding.type;
                            if (type1 == null) {
                                throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                            }
                            // Only OPEN_MAIN has an effect here, and every other type of dismiss
                            // landing is ignored.
                            switch (type1) {
                                case OPEN_MAIN:
                                    openMainActivity();
                                    break;
                            }
                        }
                    }
                }
                return NotifyLogicStateEnum.COMPLETED;
            }
            // button_index defaults to -1 when it is absent, so a missing index is ignored. The
            // index must fall inside the button array: with 3 buttons, index 2 selects the third
            // button, while index 3 fails the bounds check and ends at the null return.
            case NOTIFY_MANAGER_BUTTON_ACTION: {
                final Bundle params = MessageUtils.getArg(msg, Bundle.class);
                final String activityId = params.getString("activity_id");
                if (!TextUtils.isEmpty(activityId)) {
                    final Notification.Landing landing = (getLandings()).get(activityId);
                    if (landing != null) {
                        final Notification.Landing.LandingType landingType = landing.type;
                        if (landingType == null) {
                            throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                        }
                        if (landingType == Notification.Landing.LandingType.ACTIVITY) {
                            final Notification.Landing.Activity activity =
                                    (Notification.Landing.Activity) NotifyGcmMessage.requireNonNull(landing.activity, "Activity");
                            final int selectedIndex = params.getInt("button_index", -1);
                            if (selectedIndex >= 0) {
                                final Notification.Button[] buttons = activity.buttons;
                                // When the landing defines no buttons, the bound comes from the
                                // shared empty array, so the same bounds check covers both cases.
                                final int safeLength = buttons != null ? buttons.length : NotifyGcmMessage.emptyButtons().length;
                                if (selectedIndex < safeLength) {
                                    final Notification.Button button = buttons != null ? buttons[selectedIndex] : NotifyGcmMessage.emptyButtons()[selectedIndex];
                                    final Map<String, Notification.Landing> landings = getLandings();
                                    final Notification.Landing buttonLanding = Notification.findLanding(button.landing, landings);
                                    NotifyGcmMessage.requireNotEmpty(button.landing, "Landing");
                                    // The button's landing is handled first, which may launch an
                                    // app, a link or the main activity. The button's own actions
                                    // run afterwards, and the landing's state becomes the next
                                    // state.
                                    final NotifyLogicStateEnum state = handleLanding(buttonLanding);
                                    if (state != null) {
                                        final Notification.Action[] actions = button.actions;
                                        processActions(actions != null ? actions : NotifyGcmMessage.emptyActions());
                                    }
                                    return state;
                                }
                            }
                        }
                    }
                }
                // Reached when the id, landing, type or index does not match, and it leads to the
                // null return.
                break;
            }
            // Argument 0 is read as a Bundle but not used. Argument 1 holds the URL, and opening
            // it always yields COMPLETED.
            case NOTIFY_MANAGER_URL_CLICK_ACTION: {
                MessageUtils.getArg(msg, Bundle.class, 0);
                final String url = MessageUtils.getArg(msg, String.class, 1);
                return openUrl(url);
            }
            // Opening an ACTIVITY landing runs its open_actions and then yields null, so no next
            // state is chosen.
            case NOTIFY_MANAGER_OPEN_ACTION: {
                final Bundle params = MessageUtils.getArg(msg, Bundle.class);
                final String activityId = params.getString("activity_id");
                if (!TextUtils.isEmpty(activityId)) {
                    final Notification.Landing landing = (getLandings()).get(activityId);
                    if (landing != null) {
                        final Notification.Landing.LandingType landingType = landing.type;
                        if (landingType == null) {
                            throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                        }
                        if (landingType == Notification.Landing.LandingType.ACTIVITY) {
                            final Notification.Landing.Activity activity =
                                    (Notification.Landing.Activity) NotifyGcmMessage.requireNonNull(landing.activity, "Activity");
                            final Notification.Action[] actions = activity.open_actions;
                            processActions(actions != null ? actions : NotifyGcmMessage.emptyActions());
                        }
                    }
                }
                break;
            }
            // Delegates to the overridable hook, so subclasses can change what a close produces.
            case NOTIFY_MANAGER_LANDING_CLOSED: {
                return onLandingClosed();
            }
            case NOTIFY_MANAGER_LANDING_RENDER_FAILED: {
                eventTracker.get().trackEvent("NotifyMessageErrorType",
                        "LandingRenderError", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
                return NotifyLogicStateEnum.COMPLETED;
            }
            // The callback at argument 1 receives the current message with null as its second
            // argument, and the message yields null.
            case NOTIFY_MANAGER_REQUEST_DATA: {
                final RequestCallback callback = MessageUtils.getArg(msg, RequestCallback.class, 1);
                callback.onData(logicData.getMessage(), null);
                break;
            }
        }
        return null;
    }

    /**
     * By default a close records an ActivityHide dismissal and completes. The method is protected
     * and not final, so subclasses may override it.
     */
    protected NotifyLogicStateEnum onLandingClosed() {
        eventTracker.get().trackEvent("NotifyMessageDismissed",
                "ActivityHide", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        return NotifyLogicStateEnum.COMPLETED;
    }

    /**
     * Maps each landing id, the value carried as "activity_id" in UI messages, to its landing.
     * Lookups use get, so an unknown id yields null and the message is ignored.
     */
    protected abstract Map<String, Notification.Landing> getLandings()
            throws NotifyGcmMessage.IllegalContentException;
}

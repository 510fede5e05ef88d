/*
 * Provides the shared behaviour of notification states that show landings. It turns a landing
 * definition into its effect: staying landed, launching the app's main activity, opening a web
 * link, resolving a deep link, or dismissing. It also runs a landing's non-visual actions, which
 * are server callbacks and analytics events. The link and main-activity launchers catch their own
 * failures, log them, record a NotifyMessageErrorType event and still report COMPLETED. Every
 * analytics call shares the event params and event context and uses the metadata JSON cached by
 * metadataOf.
 */
package notify.landing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.Notification;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage.Notification.Landing;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;

import app.request.RequestExecutor;
import messaging.MessageBus;
import events.AnalyticsTracker;
import events.NotifySettings;
import core.ImageLoader;
import javax.inject.Provider;
import logging.Logger;
import logic.EventStorage;

/**
 * Dependencies are held in private fields. Subclasses reach them only through the protected final
 * helpers handleLanding, processActions and openMainActivity.
 */
public abstract class LandingActionHandler extends EventStorage {

    private static final String TAG = "NotifyCommonStateUI";

    private final Provider<AnalyticsTracker> eventTracker;
    private final RequestExecutor stateStorage;
    private final NotifyRequestFactory requests;
    private final Context context;

    public LandingActionHandler(final NotifyLogicStateEnum state,
                                final NotifyLogicData data,
                                final Provider<MessageBus> messageBusProvider,
                                final Provider<AnalyticsTracker> eventTracker,
                                final RequestExecutor stateStorage,
                                final NotifyRequestFactory requests,
                                Context context,
                                final Provider<NotifySettings> notifySettings,
                                final Provider<ImageLoader> imageLoader) {
        super(state, data, messageBusProvider, notifySettings, imageLoader);
        this.eventTracker = eventTracker;
        this.stateStorage = stateStorage;
        this.requests = requests;
        this.context = context;
    }

    // Serializes the message metadata once and caches it on the message.
    static String metadataOf(final NotifyGcmMessage message) {
        // When metadata is null, metadataJson stays null, so the method returns null and checks
        // again on each call. Once the string is cached, later changes to metadata are not
        // reflected.
        if (message.metadataJson == null) {
            final JSONObject metadata = message.metadata;
            if (metadata != null) {
                message.metadataJson = metadata.toString();
            }
        }
        return message.metadataJson;
    }

    /**
     * The type check sits inside the try, so a landing that is not WEBLINK is tracked as
     * WebLinkError instead of being thrown. The link must be non-null and its url non-empty. The
     * result is COMPLETED in every case.
     */
    private NotifyLogicStateEnum openWebLink(final Notification.Landing landing) {
        try {
            if (landing.type != Landing.LandingType.WEBLINK) {
                throw new NotifyGcmMessage.IllegalContentException("No link for type " + landing.type);
            }
            final Landing.Link link = (Landing.Link) NotifyGcmMessage.requireNonNull(landing.weblink, "WebLink");
            final Uri uri = Uri.parse(NotifyGcmMessage.requireNotEmpty(link.url, "LinkUrl"));
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            final AnalyticsTracker tracker = eventTracker.get();
            final Landing.LandingType landingType = landing.type;
            if (landingType == null) {
                throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
            }
            // The tracked value is the landing type itself, here WEBLINK, and not the URL.
            tracker.trackEvent("NotifyMessageLandingOpened",
                    landingType, getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        } catch (Throwable error) {
            Logger.error(TAG, "Failed to open web link", error);
            eventTracker.get().trackEvent("NotifyMessageErrorType",
                    "WebLinkError", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        }
        return NotifyLogicStateEnum.COMPLETED;
    }

    /**
     * Prefers an activity of this app over any external handler. It queries every activity that
     * matches the view intent, keeps only those whose package equals this app's package, and
     * starts the first one whose class loads, addressed explicitly with the same URI. Only when
     * none of them starts does it send the implicit intent, which lets the system choose any
     * handler.
     */
    private NotifyLogicStateEnum openDeepLink(final Notification.Landing landing) {
        try {
            if (landing.type != Landing.LandingType.DEEPLINK) {
                throw new NotifyGcmMessage.IllegalContentException("No link for type " + landing.type);
            }
            final Landing.Link link = (Landing.Link) NotifyGcmMessage.requireNonNull(landing.deeplink, "Link");
            final Uri uri = Uri.parse(NotifyGcmMessage.requireNotEmpty(link.url, "LinkUrl"));
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            final PackageManager pm = context.getPackageManager();
            boolean startedActivity = false;
            final List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
            // Filtering is done in a separate pass so that the debug log shows the full list of
            // local candidates before any launch is attempted.
            final List<ActivityInfo> filtered = new ArrayList<>(list.size());
            for (ResolveInfo ri : list) {
                final ActivityInfo ai = ri.activityInfo;
                if (ai != null && TextUtils.equals(context.getPackageName(), ai.packageName)) {
                    filtered.add(ai);
                }
            }
            Logger.debug(TAG, "Found activities for deep link: %s\n%s", uri, filtered);
            for (ActivityInfo ai : filtered) {
                // Each candidate has its own try, so one failure does not stop the search. For
                // example, with two matching activities where the first class cannot be loaded,
                // the error is logged and the second activity is launched.
                try {
                    final Class<?> klass = Class.forName(ai.name);
                    final Intent local = new Intent(context, klass);
                    local.setData(uri);
                    local.setAction(Intent.ACTION_VIEW);
                    local.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(local);
                    startedActivity = true;
                    Logger.debug(TAG, "Local activity %s launched for deep link: %s", ai.name, uri);
                    break;
                } catch (Throwable error) {
                    Logger.error(TAG, "Failed to open deep link with local ", error);
                }
            }
            // The flags are set on the implicit intent only here, because the explicit intents
            // above carry their own flags.
            if (!startedActivity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
            final AnalyticsTracker tracker = eventTracker.get();
            final Landing.LandingType landingType = landing.type;
            if (landingType == null) {
                throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
            }
            tracker.trackEvent("NotifyMessageLandingOpened",
                    landingType, getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        } catch (Throwable error) {
            Logger.error(TAG, "Failed to open deep link", error);
            // Failures anywhere in the query, the fallback launch or the tracking are reported as
            // a single DeepLinkError. The result is still COMPLETED.
            eventTracker.get().trackEvent("NotifyMessageErrorType",
                    "DeepLinkError", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        }
        return NotifyLogicStateEnum.COMPLETED;
    }

    /**
     * ACTIVITY and WEBVIEW return LANDED without launching anything. DISMISS records an
     * ActivityClose dismissal and completes. OPEN_MAIN, WEBLINK and DEEPLINK go to launchers that
     * always return COMPLETED, so the result is never null. A null type throws
     * IllegalContentException, and any other type throws IllegalArgumentException.
     */
    protected final NotifyLogicStateEnum handleLanding(final Notification.Landing landing)
            throws NotifyGcmMessage.IllegalContentException {
        final Landing.LandingType landingType = landing.type;
        if (landingType == null) {
            throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
        }
        switch (landingType) {
            case ACTIVITY: {
                return NotifyLogicStateEnum.LANDED;
            }
            case OPEN_MAIN: {
                return openMainActivity();
            }
            case WEBVIEW: {
                return NotifyLogicStateEnum.LANDED;
            }
            case DISMISS: {
                eventTracker.get().trackEvent("NotifyMessageDismissed",
                        "ActivityClose", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
                return NotifyLogicStateEnum.COMPLETED;
            }
            case WEBLINK: {
                return openWebLink(landing);
            }
            case DEEPLINK: {
                return openDeepLink(landing);
            }
            default: {
                throw new IllegalArgumentException("Type is not supported: " + landing.type);
            }
        }
    }

    /**
     * The array must be non-null, because its length is logged before the loop. Actions run in
     * order. A null action type throws, which leaves the earlier actions done and skips the later
     * ones.
     */
    protected final void processActions(final Notification.Action[] actions)
            throws NotifyGcmMessage.IllegalContentException {
        Logger.debug(TAG, "Process non visualized actions (count = %d)", actions.length);
        for (Notification.Action action : actions) {
            final Notification.Action.ActionType actionType = action.type;
            if (actionType == null) {
                throw new NotifyGcmMessage.IllegalContentException("ActionType cannot be null!");
            }
            switch (actionType) {
                case CALLBACK: {
                    // A callback failure is caught and tracked as ContentFormatError, so the
                    // remaining actions still run.
                    try {
                        stateStorage.execute(requests.createCallbackRequest(NotifyGcmMessage.requireNotEmpty(action.name, "Name")));
                    } catch (Throwable error) {
                        eventTracker.get().trackEvent("NotifyMessageErrorType",
                                "ContentFormatError", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
                        Logger.errorFormat(TAG, error, "failed to execute callback url: %s",
                                action.name);
                    }
                    break;
                }
                // An event action is tracked under the action's own name, with its value as the
                // event value. Unlike a callback, it is not wrapped in a try, so an exception here
                // stops the loop.
                case EVENT: {
                    eventTracker.get().trackEvent(NotifyGcmMessage.requireNotEmpty(action.name, "Name"),
                            action.value, getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
                    break;
                }
                default:
                    throw new IllegalArgumentException("Type is not supported: " + action.type);
            }
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the app has no launcher activity, and that case
     * is logged as a warning. The launched flag is set only after both the start and the tracking
     * succeed, so a missing intent and a thrown exception each record exactly one
     * MainActivityError. This includes a tracking failure that happens after the activity has
     * already started.
     */
    protected final NotifyLogicStateEnum openMainActivity() {
        boolean launched = false;
        try {
            final String packageName = context.getPackageName();
            final Intent mainActivityIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (mainActivityIntent != null) {
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainActivityIntent);
                eventTracker.get().trackEvent("NotifyMessageLandingOpened",
                        Landing.LandingType.OPEN_MAIN, getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
                launched = true;
            } else {
                Logger.warn(TAG, "Failed to find main activity");
            }
        } catch (Throwable error) {
            Logger.error(TAG, "Failed to start main activity", error);
        }
        if (!launched) {
            eventTracker.get().trackEvent("NotifyMessageErrorType",
                    "MainActivityError", getEventParams(), metadataOf(logicData.getMessage()), getEventContext());
        }
        return NotifyLogicStateEnum.COMPLETED;
    }
}

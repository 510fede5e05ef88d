/*
 * Bridges the public notification API to the library's message loop. Public calls such as
 * collectEvent are checked on the caller's thread and posted as messages to the handler from
 * handlerProvider. handleMessage later unpacks each message's arguments by position and forwards
 * them to the analytics tracker, the settings or a listener supplied by the caller. Collaborators
 * are held as Lazy, so none is built until a message or getter needs it. initialize subscribes
 * this object on the message bus for exactly the eleven types that handleMessage has cases for, so
 * the two lists must be kept in step.
 */
package events;

import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import core.ApiPlugin;
import core.DependencyListBuilder;
import core.HandlerProvider;
import core.ImageLoader;
import core.LifecycleListener;
import core.NotifyModule;
import dagger.Lazy;
import app.request.RequestExecutor;
import app.notify.image.ImageDownloader;
import app.lifecycle.ActivityLifecycleTracker;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;
import push.PushTokenProvider;
import ru.pelraro.libnotify.storage.eventsdb.EventsDbListener;
import state.AppStateStore;
import app.device.BroadcastDeviceInfo;
import logging.ErrorLogger;
import logging.Logger;

final class NotificationApiHandler implements NotificationApi, ApiPlugin, MessageHandler {

    private final MessageBus messageBus;
    /**
     * Read on every message: debug mode widens message-type logging and is the only mode in which
     * the permanent-events query reaches the store.
     */
    private final NotifyModule.ConfigProvider config;
    private final HandlerProvider handlerProvider;
    /**
     * pushManagerInitializer, eventsListener, requestExecutor, gcmHandler, appStateSource,
     * tracker, appStateStore and imageLoader are read only by getDependencies; no message path
     * resolves them.
     */
    private final Lazy<Object> pushManagerInitializer;
    private final Lazy<NotifySettings> settings;
    private final Lazy<BroadcastDeviceInfo> broadcastDeviceInfo;
    private final Lazy<EventsDbListener> eventsListener;
    private final Lazy<RequestExecutor> requestExecutor;
    private final Lazy<PushTokenProvider> pushTokenProvider;
    private final Lazy<Object> gcmHandler;
    private final Lazy<AppStateSource> appStateSource;
    private final Lazy<AnalyticsTracker> analyticsTracker;
    private final Lazy<SessionTracker> tracker;
    private final Lazy<AppStateStore> appStateStore;
    private final Lazy<ImageLoader> imageLoader;
    private final Lazy<ImageDownloader> imageDownloader;

    /**
     * Only stores references; no Lazy is resolved here, so constructing the handler builds none of
     * its collaborators.
     */
    NotificationApiHandler(
                           MessageBus messageBus,
                           HandlerProvider handlerProvider,
                           NotifyModule.ConfigProvider config,
                             Lazy<BroadcastDeviceInfo> broadcastDeviceInfo,
                             Lazy<AppStateSource> appStateSource,
                             Lazy<RequestExecutor> requestExecutor,
                             Lazy<AnalyticsTracker> analyticsTracker,
                             Lazy<NotifySettings> settings,
                             Lazy<PushTokenProvider> pushTokenProvider,
                             Lazy<EventsDbListener> eventsListener,
                             Lazy<Object> gcmHandler,
                             Lazy<ImageLoader> imageLoader,
                             Lazy<Object> pushManagerInitializer,
                             Lazy<ImageDownloader> imageDownloader,
                             ActivityLifecycleTracker lifecycleTracker,
                             Lazy<SessionTracker> tracker,
                             Lazy<AppStateStore> appStateStore
    ) {
        this.messageBus = messageBus;
        this.config = config;
        this.broadcastDeviceInfo = broadcastDeviceInfo;
        this.appStateSource = appStateSource;
        this.handlerProvider = handlerProvider;
        this.requestExecutor = requestExecutor;
        this.analyticsTracker = analyticsTracker;
        this.settings = settings;
        this.pushTokenProvider = pushTokenProvider;
        this.eventsListener = eventsListener;
        this.gcmHandler = gcmHandler;
        this.imageLoader = imageLoader;
        this.pushManagerInitializer = pushManagerInitializer;
        this.imageDownloader = imageDownloader;
        this.appStateStore = appStateStore;
        this.tracker = tracker;

        // Registration comes after every assignment, so handlerProvider never sees this plugin
        // with unset fields.
        handlerProvider.registerPlugin(this);
    }

    /**
     * Reports the Lazy collaborators as LifecycleListener dependencies in the order given to
     * DependencyListBuilder; broadcastDeviceInfo is the one Lazy field not listed.
     */
    @Override
    public List<Lazy<LifecycleListener>> getDependencies() {
        return new DependencyListBuilder()
            .add(analyticsTracker)
            .add(settings)
            .add(gcmHandler)
            .add(pushTokenProvider)
            .add(eventsListener)
            .add(requestExecutor)
            .add(pushManagerInitializer)
            .add(appStateSource)
            .add(imageLoader)
            .add(imageDownloader)
            .add(tracker)
            .add(appStateStore)
            .build();
    }

    @Override
    public void initialize() {
        // These eleven types are exactly the cases in handleMessage; a type added to one list must
        // be added to the other.
        messageBus.register(Arrays.asList(MessageType.NOTIFY_API_COLLECT_EVENT, MessageType.NOTIFY_API_COLLECT_EVENT_BATCH,
                MessageType.NOTIFY_API_SET_PROPERTY, MessageType.NOTIFY_API_SET_PROPERTY_BATCH,
                MessageType.NOTIFY_API_SET_USER_ID, MessageType.NOTIFY_API_ALLOW_DEVICE_ID_TRACKING,
                MessageType.NOTIFY_API_REQUEST_PUSH_TOKEN, MessageType.NOTIFY_API_REQUEST_USER_ID,
                MessageType.NOTIFY_API_QUERY_PERMANENT_EVENTS, MessageType.API_INTERNAL_UNHANDLED_EXCEPTION,
                MessageType.API_INTERNAL_SILENT_EXCEPTION), this);
    }

    @Override
    public void collectEvent(String key, Object value) {
        // TextUtils.isEmpty rejects both null and "", so a bad key fails at once on the caller's
        // thread instead of later inside handleMessage.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Key must be non null");
        }
        // Posts the work instead of tracking it inline. The argument order must match the
        // NOTIFY_API_COLLECT_EVENT case, which reads key at 0, value at 1, the null data map at 2
        // and false at 3, so a plain collectEvent is tracked with flags 0.
        handlerProvider.getHandler()
                .sendMessage(MessageUtils.createMessage(MessageType.NOTIFY_API_COLLECT_EVENT, key, value, null, false));
    }

    @Override
    public ImageDownloader getImageDownloader() {
        // dagger's Lazy builds the downloader on the first call and returns that same instance
        // afterwards.
        return imageDownloader.get();
    }

    @Override
    public String getInstanceId() {
        return broadcastDeviceInfo.get().getInstanceId();
    }

    /**
     * Runs on the handler's thread for each delivered message. Arguments are fetched by index, so
     * each index must match the order the sender packed them in. Returns true for every listed
     * type, even when a listener throws, and false only from the default branch.
     */
    @Override
    public boolean handleMessage(Message message) {
        // Debug configuration selects EXTENDED logging for the message-type lookup; otherwise NONE
        // is used.
        MessageUtils.LogMode mode = config.isDebugMode() ? MessageUtils.LogMode.EXTENDED : MessageUtils.LogMode.NONE;
        MessageType type = MessageUtils.getMessageType(message, "NotificationApi", mode);
        switch (type) {
            case NOTIFY_API_COLLECT_EVENT: {
                final String key = MessageUtils.getArg(message, String.class, 0);
                final Object value = MessageUtils.getArg(message, Object.class, 1);
                final Map<String, String> data = MessageUtils.getArg(message, Map.class, 2);
                final Boolean highPriority = MessageUtils.getArg(message, Boolean.class, 3);

                AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
                // An event starts from flags 0; when highPriority is true, bit 4 is added, so a
                // high-priority event is tracked with flags 4.
                int flags = 0;
                // highPriority is auto-unboxed, so the sender must put a non-null Boolean at index
                // 3; otherwise a NullPointerException is thrown here.
                if (highPriority) {
                    flags |= 4;
                }
                analyticsTracker.trackItem(key, value, data, null, flags);
                return true;
            }
            case NOTIFY_API_SET_PROPERTY: {
                final String key = MessageUtils.getArg(message, String.class, 0);
                final Object value = MessageUtils.getArg(message, Object.class, 1);
                final Boolean highPriority = MessageUtils.getArg(message, Boolean.class, 2);

                AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
                // A property starts from flags 2 instead of 0; with high priority this becomes 2 |
                // 4 = 6.
                int flags = 2;
                if (highPriority) {
                    flags |= 4;
                }
                analyticsTracker.trackItem(key, value, null, null, flags);
                return true;
            }
            case NOTIFY_API_SET_PROPERTY_BATCH: {
                // The batch form passes the whole map to trackItems in one call, using the same
                // flag rules as a single property.
                final Map<String, Object> properties = MessageUtils.getMapArg(message, String.class, Object.class, 0);
                final Boolean highPriority = MessageUtils.getArg(message, Boolean.class, 1);

                AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
                int flags = 2;
                if (highPriority) {
                    flags |= 4;
                }
                analyticsTracker.trackItems(properties, null, flags);
                return true;
            }
            case NOTIFY_API_COLLECT_EVENT_BATCH: {
                // Same as the property batch but starting from flags 0, so a high-priority batch
                // of events uses flags 4.
                final Map<String, Object> events = MessageUtils.getMapArg(message, String.class, Object.class, 0);
                final Boolean highPriority = MessageUtils.getArg(message, Boolean.class, 1);

                AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
                int flags = 0;
                if (highPriority) {
                    flags |= 4;
                }
                analyticsTracker.trackItems(events, null, flags);
                return true;
            }
            case NOTIFY_API_SET_USER_ID: {
                // Read with getNullableArg rather than getSingleArg; the value goes to setUserId
                // unchanged.
                String userId = MessageUtils.getNullableArg(message, String.class);
                settings.get()
                        .setUserId(userId);
                return true;
            }
            case NOTIFY_API_ALLOW_DEVICE_ID_TRACKING: {
                Boolean allow = MessageUtils.getSingleArg(message, Boolean.class);
                settings.get()
                        .setEnabled(allow);
                return true;
            }
            case API_INTERNAL_UNHANDLED_EXCEPTION: {
                // The payload is a Pair holding the thread as first and the throwable as second.
                Pair<Thread, Throwable> pair = MessageUtils.getSingleArg(message, Pair.class);
                String key = "UnhandledException";
                String value = ErrorLogger.formatStackTrace(pair.second, pair.first, 500);
                // Flags 5 include bit 4, which the high-priority paths also set, plus bit 1, which
                // no public call here sets.
                analyticsTracker.get()
                        .trackItem(key, value, null, null, 5);
                return true;
            }
            case API_INTERNAL_SILENT_EXCEPTION: {
                Pair<Thread, Throwable> pair = MessageUtils.getSingleArg(message, Pair.class);
                Thread thread = pair.first;
                Throwable throwable = pair.second;
                String key = "SilentException";
                // Text used when no throwable was passed; a null thread likewise just skips the
                // name prefix below.
                String value = "Throwable is null";
                if (throwable != null) {
                    String format = "%s (%s)";
                    // The cause's class name is used when there is a cause, and the throwable's
                    // own class when there is none. Example: thread "main" with an
                    // IllegalStateException whose message is "boom" and which has no cause gives
                    // "main: boom (java.lang.IllegalStateException)".
                    Throwable cause = throwable.getCause();
                    if (cause == null) {
                        cause = throwable;
                    }
                    value = String.format(Locale.US, format, throwable.getMessage(), cause.getClass()
                            .getName());
                }
                if (thread != null) {
                    value = String.format(Locale.US, "%s: %s", thread.getName(), value);
                }
                analyticsTracker.get()
                        .trackItem(key, value, null, null, 5);
                return true;
            }
            case NOTIFY_API_REQUEST_PUSH_TOKEN: {
                PushTokenListener listener = MessageUtils.getSingleArg(message, PushTokenListener.class);
                // Both fetching the token and calling the application's listener are inside the
                // try, so a failure in either is logged and the message still counts as handled.
                try {
                    String token = pushTokenProvider.get().getPushToken();
                    listener.onPushToken(token);
                } catch (Throwable t) {
                    Logger.logError("NotificationApi", "Error in application's push token listener call", t);
                }
                return true;
            }
            case NOTIFY_API_REQUEST_USER_ID: {
                UserIdListener listener = MessageUtils.getSingleArg(message, UserIdListener.class);
                try {
                    // A null pair from settings is reported as onUserId(null, null); otherwise the
                    // pair's first and second are passed as the id and its Long value.
                    Pair<String, Long> pair = settings.get()
                            .getUserId();
                    if (pair == null) {
                        listener.onUserId(null, null);
                    } else {
                        listener.onUserId(pair.first, pair.second);
                    }
                } catch (Throwable t) {
                    Logger.logError("NotificationApi", "Error in application's user id listener call", t);
                }
                return true;
            }
            case NOTIFY_API_QUERY_PERMANENT_EVENTS: {
                PermanentEventsListener listener = MessageUtils.getSingleArg(message, PermanentEventsListener.class);
                // Outside debug mode the listener is answered at once with null and the event
                // store is never queried.
                if (!config.isDebugMode()) {
                    listener.onEvents(null);
                } else {
                    // In debug mode the query runs with both filters null, and
                    // PermanentEventsCallback converts its result, so the listener is answered
                    // from that callback instead of here.
                    analyticsTracker.get()
                            .queryEvents(null, null, new PermanentEventsCallback(this, listener));
                }
                return true;
            }
            default: {
                // Any type without a case is logged and reported as unhandled by the false below.
                Logger.logFormat("NotificationApi", "message %s is not supported", type);
            }
        }
        return false;
    }
}

/*
 * Keeps one PushNotifyLogic per notification and routes bus messages to them. handleMessage sorts
 * each MessageType into one of four paths: delivery to the single logic named by an id, broadcast
 * to every live logic, bookkeeping on the map and storage, or creation of new data and logic for
 * an incoming GCM message. New logic goes through initializeLogic, which registers it and then
 * posts NOTIFY_STATE_SWITCH back onto the bus. Both the in-memory map and LogicStorage are mutated
 * here and by PushManagerInitializer, which reads these package-private fields directly.
 */
package notify.inapp;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.device.SettingsStore;

import core.NotifyModule.ConfigProvider;

import events.AnalyticsTracker;
import events.NotificationController;

import logging.ErrorLogger;
import logging.Logger;

import logic.BaseNotifyLogic;
import logic.PushNotifyLogic;

import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageSender;
import messaging.MessageType;
import messaging.MessageUtils;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.logic.storage.push.NotifyPushLogicData;

import storage.LogicStorage;

/**
 * Routes bus messages to per-notification PushNotifyLogic objects. Live logic sits in
 * logicsByNotificationId and persisted data in logicStorage, both keyed by data.getMessageId(); entries are
 * added and removed in pairs, and the error logs below report when only one side held an id.
 */
public final class PushManager implements MessageHandler {
    /**
     * Package-private so PushManagerInitializer can register this manager on it.
     */
    final MessageBus eventDispatcher;

    final Map<String, PushNotifyLogic> logicsByNotificationId = new HashMap<>();

    /**
     * Created from the device SettingsStore in the constructor, so each PushManager has its own
     * LogicStorage wrapper over that store.
     */
    final LogicStorage logicStorage;

    /**
     * Read only to decide whether MessageUtils.getType logs in EXTENDED or NONE mode.
     */
    private final ConfigProvider settings;

    /**
     * Passed into every PushNotifyLogic that initializeLogic creates.
     */
    private final NotificationController logicConfig;

    /**
     * Lazy, so the AnalyticsTracker is first obtained only inside the failure branch of
     * initializeLogic.
     */
    private final dagger.Lazy<AnalyticsTracker> statisticsProvider;

    PushManager(MessageBus eventDispatcher,
                SettingsStore deviceStorage,
                ConfigProvider settings,
                NotificationController logicConfig,
                dagger.Lazy<AnalyticsTracker> statisticsProvider) {
        this.eventDispatcher = eventDispatcher;
        this.settings = settings;
        this.logicConfig = logicConfig;
        this.logicStorage = new LogicStorage(deviceStorage);
        this.statisticsProvider = statisticsProvider;
    }

    /**
     * Returns true when the message was consumed. Most branches set handled and break, but
     * NOTIFY_MANAGER_MESSAGE_UPDATE_DATA returns directly from inside the switch.
     */
    @Override
    public final boolean handleMessage(Message message) {
        boolean handled;
        MessageType type = MessageUtils
                .getType(message, "NotifyPushManager", settings.isExtendedLogEnabled() ? MessageUtils.LogMode.EXTENDED : MessageUtils.LogMode.NONE);
        switch (type) {
            case NOTIFY_GCM_HANDLER_MESSAGE_RECEIVED: {
                handled = handleGcmMessage(MessageUtils.getArg(message, NotifyGcmMessage.class));
                break;
            }

            // These two types carry the notification id directly as a String argument.
            case NOTIFY_MANAGER_LANDING_RENDER_FAILED:
            case NOTIFICATION_BAR_MANAGER_BLOCKED_BY_USER: {
                handled = dispatchToLogic(message, MessageUtils.getArg(message, String.class));
                break;
            }
            // Unlike the four Bundle cases below, the Bundle is read at explicit index 0. Its
            // "notification_id" key selects the logic.
            case NOTIFY_MANAGER_URL_CLICK_ACTION: {
                Bundle data = MessageUtils.getArg(message, Bundle.class, 0);
                handled = dispatchToLogic(message, data.getString("notification_id"));
                break;
            }
            case NOTIFY_MANAGER_LANDING_CLOSED:
            case NOTIFY_MANAGER_DISMISS_ACTION:
            case NOTIFY_MANAGER_OPEN_ACTION:
            case NOTIFY_MANAGER_BUTTON_ACTION: {
                // A null Bundle here would throw on getString, because no null check precedes it.
                Bundle data = MessageUtils.getArg(message, Bundle.class);
                handled = dispatchToLogic(message, data.getString("notification_id"));
                break;
            }
            // Reconciles storage with the live logic for one id. Data not found in storage returns
            // false. Completed data is dropped from both places. Otherwise the live logic's data
            // overwrites the stored copy.
            case NOTIFY_MANAGER_MESSAGE_UPDATE_DATA: {
                String id = MessageUtils.getArg(message, String.class);
                NotifyPushLogicData data = logicStorage.get(id);
                if (data == null) {
                    return false;
                } else if (data.state == null) {
                    data.state = NotifyLogicStateEnum.INITIAL;
                }
                // A completed notification is removed from both the map and storage. The two
                // booleans record which side actually held the id, so a one-sided entry can be
                // reported.
                if (data.state == NotifyLogicStateEnum.COMPLETED) {
                    boolean removedFromMemory = logicsByNotificationId.remove(id) != null;
                    boolean removedFromStorage = logicStorage.remove(id) != null;
                    if (removedFromMemory) {
                        Logger.debug("NotifyPushManager", "Notification object with id %s removed from memory", id);
                    }
                    if (removedFromStorage) {
                        Logger.debug("NotifyPushManager", "Notification with id %s removed from storage", id);
                    }
                    if (removedFromMemory && !removedFromStorage) {
                        ErrorLogger.error("NotifyPushManager", new RuntimeException(), "Notification removed from memory, but not found in storage");
                    }
                    if (!removedFromMemory && removedFromStorage) {
                        ErrorLogger.error("NotifyPushManager", new RuntimeException(), "Notification removed from storage, but not found in memory");
                    }
                    return true;
                }
                // Stored data without a live logic leaves storage untouched and reports false.
                BaseNotifyLogic logic = logicsByNotificationId.get(id);
                if (logic == null) {
                    return false;
                }
                // Persists the logic's current data object under the same id, replacing what was
                // stored.
                logicStorage.put(id, (NotifyPushLogicData) logic.data);
                return true;
            }

            // The id is argument 0, which matches the layout initializeLogic uses when it sends
            // NOTIFY_STATE_SWITCH.
            case NOTIFY_MANAGER_REQUEST_DATA:
            case NOTIFY_STATE_SWITCH:
            case NOTIFY_STATE_DELAYED_MESSAGE: {
                handled = dispatchToLogic(message, MessageUtils.getArg(message, String.class, 0));
                break;
            }

            // These types name no single notification, so every live logic sees them.
            case NOTIFY_DOWNLOAD_BATCH:
            case NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS:
            case SERVER_ACTION_RESULT:
            case SERVER_ACTION_REMOVED:
            case SERVER_ACTION_FAILURE:
            case NOTIFY_CONTENT_STATE_CHANGED: {
                handled = dispatchToAllLogics(message);
                break;
            }

            // Empties both the map and storage without passing the message to any logic first.
            case API_RESET: {
                logicsByNotificationId.clear();
                logicStorage.clear();
                handled = true;
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Returns false when no logic exists. Otherwise it returns true only if every logic that did
     * not throw returned true from handle().
     */
    private boolean dispatchToAllLogics(Message message) {
        if (logicsByNotificationId.isEmpty()) {
            return false;
        }

        // Iterates over a copy of the values, so the map can change during a logic's handle() call
        // without a ConcurrentModificationException in this loop.
        List<PushNotifyLogic> logicList = new LinkedList<>(logicsByNotificationId.values());
        // &= is not short-circuiting, so every logic is called even after one returns false. For
        // example, results of true, false and true give false. A logic that throws
        // IllegalContentException leaves handled unchanged.
        boolean handled = true;
        for (PushNotifyLogic logic : logicList) {
            try {
                handled &= logic.handle(message);
            } catch (NotifyGcmMessage.IllegalContentException exception) {
                ErrorLogger.error("NotifyPushManager", exception, "Error while processing %s on message logic %s", message, logic.data.getMessageId());
            }
        }

        return handled;
    }

    /**
     * A null or empty id, an unknown id, or an IllegalContentException from the logic each yield
     * false. Only the logic's own result can yield true.
     */
    private boolean dispatchToLogic(Message message, String notificationId) {
        if (TextUtils.isEmpty(notificationId)) {
            return false;
        }
        PushNotifyLogic logic = logicsByNotificationId.get(notificationId);
        if (logic != null) {
            try {
                return logic.handle(message);
            } catch (NotifyGcmMessage.IllegalContentException exception) {
                ErrorLogger.error("NotifyPushManager", exception, "Error while processing %s on message logic %s", message, logic.data.getMessageId());
                return false;
            }
        }
        Logger.debug("NotifyPushManager", "Notification with id %s not found",
                notificationId);
        return false;
    }

    /**
     * Only NOTIFICATION creates state. FETCH_CONTENT is acknowledged, and anything else, including
     * a null type, is rejected with a warning.
     */
    private boolean handleGcmMessage(NotifyGcmMessage message) {
        Logger.debug("NotifyPushManager", "handle message %s", message);
        NotifyGcmMessage.MessageType type;
        try {
            type = message.type;
            // A null type is turned into IllegalContentException and caught just below, so it
            // shares the same warning-and-false path.
            if (type == null) {
                throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
            }
        } catch (NotifyGcmMessage.IllegalContentException e) {
            Logger.warn("NotifyPushManager", "This type %s is not supported", message);
            return false;
        }
        switch (type) {
            case NOTIFICATION: {
                // A message whose id already has a live logic is refused instead of replacing that
                // logic.
                if (logicsByNotificationId.containsKey(message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId())) {
                    Logger.warn("NotifyPushManager", "Notification %s has been already added", message);
                    return false;
                }
                // The data is persisted before its logic exists. If initializeLogic fails, it
                // removes this storage entry again.
                NotifyPushLogicData data = new NotifyPushLogicData(message);
                logicStorage.put(data.getMessageId(), data);
                // Succeeds only when initializeLogic returns a logic; null means it failed and has
                // already rolled back.
                return initializeLogic(data) != null;
            }

            // Returns true with no change to the map or storage.
            case FETCH_CONTENT: {
                return true;
            }

            default: {
                Logger.warn("NotifyPushManager", "This type %s is not supported", message);
                return false;
            }
        }
    }

    /**
     * Creates and registers the logic, then sends NOTIFY_STATE_SWITCH carrying getMessageId() and the current
     * state. Any exception undoes the registration in both maps, reports ManagerInitError and
     * returns null, which callers treat as failure.
     */
    final PushNotifyLogic initializeLogic(NotifyPushLogicData data) {
        try {
            PushNotifyLogic logic = new PushNotifyLogic(data, logicConfig);
            // The logic is registered under getMessageId() before NOTIFY_STATE_SWITCH is sent.
            // That message is routed by dispatchToLogic using argument 0, which is the same id.
            logicsByNotificationId.put(data.getMessageId(), logic);
            Object[] initArgs = new Object[2];
            initArgs[0] = logic.data.getMessageId();
            NotifyLogicData initData = logic.data;
            // Normalizing a null state here means both the log and the switch message below carry
            // INITIAL rather than null.
            if (initData.state == null) {
                initData.state = NotifyLogicStateEnum.INITIAL;
            }
            initArgs[1] = initData.state;
            Logger.debug("BaseNotifyLogic",
                    "Initialize message %s with state %s",
                    initArgs);
            // The sender comes from the logic's own busProvider, not from this manager's
            // eventDispatcher.
            MessageSender sender = logic.busProvider.get().getSender();
            Object[] switchArgs = new Object[2];
            switchArgs[0] = logic.data.getMessageId();
            NotifyLogicData switchData = logic.data;
            if (switchData.state == null) {
                switchData.state = NotifyLogicStateEnum.INITIAL;
            }
            switchArgs[1] = switchData.state;
            sender.send(MessageUtils.createMessage(MessageType.NOTIFY_STATE_SWITCH, switchArgs));
            return logic;
        } catch (Exception e) {
            NotifyGcmMessage pushMessage = data.getMessage();
            Logger.warnWithException("NotifyPushManager", e,
                    "Failed to init notify logic %s (%s)",
                    data.getMessageId(),
                    pushMessage.type == NotifyGcmMessage.MessageType.INAPP
                            ? pushMessage.getMessageId()
                            : pushMessage.getPushId());
            // This is the only place the lazy AnalyticsTracker is resolved.
            AnalyticsTracker tracker = statisticsProvider.get();
            NotifyGcmMessage errorMessage = data.getMessage();
            // The serialized metadata is computed once and cached on the message
            if (errorMessage.metadataJson == null) {
                JSONObject metadata = errorMessage.metadata;
                if (metadata != null) {
                    errorMessage.metadataJson = metadata.toString();
                }
            }
            tracker.trackEvent("NotifyMessageErrorType",
                    "ManagerInitError",
                    null,
                    errorMessage.metadataJson,
                    1);
            String notficationId = data.getMessageId();
            // Removes the id from both places. A failure before the map put, for example in the
            // PushNotifyLogic constructor, leaves only the storage entry, so the "removed from
            // storage, but not found in memory" error is logged in that case.
            boolean removedFromMemory = logicsByNotificationId.remove(notficationId) != null;
            boolean removedFromStorage = this.logicStorage.remove(notficationId) != null;
            if (removedFromMemory) {
                Logger.debug("NotifyPushManager", "Notification object with id %s removed from memory",
                        notficationId);
            }
            if (removedFromStorage) {
                Logger.debug("NotifyPushManager", "Notification with id %s removed from storage",
                        notficationId);
            }
            if (removedFromMemory && !removedFromStorage) {
                ErrorLogger.error("NotifyPushManager", new RuntimeException(), "Notification removed from memory, but not found in storage");
            }
            if (!removedFromMemory && removedFromStorage) {
                ErrorLogger.error("NotifyPushManager", new RuntimeException(), "Notification removed from storage, but not found in memory");
            }
            return null;
        }
    }
}

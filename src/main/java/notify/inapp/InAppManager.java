/*
 * Keeps one InAppLogic per in-app message, keyed by id, and mirrors each into InAppStorage. When
 * the "notify_use_inapp" flag is set, start registers for the listed bus message types and
 * rebuilds logics from storage. handleMessage then adds, replaces or removes messages that arrive
 * by push or in a server in-app response, and forwards user actions and state events to one logic
 * by id or to all. requestInAppUpdate sends the ids and timestamps of current logics to the
 * server. When settings report enabled, it first asks for a settings update and retries once an
 * InstanceApiResponse arrives.
 */
package notify.inapp;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import storage.InAppStorage;

import core.NotifyModule;

import app.request.RequestExecutor;
import app.request.RequestLauncher;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyInAppLogicData;
import ru.pelraro.libnotify.requests.NotifyInAppRequest;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;
import ru.pelraro.libnotify.requests.response.InstanceApiResponse;
import ru.pelraro.libnotify.requests.response.NotifyInAppResponse;
import ru.pelraro.notify.core.requests.response.ResponseBase;

import app.device.SettingsStore;

import logging.ErrorLogger;
import logging.Logger;

import messaging.MessageBus;
import messaging.MessageSender;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;

import events.AnalyticsTracker;
import events.NotificationController;
import events.NotifySettings;

import logic.InAppLogic;

public final class InAppManager implements MessageHandler {
    /**
     * Resolved only when a request is actually launched in requestInAppUpdate.
     */
    private final dagger.Lazy<RequestExecutor> networkConfigProvider;
    /**
     * One live logic per message id, where the id is the message id for INAPP messages and the
     * push id otherwise; every add goes through initLogic and every remove also clears storage.
     */
    public final Map<String, InAppLogic> logics = new HashMap<>();
    private final NotifyModule.ConfigProvider configProvider;
    private final MessageBus messageSender;
    private final dagger.Lazy<NotifyRequestFactory> requestBuilderProvider;
    private final dagger.Lazy<NotifySettings> settingsProvider;
    /**
     * Set when requestInAppUpdate defers for a settings update; the next InstanceApiResponse
     * clears it and retries the fetch once.
     */
    private boolean waitingForSecret = false;
    /**
     * Persisted copy of each message's logic data; entries are put before initLogic runs, so a
     * failed init must remove them again.
     */
    public final InAppStorage storage;
    private final dagger.Lazy<AnalyticsTracker> statisticsProvider;
    /**
     * Handed to every InAppLogic that initLogic constructs.
     */
    private final NotificationController logicDependencies;

    InAppManager(MessageBus messageHandlerBus, dagger.Lazy<RequestExecutor> networkConfigProvider, dagger.Lazy<NotifyRequestFactory> requestBuilderProvider, dagger.Lazy<NotifySettings> appStateTrackerProvider, dagger.Lazy<AnalyticsTracker> provider, NotifyModule.ConfigProvider configProvider, SettingsStore settingsStore, NotificationController controller) {
        this.messageSender = messageHandlerBus;
        this.networkConfigProvider = networkConfigProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.settingsProvider = appStateTrackerProvider;
        this.configProvider = configProvider;
        this.storage = new InAppStorage(settingsStore);
        this.logicDependencies = controller;
        this.statisticsProvider = provider;
    }

    public final void start() {
        // With the flag off nothing is registered, so this handler never receives bus messages and
        // no logics are restored.
        if (!this.settingsProvider.get().hasFlag("notify_use_inapp")) {
            Logger.debug("NotifyInAppManager", "Disable inapp. Stop initialization");
            return;
        }
        this.messageSender.register(Arrays.asList(MessageType.NOTIFY_INAPP_FETCH_DATA, MessageType.SERVER_ACTION_RESULT, MessageType.NOTIFY_MANAGER_MESSAGE_UPDATE_DATA, MessageType.NOTIFY_INAPP_LOGIC_EVENTS_HANDLER_FIRE, MessageType.NOTIFY_DOWNLOAD_BATCH, MessageType.NOTIFY_INAPP_REMOVE, MessageType.NOTIFY_API_CHANGE_USER_ID, MessageType.NOTIFY_INCORRECT_SIGNATURE, MessageType.NOTIFY_GCM_HANDLER_MESSAGE_RECEIVED, MessageType.APP_STATE_TRACKER_APP_OPENED, MessageType.NOTIFY_MANAGER_BUTTON_ACTION, MessageType.NOTIFY_MANAGER_URL_CLICK_ACTION, MessageType.NOTIFY_MANAGER_DISMISS_ACTION, MessageType.NOTIFY_MANAGER_OPEN_ACTION, MessageType.NOTIFY_MANAGER_LANDING_CLOSED, MessageType.NOTIFY_MANAGER_LANDING_RENDER_FAILED, MessageType.NOTIFICATION_BAR_MANAGER_BLOCKED_BY_USER, MessageType.NOTIFY_MANAGER_REQUEST_DATA, MessageType.NOTIFY_STATE_SWITCH, MessageType.NOTIFY_STATE_DELAYED_MESSAGE), this);
        if (!this.storage.isEmpty()) {
            // Walks a copy so that removing COMPLETED entries from storage inside the loop does
            // not change the collection being iterated.
            for (NotifyInAppLogicData inAppLogicData : new LinkedList<>(this.storage.getAll())) {
                // A duplicate id aborts the whole restore with an exception instead of silently
                // replacing the earlier logic.
                if (this.logics.containsKey(inAppLogicData.getMessageId())) {
                    throw new IllegalStateException("All inapp keys must be unique");
                }
                // A stored entry with no state is treated as new and the default is written back
                // into the data object.
                if (inAppLogicData.state == null) {
                    inAppLogicData.state = NotifyLogicStateEnum.INITIAL;
                }
                if (inAppLogicData.state == NotifyLogicStateEnum.COMPLETED) {
                    Logger.info("NotifyInAppManager", "Remove %s because message COMPLETED", inAppLogicData.getMessageId());
                    this.storage.remove(inAppLogicData.getMessageId());
                    continue;
                }
                // If construction fails here, initLogic logs, tracks and drops the entry, so the
                // count logged below can be lower than what was read.
                initLogic(inAppLogicData);
            }
        }
        Logger.info("NotifyInAppManager", "Restore from storage %s inapps", this.storage.size());
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The parse is logged in extended form only when the config has debug enabled.
        MessageType messageType = MessageUtils.parseType(message, "NotifyInAppManager", this.configProvider.isDebugEnabled() ? MessageUtils.LogMode.EXTENDED : MessageUtils.LogMode.NONE);
        switch (messageType) {
            // Opening the app refreshes in-apps only while settings report uploading; false tells
            // the bus the message was not handled.
            case APP_STATE_TRACKER_APP_OPENED:
                if (this.settingsProvider.get().isUploading()) {
                    requestInAppUpdate();
                    return true;
                }
                return false;
            case NOTIFY_INAPP_FETCH_DATA:
                requestInAppUpdate();
                return true;
            case NOTIFY_GCM_HANDLER_MESSAGE_RECEIVED:
                return handleGcmMessage(MessageUtils.getArg(message, NotifyGcmMessage.class));
            // Two kinds of server result matter: an OK in-app response carrying a message list,
            // and an InstanceApiResponse that ends a wait started by requestInAppUpdate.
            case SERVER_ACTION_RESULT: {
                ResponseBase responseBase = MessageUtils.getArg(message, ResponseBase.class);
                List<NotifyGcmMessage> inappMessages;
                if (responseBase instanceof NotifyInAppResponse && responseBase.isOk()
                        && (inappMessages = ((NotifyInAppResponse) responseBase).inapp_messages) != null) {
                    for (NotifyGcmMessage inappMessage : inappMessages) {
                        // A deleted value of exactly 1 marks a removal; null or any other number
                        // means add or update.
                        Integer deleted = inappMessage.deleted;
                        if (deleted != null && deleted.intValue() == 1) {
                            Logger.info("NotifyInAppManager", "Handle remove inapp %s", inappMessage.type == NotifyGcmMessage.MessageType.INAPP ? inappMessage.getMessageId() : inappMessage.getPushId());
                            String id = inappMessage.type == NotifyGcmMessage.MessageType.INAPP ? inappMessage.getMessageId() : inappMessage.getPushId();
                            boolean removed = false;
                            // Storage, the NOTIFY_INAPP_REMOVE broadcast and the "Removed" event
                            // are touched only when a live logic held this id.
                            if (this.logics.remove(id) != null) {
                                this.storage.remove(id);
                                Logger.info("NotifyInAppManager", "InApp with id %s removed", id);
                                removed = true;
                            }
                            if (removed) {
                                this.messageSender.send(MessageUtils.create(MessageType.NOTIFY_INAPP_REMOVE, inappMessage.type == NotifyGcmMessage.MessageType.INAPP ? inappMessage.getMessageId() : inappMessage.getPushId()));
                                AnalyticsTracker analyticsTracker = this.statisticsProvider.get();
                                // Caches the metadata object as a string on the message, so
                                // tracking gets that string or null when there is no metadata.
                                if (inappMessage.metadataJson == null) {
                                    JSONObject metadata = inappMessage.metadata;
                                    if (metadata != null) {
                                        inappMessage.metadataJson = metadata.toString();
                                    }
                                }
                                analyticsTracker.track("InAppStatus", "Removed", null, inappMessage.metadataJson, 1);
                            }
                            continue;
                        }
                        // A zero timestamp means unset, so the message is stamped with the current
                        // time before its logic data is built.
                        if (inappMessage.timestamp == 0L) {
                            inappMessage.timestamp = System.currentTimeMillis();
                        }
                        NotifyInAppLogicData inAppLogicData = new NotifyInAppLogicData(inappMessage);
                        AnalyticsTracker analyticsTracker;
                        String status;
                        // An id already in storage counts as an update: the old id is broadcast as
                        // removed first and tracked "Updated"; otherwise the event is "Received".
                        if (this.storage.contains(inAppLogicData.getMessageId())) {
                            this.messageSender.send(MessageUtils.create(MessageType.NOTIFY_INAPP_REMOVE, inAppLogicData.getMessageId()));
                            analyticsTracker = this.statisticsProvider.get();
                            status = "Updated";
                        } else {
                            analyticsTracker = this.statisticsProvider.get();
                            status = "Received";
                        }
                        if (inappMessage.metadataJson == null) {
                            JSONObject metadata = inappMessage.metadata;
                            if (metadata != null) {
                                inappMessage.metadataJson = metadata.toString();
                            }
                        }
                        analyticsTracker.track("InAppStatus", status, null, inappMessage.metadataJson, 1);
                        // put overwrites the stored entry, and initLogic's put replaces any older
                        // logic under the same key, so one id never has two logics.
                        this.storage.put(inAppLogicData.getMessageId(), inAppLogicData);
                        initLogic(inAppLogicData);
                    }
                    // Returns true for any OK in-app response with a list, even an empty one.
                    return true;
                }
                if (responseBase instanceof InstanceApiResponse) {
                    // Retries only when a fetch was deferred; other instance responses are just
                    // reported as handled.
                    if (this.waitingForSecret) {
                        this.waitingForSecret = false;
                        requestInAppUpdate();
                    }
                    return true;
                }
                return false;
            }
            // The argument is a message id; the logic's current data is copied back into storage
            // only when both a stored entry and a live logic exist for it.
            case NOTIFY_MANAGER_MESSAGE_UPDATE_DATA: {
                String id = MessageUtils.getArg(message, String.class);
                NotifyInAppLogicData storedData = this.storage.get(id);
                InAppLogic logic = this.logics.get(id);
                if (storedData == null || logic == null) {
                    return false;
                }
                this.storage.put(id, (NotifyInAppLogicData) logic.data);
                return true;
            }
            case NOTIFY_API_CHANGE_USER_ID:
            case NOTIFY_INCORRECT_SIGNATURE: {
                // A change of user id or a bad signature discards every in-app message; the loop
                // walks a copy because it removes from the HashMap while iterating.
                Iterator<InAppLogic> iterator = new ArrayList<>(this.logics.values()).iterator();
                while (iterator.hasNext()) {
                    NotifyGcmMessage logicMessage = iterator.next().data.getMessage();
                    Logger.info("NotifyInAppManager", "Handle remove inapp %s", logicMessage.type == NotifyGcmMessage.MessageType.INAPP ? logicMessage.getMessageId() : logicMessage.getPushId());
                    String id = logicMessage.type == NotifyGcmMessage.MessageType.INAPP ? logicMessage.getMessageId() : logicMessage.getPushId();
                    boolean removed = false;
                    if (this.logics.remove(id) != null) {
                        this.storage.remove(id);
                        Logger.info("NotifyInAppManager", "InApp with id %s removed", id);
                        removed = true;
                    }
                    if (removed) {
                        // Each removal is broadcast and tracked as "Removed" in the same way as a
                        // server-side delete.
                        this.messageSender.send(MessageUtils.create(MessageType.NOTIFY_INAPP_REMOVE, logicMessage.type == NotifyGcmMessage.MessageType.INAPP ? logicMessage.getMessageId() : logicMessage.getPushId()));
                        AnalyticsTracker analyticsTracker = this.statisticsProvider.get();
                        if (logicMessage.metadataJson == null) {
                            JSONObject metadata = logicMessage.metadata;
                            if (metadata != null) {
                                logicMessage.metadataJson = metadata.toString();
                            }
                        }
                        analyticsTracker.track("InAppStatus", "Removed", null, logicMessage.metadataJson, 1);
                    }
                }
                // Returns true even when there were no logics to remove.
                return true;
            }
            case NOTIFY_INAPP_REMOVE:
            case NOTIFY_DOWNLOAD_BATCH:
            case NOTIFY_INAPP_LOGIC_EVENTS_HANDLER_FIRE:
                // These events go to every logic rather than to one id.
                return dispatchToAll(message);
            case NOTIFY_MANAGER_LANDING_CLOSED:
            case NOTIFY_MANAGER_BUTTON_ACTION:
            case NOTIFY_MANAGER_OPEN_ACTION:
            case NOTIFY_MANAGER_DISMISS_ACTION:
                // The target logic is named by the "notification_id" key of the Bundle argument.
                return dispatchToLogic(message, MessageUtils.getArg(message, Bundle.class).getString("notification_id"));
            case NOTIFY_MANAGER_LANDING_RENDER_FAILED:
            case NOTIFICATION_BAR_MANAGER_BLOCKED_BY_USER:
                return dispatchToLogic(message, MessageUtils.getArg(message, String.class));
            case NOTIFY_MANAGER_REQUEST_DATA:
            case NOTIFY_STATE_SWITCH:
            case NOTIFY_STATE_DELAYED_MESSAGE:
                // The target id is the first string argument of the message.
                return dispatchToLogic(message, MessageUtils.getArg(message, String.class, 0));
            case NOTIFY_MANAGER_URL_CLICK_ACTION:
                // Same Bundle key as the actions above, but read from argument index 0.
                return dispatchToLogic(message, MessageUtils.getArg(message, Bundle.class, 0).getString("notification_id"));
            default:
                return false;
        }
    }

    private boolean handleGcmMessage(NotifyGcmMessage message) {
        Logger.info("NotifyInAppManager", "handle message %s", message);
        NotifyGcmMessage.MessageType type;
        try {
            // A missing type is raised and caught at once so it takes the same "not supported"
            // path and returns false.
            type = message.type;
            if (type == null) {
                throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
            }
        } catch (NotifyGcmMessage.IllegalContentException e) {
            Logger.warn("NotifyInAppManager", "This type %s is not supported", message);
            return false;
        }
        // INAPP pushes follow the same delete-or-upsert steps as entries in a server in-app
        // response.
        if (type == NotifyGcmMessage.MessageType.INAPP) {
            Integer deleted = message.deleted;
            if (deleted != null && deleted.intValue() == 1) {
                Logger.info("NotifyInAppManager", "Handle remove inapp %s", message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
                String id = message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId();
                boolean removed = false;
                if (this.logics.remove(id) != null) {
                    this.storage.remove(id);
                    Logger.info("NotifyInAppManager", "InApp with id %s removed", id);
                    removed = true;
                }
                if (removed) {
                    this.messageSender.send(MessageUtils.create(MessageType.NOTIFY_INAPP_REMOVE, message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId()));
                    AnalyticsTracker analyticsTracker = this.statisticsProvider.get();
                    if (message.metadataJson == null) {
                        JSONObject metadata = message.metadata;
                        if (metadata != null) {
                            message.metadataJson = metadata.toString();
                        }
                    }
                    analyticsTracker.track("InAppStatus", "Removed", null, message.metadataJson, 1);
                }
            } else {
                if (message.timestamp == 0L) {
                    message.timestamp = System.currentTimeMillis();
                }
                NotifyInAppLogicData inAppLogicData = new NotifyInAppLogicData(message);
                AnalyticsTracker analyticsTracker;
                String status;
                if (this.storage.contains(inAppLogicData.getMessageId())) {
                    this.messageSender.send(MessageUtils.create(MessageType.NOTIFY_INAPP_REMOVE, inAppLogicData.getMessageId()));
                    analyticsTracker = this.statisticsProvider.get();
                    status = "Updated";
                } else {
                    analyticsTracker = this.statisticsProvider.get();
                    status = "Received";
                }
                if (message.metadataJson == null) {
                    JSONObject metadata = message.metadata;
                    if (metadata != null) {
                        message.metadataJson = metadata.toString();
                    }
                }
                analyticsTracker.track("InAppStatus", status, null, message.metadataJson, 1);
                this.storage.put(inAppLogicData.getMessageId(), inAppLogicData);
                initLogic(inAppLogicData);
            }
            return true;
        }
        // FETCH_CONTENT asks for a server refresh; every other type is left unhandled.
        if (type == NotifyGcmMessage.MessageType.FETCH_CONTENT) {
            requestInAppUpdate();
            return true;
        }
        return false;
    }

    private void requestInAppUpdate() {
        Logger.debug("NotifyInAppManager", "Handle request update inapp");
        // When settings report enabled, no request is sent now; the flag makes the next
        // InstanceApiResponse call this method again.
        if (this.settingsProvider.get().isEnabled()) {
            this.waitingForSecret = true;
            this.messageSender.send(MessageUtils.create(MessageType.NOTIFY_API_SETTINGS_UPDATE_NOW, null));
            Logger.verbose("NotifyInAppManager", "Instance secret need to send. When instance secret send, retry fetch");
        } else if (this.settingsProvider.get().getUserId() == null || TextUtils.isEmpty((CharSequence) this.settingsProvider.get().getUserId().first)) {
            Logger.debug("NotifyInAppManager", "Can't execute update InApp without userid!");
        } else {
            // Builds one (id, inApp.timestamp) pair per logic; a logic whose message lacks the
            // inApp block is logged and skipped, so three logics with one missing block send two
            // pairs.
            List<NotifyInAppRequest.InAppTimestamp> timestamps = new ArrayList<>(this.logics.size());
            for (InAppLogic logic : this.logics.values()) {
                NotifyGcmMessage logicMessage = logic.data.getMessage();
                NotifyGcmMessage.InApp inApp = logicMessage.inapp;
                if (inApp == null) {
                    ErrorLogger.error("NotifyInAppManager", new IllegalArgumentException(), "Not found InApp in InApp message %s",
                            logicMessage.type == NotifyGcmMessage.MessageType.INAPP ? logicMessage.getMessageId() : logicMessage.getPushId());
                    continue;
                }
                timestamps.add(new NotifyInAppRequest.InAppTimestamp(logicMessage.type == NotifyGcmMessage.MessageType.INAPP ? logicMessage.getMessageId()
                        : logicMessage.getPushId(), inApp.timestamp));
            }
            // The session is reset right before the request goes out.
            this.settingsProvider.get().resetSession();
            Logger.info("NotifyInAppManager", "Request inapp data with inapps: %s", Arrays.toString(timestamps.toArray()));
            // The executor and the request factory are first resolved here, not at construction.
            RequestLauncher.launch("NotifyInAppManager", this.networkConfigProvider.get(), this.requestBuilderProvider.get().createInAppRequest(timestamps));
        }
    }

    private boolean dispatchToAll(Message message) {
        // With no logics the broadcast counts as unhandled.
        if (this.logics.isEmpty()) {
            return false;
        }
        // Iterates a copy so the loop is unaffected if logics changes while a logic handles the
        // message.
        Iterator<InAppLogic> iterator = new LinkedList<>(this.logics.values()).iterator();
        // The result is true only if every logic returned true; because &= does not short-circuit,
        // all logics still run. A logic that throws is logged and leaves the result as it was, so
        // results true, false and a throw give false.
        boolean handled = true;
        while (iterator.hasNext()) {
            InAppLogic logic = iterator.next();
            try {
                handled &= logic.handle(message);
            } catch (NotifyGcmMessage.IllegalContentException e) {
                ErrorLogger.error("NotifyInAppManager", e, "Error while processing %s on message logic %s", message, logic.data.getMessageId());
            }
        }
        return handled;
    }

    private boolean dispatchToLogic(Message message, String id) {
        // A null or empty id, an unknown id and a logic that throws all report the message as
        // unhandled.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        InAppLogic logic = this.logics.get(id);
        if (logic == null) {
            Logger.info("NotifyInAppManager", "Notification with id %s not found", id);
            return false;
        }
        try {
            return logic.handle(message);
        } catch (NotifyGcmMessage.IllegalContentException e) {
            ErrorLogger.error("NotifyInAppManager", e, "Error while processing %s on message logic %s", message, logic.data.getMessageId());
            return false;
        }
    }

    private void initLogic(NotifyInAppLogicData notifyInAppLogicData) {
        try {
            // The logic is put into the map before logging and posting, so a later exception still
            // finds it there for the catch block to remove.
            InAppLogic logic = new InAppLogic(notifyInAppLogicData, this.logicDependencies);
            this.logics.put(notifyInAppLogicData.getMessageId(), logic);
            Object[] args = new Object[2];
            args[0] = logic.data.getMessageId();
            NotifyLogicData logicData = logic.data;
            if (logicData.state == null) {
                logicData.state = NotifyLogicStateEnum.INITIAL;
            }
            args[1] = logicData.state;
            Logger.info("BaseNotifyLogic", "Initialize message %s with state %s", args);
            // Posts NOTIFY_STATE_SWITCH with [id, current state] through the logic's own
            // dispatcher rather than through messageSender.
            MessageSender dispatcher = logic.services.get().getDispatcher();
            Object[] switchArgs = new Object[2];
            switchArgs[0] = logic.data.getMessageId();
            NotifyLogicData switchData = logic.data;
            if (switchData.state == null) {
                switchData.state = NotifyLogicStateEnum.INITIAL;
            }
            switchArgs[1] = switchData.state;
            dispatcher.post(MessageUtils.createWithArgs(MessageType.NOTIFY_STATE_SWITCH, switchArgs));
        } catch (Exception e) {
            Object[] args = new Object[2];
            args[0] = notifyInAppLogicData.getMessageId();
            NotifyGcmMessage logicMessage = notifyInAppLogicData.getMessage();
            // Fills metadataJson only when it is still null and a metadata object exists.
            if (!(logicMessage.metadataJson != null || logicMessage.metadata == null)) {
                logicMessage.metadataJson = logicMessage.metadata.toString();
            }
            args[1] = logicMessage.metadataJson;
            ErrorLogger.error("NotifyInAppManager", e, "Failed to init notify inapp logic %s (%s)", args);
            AnalyticsTracker analyticsTracker = this.statisticsProvider.get();
            NotifyGcmMessage trackedMessage = notifyInAppLogicData.getMessage();
            if (!(trackedMessage.metadataJson != null || trackedMessage.metadata == null)) {
                trackedMessage.metadataJson = trackedMessage.metadata.toString();
            }
            analyticsTracker.track("NotifyMessageErrorType", "Invalid", null, trackedMessage.metadataJson, 1);
            String id = notifyInAppLogicData.getMessageId();
            // Storage is cleared only when the map held the id, so if the constructor itself
            // threw, the stored entry stays.
            if (this.logics.remove(id) != null) {
                this.storage.remove(id);
                Logger.info("NotifyInAppManager", "InApp with id %s removed", id);
            }
        }
    }
}

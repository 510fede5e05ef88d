/*
 * Wires PushManager into the message bus at startup, rebuilds logic for stored notifications, and
 * then starts the InAppManager. init() performs these steps in a fixed order. Registration comes
 * first so that the NOTIFY_STATE_SWITCH messages posted by initializeLogic have a registered
 * handler. The registry is started last, after restoration.
 */
package notify.inapp;

import java.util.Arrays;
import java.util.LinkedList;

import core.LifecycleListener;

import logging.Logger;

import messaging.MessageType;

import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.push.NotifyPushLogicData;

public final class PushManagerInitializer implements LifecycleListener {
    private final PushManager manager;
    /**
     * Public and final, so other code can reach the InAppManager passed in at construction.
     */
    public final InAppManager registry;

    PushManagerInitializer(PushManager pushManager,
                           InAppManager gcmRegistry) {
        this.manager = pushManager;
        this.registry = gcmRegistry;
    }

    @Override
    public final void init() {
        // Subscribes the manager to the types its handleMessage switch handles by case, apart from
        // the default branch.
        manager.eventDispatcher.register(Arrays.asList(
                MessageType.NOTIFY_GCM_HANDLER_MESSAGE_RECEIVED,

                MessageType.NOTIFY_MANAGER_LANDING_RENDER_FAILED,
                MessageType.NOTIFY_MANAGER_URL_CLICK_ACTION,
                MessageType.NOTIFY_MANAGER_LANDING_CLOSED,
                MessageType.NOTIFY_MANAGER_DISMISS_ACTION,
                MessageType.NOTIFY_MANAGER_OPEN_ACTION,
                MessageType.NOTIFY_MANAGER_BUTTON_ACTION,
                MessageType.NOTIFY_MANAGER_REQUEST_DATA,
                MessageType.NOTIFY_CONTENT_STATE_CHANGED,

                MessageType.NOTIFY_CHECK_TIMEOUT_NOTIFICATIONS,

                MessageType.SERVER_ACTION_RESULT,
                MessageType.SERVER_ACTION_REMOVED,
                MessageType.SERVER_ACTION_FAILURE,

                MessageType.NOTIFICATION_BAR_MANAGER_BLOCKED_BY_USER,

                MessageType.API_RESET,
                MessageType.NOTIFY_MANAGER_MESSAGE_UPDATE_DATA,
                MessageType.NOTIFY_DOWNLOAD_BATCH,
                MessageType.NOTIFY_STATE_SWITCH,
                MessageType.NOTIFY_STATE_DELAYED_MESSAGE), manager);
        Logger.info("NotifyPushManager", "initialize underlying logic array");
        // Rebuilds a live logic for each stored entry that is not completed. An entry whose state
        // is null is treated as INITIAL and saved back into that data object.
        if (!manager.logicStorage.isEmpty()) {
            // Iterates over a copy, because completed entries are removed from logicStorage inside
            // the loop.
            for (NotifyPushLogicData data : new LinkedList<>(manager.logicStorage.values())) {
                // Two stored entries with the same getMessageId() value would map to one logic, so startup
                // fails rather than letting the second replace the first.
                if (manager.logicsByNotificationId.containsKey(data.getMessageId())) {
                    throw new IllegalStateException("All notification keys must be unique");
                }
                if (data.state == null) {
                    data.state = NotifyLogicStateEnum.INITIAL;
                }
                // Completed entries are dropped from storage only; they were never added to the
                // map, so no in-memory removal is needed.
                if (data.state == NotifyLogicStateEnum.COMPLETED) {
                    Logger.debug("NotifyPushManager", "skip completed notification with id: %s",
                            data.getMessageId());
                    manager.logicStorage.remove(data.getMessageId());
                } else {
                    // The returned logic is ignored. On failure, initializeLogic has already
                    // removed this id from both places and the loop continues.
                    manager.initializeLogic(data);
                }
            }
        }
        registry.start();
    }

}

package logic;

import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import core.ImageLoader;
import events.NotifySettings;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;
import ru.pelraro.libnotify.logic.storage.NotifyLogicData;

/**
 * One state of a notification's or in-app message's life. onEnter runs when the logic switches
 * to it, handleMessage for each message while it is current; both return the state to switch to,
 * or null (or this state) to stay.
 */
public abstract class EventStorage {
    public final NotifyLogicStateEnum state;
    protected final NotifyLogicData logicData;
    /**
     * The same data as logicData, under the name the notification states use.
     */
    protected final NotifyLogicData data;
    protected final Provider<MessageBus> messageBusRef;
    protected final Provider<NotifySettings> settings;
    protected final Provider<ImageLoader> storageRef;

    protected EventStorage(NotifyLogicStateEnum state, NotifyLogicData logicData, Provider<MessageBus> messageBusRef,
                           Provider<NotifySettings> settingsRef, Provider<ImageLoader> storageRef) {
        this.state = state;
        this.logicData = logicData;
        this.data = logicData;
        this.messageBusRef = messageBusRef;
        this.settings = settingsRef;
        this.storageRef = storageRef;
    }

    public abstract NotifyLogicStateEnum onEnter(NotifyLogicStateEnum previousState) throws NotifyGcmMessage.IllegalContentException;

    public abstract NotifyLogicStateEnum handleMessage(MessageType messageType, Message message) throws NotifyGcmMessage.IllegalContentException;

    /**
     * Runs after the logic has switched to this state and stored it.
     */
    public void onEnterState(NotifyLogicStateEnum previousState) {
    }

    /**
     * The trigger events of an in-app message have all fired: the progress is stored.
     */
    public void onEventsTriggered() {
        save();
    }

    /**
     * Asks the manager to store this message's progress.
     */
    public void save() {
        messageBusRef.get().post(MessageUtils.create(MessageType.NOTIFY_MANAGER_MESSAGE_UPDATE_DATA, logicData.getMessageId()));
    }

    /**
     * Every image the message shows: toast icon and picture, and the images of its landings.
     */
    public List<String> getContentUrls() {
        List<String> urls = new ArrayList<>();
        NotifyGcmMessage message = logicData.getMessage();
        Map<String, NotifyGcmMessage.Notification.Landing> landings = null;
        if (message.notification != null) {
            NotifyGcmMessage.Notification.Toast toast = message.notification.toast;
            if (toast != null) {
                addUrl(urls, toast.icon_url);
                addUrl(urls, toast.big_image_url);
            }
            landings = message.notification.landing;
        } else if (message.inapp != null) {
            landings = message.inapp.landing;
        }
        if (landings != null) {
            for (NotifyGcmMessage.Notification.Landing landing : landings.values()) {
                if (landing != null && landing.activity != null && landing.activity.template != null) {
                    addUrl(urls, landing.activity.template.image_url);
                    addUrl(urls, landing.activity.template.dm_image_url);
                    addUrl(urls, landing.activity.template.top_image_url);
                }
            }
        }
        return urls;
    }

    private static void addUrl(List<String> urls, String url) {
        if (!TextUtils.isEmpty(url) && !urls.contains(url)) {
            urls.add(url);
        }
    }

    /**
     * Parameters sent with this message's analytics events.
     */
    public Map<String, String> getEventParams() {
        Map<String, String> params = new HashMap<>();
        params.put("state", state.name());
        return params;
    }

    /**
     * The flags of this message's analytics events: internal, and immediate when the message asks
     * for it.
     */
    public int getEventContext() {
        Integer immediately = logicData.getMessage().send_events_immediately;
        return immediately != null && immediately == 1 ? 5 : 1;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + state + ", " + logicData.getMessageId() + "}";
    }
}

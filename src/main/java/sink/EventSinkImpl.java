package sink;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import core.HandlerProvider;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import notification.NotificationBuilder;
import notification.NotifyEventSink;

/**
 * Shows notifications through NotificationManager under their notification id as tag. A
 * notification the user blocked is reported as NOTIFICATION_BAR_MANAGER_BLOCKED_BY_USER.
 */
public final class EventSinkImpl implements NotifyEventSink {
    private static final int NOTIFICATION_ID = 1;

    private final Context context;
    private final MessageBus messageBus;
    private final ActivityPolicy policy;

    EventSinkImpl(Context context, MessageBus messageBus, HandlerProvider handlerProvider, ActivityPolicy policy) {
        this.context = context;
        this.messageBus = messageBus;
        this.policy = policy;
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void show(NotificationBuilder builder) {
        NotificationManager manager = manager();
        if (!policy.canNotify(manager)) {
            Logger.info("NotifyEventSink", "notifications are blocked, %s not shown", builder.getNotificationId());
            messageBus.post(MessageUtils.create(MessageType.NOTIFICATION_BAR_MANAGER_BLOCKED_BY_USER, builder.getNotificationId()));
            return;
        }
        NotificationChannelGroup group = builder.getChannelGroup();
        if (group != null) {
            manager.createNotificationChannelGroup(group);
        }
        NotificationChannel channel = builder.getChannel();
        if (channel != null) {
            manager.createNotificationChannel(channel);
        } else if (manager.getNotificationChannel(builder.getChannelId()) == null) {
            manager.createNotificationChannel(new NotificationChannel(builder.getChannelId(), builder.getChannelId(),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(builder.getNotificationId(), NOTIFICATION_ID, builder.build());
    }

    @Override
    public void cancel(String notificationId) {
        manager().cancel(notificationId, NOTIFICATION_ID);
    }
}

package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import ru.pelraro.notify.core.utils.AlarmReceiver;

/**
 * One system notification of the library: subclasses give its content, channel and signals.
 */
public abstract class NotificationBuilder {
    protected final Context context;

    protected NotificationBuilder(Context context) {
        this.context = context;
    }

    public abstract NotificationType getNotificationType();

    public abstract String getNotificationId();

    public abstract String getChannelId();

    public abstract Long getTimeout();

    public abstract boolean isSticky();

    public abstract boolean isAlternate();

    public abstract boolean isRepeatable();

    protected abstract NotificationChannel createChannel();

    protected abstract NotificationChannelGroup createChannelGroup();

    protected abstract int getLedColor();

    protected abstract Uri getSoundUri();

    protected abstract boolean isLedEnabled();

    protected abstract boolean isSoundEnabled();

    protected abstract boolean isVibrationEnabled();

    /**
     * Sets what every library notification shares: signals, stickiness and timeout.
     */
    protected void applyTo(NotificationCompat.Builder builder) {
        builder.setAutoCancel(!isSticky());
        builder.setOngoing(isSticky());
        builder.setOnlyAlertOnce(!isRepeatable());
        if (isLedEnabled()) {
            builder.setLights(getLedColor(), 500, 500);
        }
        if (isVibrationEnabled()) {
            builder.setVibrate(new long[]{500L, 500L});
        }
        if (isSoundEnabled()) {
            builder.setSound(getSoundUri());
        }
        Long timeout = getTimeout();
        if (timeout != null) {
            builder.setTimeoutAfter(timeout);
        }
    }

    /**
     * The channel group and channel this notification needs, created if missing.
     */
    public final NotificationChannel getChannel() {
        return createChannel();
    }

    public final NotificationChannelGroup getChannelGroup() {
        return createChannelGroup();
    }

    public final Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId());
        applyTo(builder);
        return builder.build();
    }

    /**
     * A PendingIntent that posts the message named by action on the library's bus, with the
     * extras put here.
     */
    public static final class IntentBuilder {
        private final Context context;
        private final String action;
        private final Bundle extras = new Bundle();

        public IntentBuilder(Context context, String action) {
            this.context = context;
            this.action = action;
        }

        public IntentBuilder put(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public IntentBuilder putInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public PendingIntent build() {
            Intent intent = new Intent(context, AlarmReceiver.class).setAction(action).putExtras(extras);
            int requestCode = (action + extras).hashCode();
            return PendingIntent.getBroadcast(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}

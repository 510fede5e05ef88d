/*
 * Turns one push message that carries a notification payload into an Android notification. applyTo
 * fills the given builder from the message's toast through fillBuilder; when the toast has both a
 * public title and public content, it runs the same routine again to build the public version. On
 * Android O and later, createChannel builds a channel from the message's channel fields and its
 * LED, vibration and sound flags, caches it in the channel field, and getChannelId reuses it.
 * createChannelGroup builds a group from the group fields. Each accessor reads the notification
 * part again through getNotification, and those that cannot return null turn a content error into
 * an IllegalArgumentException.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.notify.image.ImageDownloader;

import logging.Logger;

import messaging.MessageType;

import notification.NotificationBuilder;
import notification.NotificationType;

import resources.DefaultResources;
import resources.StringResources;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;

/**
 * Билдер контентных нотификаций
 */
public final class ContentNotificationBuilder extends NotificationBuilder {
    /**
     * Used as the log tag and also passed to every image downloader call.
     */
    private static final String TAG = "ContentNotification";

    /**
     * Supplies bitmaps for icon_url and big_image_url; every call to it in fillBuilder sits inside
     * a try that catches Exception.
     */
    private final ImageDownloader imageLoader;
    private final NotifyGcmMessage message;
    /**
     * When true, the channel id always comes from the alternate channel string resource, and the
     * message's own channel is ignored.
     */
    private final boolean alternate;
    /**
     * Built lazily by createChannel and reused by later calls, including the one getChannelId
     * makes. It stays null below O, and when the message lacks channel data; a null result is
     * never cached, so each later call tries again.
     */
    private NotificationChannel channel;

    /**
     * The message is not checked here; content errors surface only when applyTo or an accessor
     * reads it.
     */
    public ContentNotificationBuilder(final Context context, final ImageDownloader imageLoader, final NotifyGcmMessage message, final boolean alternate) {
        super(context);
        this.imageLoader = imageLoader;
        this.message = message;
        this.alternate = alternate;
    }

    /**
     * Returns the notification part of the message, failing when the message is not a notification or has none.
     */
    private static NotifyGcmMessage.Notification getNotification(final NotifyGcmMessage message) throws NotifyGcmMessage.IllegalContentException {
        // The type is checked before the payload, so a message of any other type fails even if its
        // notification field is set.
        if (message.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
            throw new NotifyGcmMessage.IllegalContentException("No notification for type " + message.type);
        }
        final NotifyGcmMessage.Notification notification = message.notification;
        if (notification == null) {
            Logger.error("NotifyGcmMessage", "Notification" + " must be set");
            throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
        }
        return notification;
    }

    @Override
    protected final void applyTo(final NotificationCompat.Builder clean) {
        // The base class settings are applied first, so the content fields set by fillBuilder are
        // applied after them.
        super.applyTo(clean);
        final NotifyGcmMessage.Notification.Toast toast;
        try {
            final NotifyGcmMessage.Notification notification = getNotification(this.message);
            toast = (NotifyGcmMessage.Notification.Toast) NotifyGcmMessage.requireNonNull(notification.toast, "Toast");
        } catch (NotifyGcmMessage.IllegalContentException e) {
            // The content exception is checked, so it is wrapped as unchecked: a message with no
            // notification makes the whole build fail.
            throw new IllegalArgumentException(e);
        }

        // Both public fields must be non-empty. A toast with public_title "New" and an empty
        // public_content gets no public version, and its lock screen form is left to the system.
        final boolean hasPublicData = !TextUtils.isEmpty(toast.public_content) && !TextUtils.isEmpty(toast.public_title);
        fillBuilder(clean, toast, false);
        if (hasPublicData) {
            // The public builder takes its channel id from a string resource chosen by
            // isAlternate, not from the channel the message describes.
            final String channelId = context.getString(isAlternate() ? StringResources.ALTERNATE_CHANNEL_NAME : StringResources.CHANNEL_NAME);
            final NotificationCompat.Builder publicBuilder = new NotificationCompat.Builder(context, channelId);
            fillBuilder(publicBuilder, toast, true);
            clean.setPublicVersion(publicBuilder.build());
        }
    }

    @Nullable
    @Override
    protected final NotificationChannel createChannel() {
        // Channels exist only from O, so older devices get null and no channel is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // Only a successfully built channel is stored; missing fields or a content error leave the
        // cache empty.
        if (channel == null) {
            try {
                final NotifyGcmMessage.Notification notification = getNotification(this.message);
                // channel_id and channel_name are both required. Without them the result is null,
                // and getChannelId falls back to the CHANNEL_NAME resource.
                if (TextUtils.isEmpty(notification.channel_id) || TextUtils.isEmpty(notification.channel_name)) {
                    return null;
                }
                final String channelId = notification.channel_id;
                final String channelName = notification.channel_name;
                final int importance;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    importance = NotificationManager.IMPORTANCE_NONE;
                } else {
                    // A null importance is a content error; the catch below logs it and returns
                    // null.
                    if (notification.channel_importance == null) {
                        throw new NotifyGcmMessage.IllegalContentException("channel_importance (ChannelImpotrance) cannot be null!");
                    } else {
                        switch (notification.channel_importance) {
                            case DEFAULT: {
                                importance = NotificationManager.IMPORTANCE_DEFAULT;
                                break;
                            }
                            case LOW: {
                                importance = NotificationManager.IMPORTANCE_LOW;
                                break;
                            }
                            case HIGH: {
                                importance = NotificationManager.IMPORTANCE_HIGH;
                                break;
                            }
                            default: {
                                // Any other enum value throws IllegalArgumentException, which the
                                // catch does not handle, so it propagates out of createChannel and
                                // getChannelId.
                                throw new IllegalArgumentException();
                            }
                        }
                    }
                }
                final NotificationChannel ch = new NotificationChannel(channelId, channelName, importance);
                ch.setDescription(notification.channel_description);
                // Lights need both use_led equal to 1 and a non-zero colour. getLedColor falls
                // back to white when led_color does not convert, so once use_led is set, lights
                // stay off only if the colour converts to 0.
                if (!isLedEnabled() || getLedColor() == 0) {
                    ch.enableLights(false);
                } else {
                    ch.enableLights(true);
                    ch.setLightColor(getLedColor());
                }
                if (!isVibrationEnabled()) {
                    ch.enableVibration(false);
                } else {
                    ch.enableVibration(true);
                    // The pattern alternates off and on durations in milliseconds: wait 500 ms,
                    // then vibrate 500 ms.
                    ch.setVibrationPattern(new long[]{500L, 500L});
                }
                // Without sound, importance is lowered to LOW after the channel is built, which
                // overrides a DEFAULT or HIGH value from the message; LOW channels make no sound.
                if (!isSoundEnabled()) {
                    ch.setImportance(NotificationManager.IMPORTANCE_LOW);
                }
                // The group is attached under the same condition that createChannelGroup uses, so
                // the channel only names a group id for which a group is built.
                if (!TextUtils.isEmpty(notification.group_id) && !TextUtils.isEmpty(notification.group_name)) {
                    ch.setGroup(notification.group_id);
                }
                channel = ch;
            } catch (NotifyGcmMessage.IllegalContentException e) {
                Logger.error(TAG, "Failed to build notification channel", e);
                return null;
            }
        }
        return channel;
    }

    @SuppressLint("InlinedApi")
    @Nullable
    @Override
    public final String getChannelId() {
        // Alternate mode always uses the alternate resource. Otherwise the message's channel id is
        // used when a channel can be built, and the CHANNEL_NAME resource is used when it cannot.
        if (isAlternate()) {
            return context.getString(StringResources.ALTERNATE_CHANNEL_NAME);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This call also fills the cached channel, so a later createChannel returns the
                // same object.
                final NotificationChannel channel = createChannel();
                if (channel != null && !TextUtils.isEmpty(channel.getId())) {
                    return channel.getId();
                }
            }
            return context.getString(StringResources.CHANNEL_NAME);
        }
    }

    @Override
    protected final NotificationChannelGroup createChannelGroup() {
        // Groups, like channels, exist only from O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            final NotifyGcmMessage.Notification notification = getNotification(this.message);
            // group_id and group_name are both required; with either one empty, no group is built
            // and channels are not attached to one.
            if (TextUtils.isEmpty(notification.group_id) || TextUtils.isEmpty(notification.group_name)) {
                return null;
            }
            return new NotificationChannelGroup(notification.group_id, notification.group_name);
        } catch (NotifyGcmMessage.IllegalContentException e) {
            Logger.error(TAG, "Failed to build notification channel group", e);
            return null;
        }
    }

    @Override
    public final NotificationType getNotificationType() {
        return NotificationType.CONTENT;
    }

    /**
     * The colour comes from led_color through toColor, and falls back to white when that returns
     * null. This throws IllegalArgumentException when the message has no notification.
     */
    @ColorInt
    @Override
    protected final int getLedColor() {
        final NotifyGcmMessage.Notification notification;
        try {
            notification = getNotification(this.message);
        } catch (NotifyGcmMessage.IllegalContentException e) {
            throw new IllegalArgumentException(e);
        }
        final Integer color = NotifyGcmMessage.toColor(notification.led_color);
        return color == null ? Color.WHITE : color;
    }

    @Nullable
    @Override
    public final Long getTimeout() {
        return null;
    }

    @Nullable
    @Override
    protected final Uri getSoundUri() {
        // The sound starts as the system default notification sound. It is replaced only when the
        // DEFAULT_SOUND_NAME resource names a resource that exists in the app package.
        final String soundName = context.getString(StringResources.DEFAULT_SOUND_NAME);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (!TextUtils.isEmpty(soundName)) {
            final Resources resources = context.getResources();
            // With a null type, the name itself must carry the type, for example "raw/chime".
            // getIdentifier returns 0 when nothing matches.
            @RawRes final int soundId = resources.getIdentifier(soundName, null, context.getPackageName());
            if (soundId > 0) {
                sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(soundId) +
                        '/' + resources.getResourceTypeName(soundId) + '/' + resources.getResourceEntryName(soundId));
            } else {
                Logger.warnFormat(TAG, "Sound id %d not found for sound name (from resources) %s", soundId, soundName);
            }
        }
        return sound;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    @Nullable
    public final String getNotificationId() {
        // In-app messages are identified by message id, and all others by push id. fillBuilder
        // puts the same value into every action intent.
        return this.message.type == NotifyGcmMessage.MessageType.INAPP ?
                this.message.getMessageId() : this.message.getPushId();
    }

    @Override
    public final boolean isAlternate() {
        return this.alternate;
    }

    @Override
    protected final boolean isLedEnabled() {
        final NotifyGcmMessage.Notification notification;
        try {
            notification = getNotification(this.message);
        } catch (NotifyGcmMessage.IllegalContentException e) {
            throw new IllegalArgumentException(e);
        }
        final Integer use_led = notification.use_led;
        // Only the value 1 turns the LED on; null, 0 or any other number leaves it off. The sound
        // and vibration flags below follow the same rule.
        return use_led != null && use_led == 1;
    }

    @Override
    protected final boolean isSoundEnabled() {
        final NotifyGcmMessage.Notification notification;
        try {
            notification = getNotification(this.message);
        } catch (NotifyGcmMessage.IllegalContentException e) {
            throw new IllegalArgumentException(e);
        }
        final Integer use_sound = notification.use_sound;
        return use_sound != null && use_sound == 1;
    }

    @Override
    protected final boolean isVibrationEnabled() {
        final NotifyGcmMessage.Notification notification;
        try {
            notification = getNotification(this.message);
        } catch (NotifyGcmMessage.IllegalContentException e) {
            throw new IllegalArgumentException(e);
        }
        final Integer use_vibration = notification.use_vibration;
        return use_vibration != null && use_vibration == 1;
    }

    @Override
    public final boolean isRepeatable() {
        return false;
    }

    /**
     * publicData picks public_title and public_content for the title, the text and the big picture
     * summary. Every other field is the same in the private and public versions.
     */
    private void fillBuilder(final NotificationCompat.Builder builder, final NotifyGcmMessage.Notification.Toast toast, final boolean publicData) {
        builder.setContentTitle(publicData ? toast.public_title : toast.title);
        builder.setContentText(publicData ? toast.public_content : toast.content);
        builder.setTicker(toast.content);
        // The notification's shown time is the message timestamp, not the time it is built.
        builder.setWhen(message.timestamp);
        final Intent tmpIntent = new Intent();
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, tmpIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);
        {
            // The icon is resolved in this order: toast.icon_name, then the DEFAULT_ICON_NAME
            // resource, then DEFAULT_ICON_ID. If icon_name is set but not found, a warning is
            // logged and the default id is kept; the resource name is not tried.
            @DrawableRes int iconId = DefaultResources.DEFAULT_ICON_ID;
            if (!TextUtils.isEmpty(toast.icon_name)) {
                final int id = context.getResources().getIdentifier(toast.icon_name, null, context.getPackageName());
                if (id > 0) {
                    iconId = id;
                } else {
                    Logger.warnFormat(TAG, "Resource id %d not found for icon name %s", id, toast.icon_name);
                }
            } else {
                final String defaultIconName = context.getString(StringResources.DEFAULT_ICON_NAME);
                if (!TextUtils.isEmpty(defaultIconName)) {
                    final int id = context.getResources().getIdentifier(defaultIconName, null, context.getPackageName());
                    if (id > 0) {
                        iconId = id;
                    } else {
                        Logger.warnFormat(TAG, "Resource id %d not found for icon name (from resources) %s", id, defaultIconName);
                    }
                }
            }
            builder.setSmallIcon(iconId);
        }
        {
            // The colour comes from accent_color, then from the colour resource named by
            // DEFAULT_COLOR_NAME. If neither gives one, setColor is skipped.
            Integer color = NotifyGcmMessage.toColor(toast.accent_color);
            if (color == null) {
                final String defaultColorName = context.getString(StringResources.DEFAULT_COLOR_NAME);
                if (!TextUtils.isEmpty(defaultColorName)) {
                    final int id = context.getResources().getIdentifier(defaultColorName, null, context.getPackageName());
                    if (id > 0) {
                        color = ContextCompat.getColor(context, id);
                    } else {
                        Logger.warnFormat(TAG, "Color id %d not found for color name (from resources) %s", id, defaultColorName);
                    }
                }
            }
            if (color != null) {
                builder.setColor(color);
            }
        }
        {
            // The delete intent carries notification_id, so a dismissal can be traced back to the
            // message.
            final NotificationBuilder.IntentBuilder dismissBuilder = new NotificationBuilder.IntentBuilder(
                    context, MessageType.NOTIFY_MANAGER_DISMISS_ACTION.toString());
            dismissBuilder.put("notification_id", message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
            builder.setDeleteIntent(dismissBuilder.build());
        }
        {
            // Tapping the notification sends the open action with the same notification_id.
            final NotificationBuilder.IntentBuilder openBuilder = new NotificationBuilder.IntentBuilder(context, MessageType.NOTIFY_MANAGER_OPEN_ACTION.toString());
            openBuilder.put("notification_id", message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
            builder.setContentIntent(openBuilder.build());
        }
        // The large icon comes from icon_url, or from big_image_url when icon_url is empty, so a
        // toast with only a big image shows that image as its icon too. Any exception is logged,
        // and the notification is built without a large icon.
        if (!TextUtils.isEmpty(TextUtils.isEmpty(toast.icon_url) ? toast.big_image_url : toast.icon_url)) {
            try {
                @Nullable final Bitmap image = imageLoader.getBitmap(TextUtils.isEmpty(toast.icon_url) ? toast.big_image_url : toast.icon_url, TAG);
                if (image != null) {
                    builder.setLargeIcon(image);
                } else {
                    Logger.debug(TAG, "Not found bitmap to show small image notification");
                }
            } catch (Exception e) {
                Logger.error(TAG, "Failed to show image small image.", e);
            }
        }
        // With a big image, the same large icon source is fetched again. It is scaled down to the
        // platform large-icon size when it is larger, then shown as the expanded view's large
        // icon.
        if (!TextUtils.isEmpty(toast.big_image_url)) {
            try {
                final NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                NotificationCompat.Style style = pictureStyle;
                boolean largeIconFound = true;
                if (!TextUtils.isEmpty(TextUtils.isEmpty(toast.icon_url) ? toast.big_image_url : toast.icon_url)) {
                    final Bitmap bitmap = imageLoader.getBitmap(TextUtils.isEmpty(toast.icon_url) ? toast.big_image_url : toast.icon_url, TAG);
                    if (bitmap != null) {
                        Bitmap largeIcon = bitmap;
                        int targetWidth = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
                        int targetHeight = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);

                        // extractThumbnail centre-crops and scales to exactly the target size. For
                        // example, a 512 x 256 bitmap with a 128 x 128 target becomes a 128 x 128
                        // centre crop. Smaller bitmaps are left as they are.
                        if (largeIcon.getWidth() > targetWidth || largeIcon.getHeight() > targetHeight) {
                            Logger.infoFormat(TAG, "Downscale image to %s %d x %d", TextUtils.isEmpty(toast.icon_url) ? toast.big_image_url : toast.icon_url, targetWidth, targetHeight);
                            largeIcon = ThumbnailUtils.extractThumbnail(largeIcon, targetWidth, targetHeight);
                        }
                        pictureStyle.bigLargeIcon(largeIcon);
                    } else {
                        Logger.debug(TAG, "Not found bitmap for show big large icon image notification. Fallback to text");
                        style = new NotificationCompat.BigTextStyle().bigText(
                                TextUtils.isEmpty(toast.big_content) ? toast.content : toast.big_content
                        );
                        largeIconFound = false;
                    }
                }
                // A missing large icon already switched to the text style, so the big image is not loaded
                if (largeIconFound) {
                    // A failed big image download switches to text style, but the expanded large
                    // icon already set on pictureStyle is simply not used.
                    final Bitmap image = imageLoader.getBitmap(toast.big_image_url, TAG);
                    if (image != null) {
                        pictureStyle.bigPicture(image);
                        // The summary under the picture follows the same public or private choice
                        // as the content text.
                        pictureStyle.setSummaryText(publicData ? toast.public_content : toast.content);
                    } else {
                        Logger.debug(TAG, "Not found bitmap for show big image notification. Fallback to text");
                        style = new NotificationCompat.BigTextStyle().bigText(
                                TextUtils.isEmpty(toast.big_content) ? toast.content : toast.big_content
                        );
                    }
                }
                // The style is set once, with whichever of picture or text style the branches
                // above chose.
                builder.setStyle(style);
            } catch (Exception e) {
                // Any exception from loading or scaling falls back to text style. A large icon
                // that was already set on the builder stays.
                Logger.error(TAG, "Failed to show image notification. Fallback to text.", e);
                builder.setStyle(
                        new NotificationCompat.BigTextStyle().bigText(
                                TextUtils.isEmpty(toast.big_content) ? toast.content : toast.big_content
                        )
                );
            }
        } else {
            // Without a big image, the expanded text is big_content, or the normal content when
            // big_content is empty.
            builder.setStyle(
                    new NotificationCompat.BigTextStyle().bigText(
                            TextUtils.isEmpty(toast.big_content) ? toast.content : toast.big_content
                    )
            );
        }
        {
            // Buttons are numbered from 0 in list order, and each number is stored as button_index
            // so a click can be matched to its button. A null list adds no actions.
            int currentIndex = 0;
            for (final NotifyGcmMessage.Notification.Button button : toast.buttons == null ? NotifyGcmMessage.emptyButtons() : toast.buttons) {
                final NotificationBuilder.IntentBuilder buttonBuilder = new NotificationBuilder.IntentBuilder(
                        context, MessageType.NOTIFY_MANAGER_BUTTON_ACTION.toString());
                buttonBuilder.put("notification_id", message.type == NotifyGcmMessage.MessageType.INAPP ? message.getMessageId() : message.getPushId());
                buttonBuilder.putInt("button_index", currentIndex);
                final PendingIntent intent = buttonBuilder.build();
                // A button icon name that is not found quietly keeps the default icon, with no
                // warning logged, unlike the main icon.
                @DrawableRes int icon = DefaultResources.DEFAULT_ICON_ID;
                if (!TextUtils.isEmpty(button.icon_name)) {
                    final int id = context.getResources().getIdentifier(button.icon_name, null, context.getPackageName());
                    if (id > 0) {
                        icon = id;
                    }
                }
                builder.addAction(
                        icon,
                        NotifyGcmMessage.requireNotEmpty(button.text, "Text"),
                        intent
                );
                // The index advances only after the action is added, so it matches the button's
                // position in toast.buttons.
                ++currentIndex;
            }
        }
    }

}

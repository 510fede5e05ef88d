package ru.pelraro.libnotify.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callback.RequestCallback;
import events.NotifyHelper;
import logging.Logger;
import messaging.MessageType;
import messaging.MessageUtils;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;

/**
 * A landing screen of a notification or in-app message. It asks the library for the message by
 * notification_id and renders the landing named by activity_id; closing it is reported back.
 */
public abstract class BaseLandingActivity extends AppCompatActivity {
    String notificationId;
    String activityId;
    boolean alreadyClosed;

    final RequestCallback replyTarget = (message, error) -> runOnUiThread(() -> {
        if (isFinishing()) {
            return;
        }
        if (message == null) {
            Logger.warn("BaseLandingActivity", error, "No data for %s", notificationId);
            reportRenderFailed();
            return;
        }
        try {
            renderMessage(message);
        } catch (NotifyGcmMessage.IllegalContentException | RuntimeException e) {
            Logger.warn("BaseLandingActivity", e, "Failed to render %s", notificationId);
            reportRenderFailed();
        }
    });

    abstract void renderMessage(NotifyGcmMessage message) throws NotifyGcmMessage.IllegalContentException;

    private void reportRenderFailed() {
        NotifyHelper.post(this, MessageUtils.create(MessageType.NOTIFY_MANAGER_LANDING_RENDER_FAILED, notificationId));
        alreadyClosed = true;
        finish();
    }

    /**
     * Shows text that may hold simple HTML, with clickable links.
     */
    static void setHtmlText(TextView view, String text) {
        view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        if (!alreadyClosed && isFinishing() && notificationId != null) {
            Bundle data = new Bundle();
            data.putString("notification_id", notificationId);
            data.putString("activity_id", activityId);
            NotifyHelper.post(this, MessageUtils.create(MessageType.NOTIFY_MANAGER_LANDING_CLOSED, data));
        }
        super.onDestroy();
    }
}

package ru.pelraro.libnotify.ui.activities;

import android.os.Bundle;
import android.view.View;

import events.NotifyHelper;
import messaging.MessageType;
import messaging.MessageUtils;

/**
 * The landing's close button: reports the dismissal and closes the screen.
 */
final class DismissClickListener implements View.OnClickListener {
    private final BaseLandingActivity activity;

    DismissClickListener(BaseLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alreadyClosed = true;
        Bundle data = new Bundle();
        data.putString("notification_id", activity.notificationId);
        data.putString("activity_id", activity.activityId);
        NotifyHelper.post(activity, MessageUtils.create(MessageType.NOTIFY_MANAGER_DISMISS_ACTION, data));
        activity.finish();
    }
}

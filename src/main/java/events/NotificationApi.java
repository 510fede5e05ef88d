package events;

import android.os.Bundle;

import java.util.ArrayList;

import app.notify.image.ImageDownloader;

/**
 * What the library offers the app and its own screens.
 */
public interface NotificationApi {
    void collectEvent(String key, Object value);

    ImageDownloader getImageDownloader();

    String getInstanceId();

    interface PermanentEventsListener {
        void onEvents(ArrayList<Bundle> events);
    }

    interface PushTokenListener {
        void onPushToken(String token);
    }

    interface UserIdListener {
        void onUserId(String userId, Long loginTime);
    }
}

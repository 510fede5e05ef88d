package callback;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;

/**
 * Receives a message's data asked for with NOTIFY_MANAGER_REQUEST_DATA, or the error.
 */
public interface RequestCallback {
    void onData(NotifyGcmMessage message, Throwable error);
}

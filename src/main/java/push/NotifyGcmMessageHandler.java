package push;

import android.content.Context;

import java.util.Map;

import events.NotifyHelper;
import messaging.MessageType;
import messaging.MessageUtils;
import ru.pelraro.notify.core.utils.TokenCheckType;

/**
 * Hands the app's push messages and token changes to the library.
 */
public final class NotifyGcmMessageHandler {
    /**
     * The data key under which the library's payload travels.
     */
    public static final String DATA_KEY = "libnotify_data";

    private NotifyGcmMessageHandler() {
    }

    /**
     * Passes a push with the library's payload on; returns false for any other push.
     */
    public static boolean handleMessage(Context context, String from, Map<String, String> data) {
        if (data == null || !data.containsKey(DATA_KEY)) {
            return false;
        }
        NotifyHelper.post(context, MessageUtils.create(MessageType.GCM_MESSAGE_RECEIVED, from, data.get(DATA_KEY)));
        return true;
    }

    /**
     * Asks the library to check its push token now.
     */
    public static void refreshToken(Context context) {
        NotifyHelper.post(context, MessageUtils.create(MessageType.GCM_REFRESH_TOKEN, TokenCheckType.ONCE.name()));
    }

    /**
     * Hands the library a token the messaging service issued; the library keeps it and registers it.
     */
    public static void refreshToken(Context context, String token) {
        NotifyHelper.post(context, MessageUtils.create(MessageType.GCM_REFRESH_TOKEN, TokenCheckType.ONCE.name(), token));
    }
}

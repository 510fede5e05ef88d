package messaging;

import android.os.Message;

/**
 * Receives bus messages of the types it registered for, on the bus thread. Returns whether the
 * message was handled.
 */
public interface MessageHandler {
    boolean handleMessage(Message message);
}

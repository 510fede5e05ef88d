package messaging;

import android.os.Message;

/**
 * Posts messages onto the bus; send and post are the same operation.
 */
public interface MessageSender {
    void post(Message message);

    void send(Message message);
}

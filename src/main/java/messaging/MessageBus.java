package messaging;

import java.util.List;

/**
 * The library's message bus. Handlers registered for a type receive every message of that type on
 * the bus thread; Message.what is the MessageType ordinal.
 */
public interface MessageBus extends MessageSender {
    void register(List<MessageType> types, MessageHandler handler);

    void subscribe(List<MessageType> types, MessageHandler handler);

    MessageSender getSender();

    MessageSender getDispatcher();
}

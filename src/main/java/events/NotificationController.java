package events;

import messages.Action;
import messages.Message;
import registration.Registration;

/**
 * Routes incoming messages, registrations and actions, and exposes the handler behind them.
 */
public interface NotificationController {
    NotificationHandler getHandler();
    void handle(Message message);
    void register(Registration registration);
    void dispatch(Action action);
}

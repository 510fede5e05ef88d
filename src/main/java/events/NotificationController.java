/*
 * Contract for a controller that exposes its NotificationApi state and accepts sink, service and
 * API targets.
 */
package events;

import service.CoreService;
import target.ApiTarget;
import target.SinkTarget;

public interface NotificationController {
    NotificationApi getState();
    void handle(SinkTarget target);
    void register(CoreService target);
    void dispatch(ApiTarget target);
}

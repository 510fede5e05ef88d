package target;

import core.HandlerProvider;
import dagger.Lazy;
import events.AppStateSource;

/**
 * What an in-app message's logic takes from the library's graph; NotificationController.dispatch
 * fills it.
 */
public class ApiTarget extends LogicTarget {
    HandlerProvider handlerProvider;
    Lazy<? extends AppStateSource> appStateSource;

    public HandlerProvider getHandlerProvider() {
        return handlerProvider;
    }

    public Lazy<? extends AppStateSource> getAppStateSource() {
        return appStateSource;
    }
}

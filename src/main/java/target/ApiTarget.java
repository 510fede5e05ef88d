package target;

import android.content.Context;

import app.notify.image.ImageDownloader;
import app.request.RequestExecutor;
import core.HandlerProvider;
import core.ImageLoader;
import dagger.Lazy;
import events.AnalyticsTracker;
import events.AppStateSource;
import events.NotifySettings;
import messaging.MessageBus;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;

/**
 * What an in-app message's logic takes from the library's graph; NotificationController.dispatch
 * fills it.
 */
public class ApiTarget {
    Lazy<MessageBus> messageBus;
    HandlerProvider handlerProvider;
    Lazy<? extends AnalyticsTracker> eventManager;
    Lazy<? extends AppStateSource> appStateSource;
    ImageDownloader imageDownloader;
    Lazy<? extends NotifySettings> settings;
    Context context;
    RequestExecutor requestExecutor;
    NotifyRequestFactory requestFactory;
    Lazy<ImageLoader> storage;

    public Lazy<MessageBus> getMessageBus() {
        return messageBus;
    }

    public HandlerProvider getHandlerProvider() {
        return handlerProvider;
    }

    public Lazy<? extends AnalyticsTracker> getEventManager() {
        return eventManager;
    }

    public Lazy<? extends AppStateSource> getAppStateSource() {
        return appStateSource;
    }

    public ImageDownloader getImageDownloader() {
        return imageDownloader;
    }

    public Lazy<? extends NotifySettings> getSettings() {
        return settings;
    }

    public Context getContext() {
        return context;
    }

    public RequestExecutor getRequestExecutor() {
        return requestExecutor;
    }

    public NotifyRequestFactory getRequestFactory() {
        return requestFactory;
    }

    public Lazy<ImageLoader> getStorage() {
        return storage;
    }
}

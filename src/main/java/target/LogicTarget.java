package target;

import android.content.Context;

import app.notify.image.ImageDownloader;
import app.request.RequestExecutor;
import core.ImageLoader;
import dagger.Lazy;
import events.AnalyticsTracker;
import events.NotifySettings;
import messaging.MessageBus;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;

/**
 * What the logic of a notification and of an in-app message both take from the library's graph.
 */
public abstract class LogicTarget {
    Lazy<MessageBus> messageBus;
    Lazy<? extends NotifySettings> settings;
    Lazy<? extends AnalyticsTracker> eventManager;
    ImageDownloader imageDownloader;
    Context context;
    RequestExecutor requestExecutor;
    NotifyRequestFactory requestFactory;
    Lazy<ImageLoader> storage;

    public Lazy<MessageBus> getMessageBus() {
        return messageBus;
    }

    public Lazy<? extends NotifySettings> getSettings() {
        return settings;
    }

    public Lazy<? extends AnalyticsTracker> getEventManager() {
        return eventManager;
    }

    public ImageDownloader getImageDownloader() {
        return imageDownloader;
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

package target;

import android.content.Context;

import app.notify.image.ImageDownloader;
import app.request.RequestExecutor;
import core.AlarmScheduler;
import core.ImageLoader;
import dagger.Lazy;
import events.AnalyticsTracker;
import events.AppStateSource;
import events.NotifySettings;
import messaging.MessageBus;
import notification.NotifyEventSink;
import ru.pelraro.libnotify.requests.NotifyRequestFactory;

/**
 * What a notification's logic takes from the library's graph; NotificationController.handle
 * fills it.
 */
public class SinkTarget {
    Lazy<MessageBus> messageBus;
    Lazy<? extends NotifySettings> settings;
    Lazy<? extends AnalyticsTracker> eventManager;
    Lazy<? extends NotifyEventSink> eventSink;
    ImageDownloader imageDownloader;
    Lazy<AlarmScheduler> alarmScheduler;
    AppStateSource appStateSource;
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

    public Lazy<? extends NotifyEventSink> getEventSink() {
        return eventSink;
    }

    public ImageDownloader getImageDownloader() {
        return imageDownloader;
    }

    public Lazy<AlarmScheduler> getAlarmScheduler() {
        return alarmScheduler;
    }

    public AppStateSource getAppStateSource() {
        return appStateSource;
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

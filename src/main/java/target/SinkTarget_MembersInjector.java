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

public final class SinkTarget_MembersInjector {
    private SinkTarget_MembersInjector() {
    }

    public static void injectMessageBus(SinkTarget target, Lazy<MessageBus> messageBus) {
        target.messageBus = messageBus;
    }

    public static void injectSettings(SinkTarget target, Lazy<? extends NotifySettings> settings) {
        target.settings = settings;
    }

    public static void injectEventManager(SinkTarget target, Lazy<? extends AnalyticsTracker> eventManager) {
        target.eventManager = eventManager;
    }

    public static void injectEventSink(SinkTarget target, Lazy<? extends NotifyEventSink> eventSink) {
        target.eventSink = eventSink;
    }

    public static void injectImageDownloadManager(SinkTarget target, ImageDownloader imageDownloader) {
        target.imageDownloader = imageDownloader;
    }

    public static void injectDeviceInfo(SinkTarget target, Lazy<AlarmScheduler> alarmScheduler) {
        target.alarmScheduler = alarmScheduler;
    }

    public static void injectApiHandler(SinkTarget target, AppStateSource appStateSource) {
        target.appStateSource = appStateSource;
    }

    public static void injectContext(SinkTarget target, Context context) {
        target.context = context;
    }

    public static void injectRequestExecutor(SinkTarget target, RequestExecutor requestExecutor) {
        target.requestExecutor = requestExecutor;
    }

    public static void injectRequestDispatcher(SinkTarget target, NotifyRequestFactory requestFactory) {
        target.requestFactory = requestFactory;
    }

    public static void injectStorage(SinkTarget target, Lazy<ImageLoader> storage) {
        target.storage = storage;
    }
}

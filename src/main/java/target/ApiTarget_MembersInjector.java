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

public final class ApiTarget_MembersInjector {
    private ApiTarget_MembersInjector() {
    }

    public static void injectMessageBus(ApiTarget target, Lazy<MessageBus> messageBus) {
        target.messageBus = messageBus;
    }

    public static void injectHandlerProvider(ApiTarget target, HandlerProvider handlerProvider) {
        target.handlerProvider = handlerProvider;
    }

    public static void injectEventManager(ApiTarget target, Lazy<? extends AnalyticsTracker> eventManager) {
        target.eventManager = eventManager;
    }

    public static void injectApiHandler(ApiTarget target, Lazy<? extends AppStateSource> appStateSource) {
        target.appStateSource = appStateSource;
    }

    public static void injectImageDownloadManager(ApiTarget target, ImageDownloader imageDownloader) {
        target.imageDownloader = imageDownloader;
    }

    public static void injectSettings(ApiTarget target, Lazy<? extends NotifySettings> settings) {
        target.settings = settings;
    }

    public static void injectContext(ApiTarget target, Context context) {
        target.context = context;
    }

    public static void injectRequestExecutor(ApiTarget target, RequestExecutor requestExecutor) {
        target.requestExecutor = requestExecutor;
    }

    public static void injectRequestDispatcher(ApiTarget target, NotifyRequestFactory requestFactory) {
        target.requestFactory = requestFactory;
    }

    public static void injectStorage(ApiTarget target, Lazy<ImageLoader> storage) {
        target.storage = storage;
    }
}

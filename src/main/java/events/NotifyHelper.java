package events;

import android.content.Context;
import android.os.Message;

import core.CoreComponentImpl;
import core.NotifyModule;
import core.NotifyModule_ProvideExceptionHandlerFactory;
import messaging.MessageType;
import messaging.MessageUtils;
import ru.pelraro.notify.core.utils.TokenCheckType;

/**
 * The library's entry point: builds its graph once for the application and lets the app and the
 * library's own receivers and screens reach it.
 */
public final class NotifyHelper {
    private static volatile NotifyComponentImpl component;
    private static volatile CoreComponentImpl core;
    private static volatile Context application;

    private NotifyHelper() {
    }

    /**
     * Builds the library's graph and starts it on the library thread; later calls do nothing.
     */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (component != null && application == app) {
            return;
        }
        synchronized (NotifyHelper.class) {
            // One graph per application object: a host that creates a new application in the same
            // process (a test runner) gets a new graph bound to it.
            if (component == null || application != app) {
                NotifyModule module = new NotifyModule(context);
                core = new CoreComponentImpl(app, NotifyModule_ProvideExceptionHandlerFactory.provideExceptionHandler(module));
                NotifyComponentImpl created = new NotifyComponentImpl(module, core, (byte) 0);
                application = app;
                component = created;
                // The API handler registers itself as the plugin that starts every component.
                created.getState();
            }
        }
    }

    /**
     * Registers this install with the notify server: checks the push token once and sends the
     * instance settings.
     */
    public static void register(Context context) {
        initialize(context);
        post(context, MessageUtils.create(MessageType.GCM_REFRESH_TOKEN, TokenCheckType.ONCE.name()));
        post(context, MessageUtils.create(MessageType.NOTIFY_API_SETTINGS_UPDATE_NOW));
    }

    public static NotificationApi getApi(Context context) {
        initialize(context);
        return component.getState();
    }

    /**
     * Posts a message on the library's bus, starting the library first when needed.
     */
    public static void post(Context context, Message message) {
        initialize(context);
        core.getMessageBus().post(message);
    }
}

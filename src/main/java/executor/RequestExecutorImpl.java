package executor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.device.ObjectTracker;
import app.request.ActionConverter;
import app.request.Request;
import app.request.RequestExecutor;
import core.HandlerProvider;
import core.ImageLoader;
import core.LifecycleListener;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageType;
import messaging.MessageUtils;
import ru.pelraro.notify.core.requests.ActionDescriptor;
import ru.pelraro.notify.core.requests.response.ResponseBase;
import ru.pelraro.notify.core.utils.ServerException;

/**
 * Sends requests one at a time on its own thread. Requests the converter can store are kept in
 * storage until they complete, so they are sent again after a restart; a network or server error
 * is retried a few times with a growing delay before it is reported as a failure.
 */
public final class RequestExecutorImpl implements RequestExecutor, LifecycleListener {
    private static final String PENDING_KEY = "request_executor_pending";
    private static final int MAX_ATTEMPTS = 3;
    private static final long RETRY_DELAY_MILLIS = 30000L;

    private final HandlerProvider handlerProvider;
    private final ImageLoader storage;
    private final MessageBus messageBus;
    private final ObjectTracker objectTracker;
    private final ActionConverter converter;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "NotifyRequestExecutor");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, ActionDescriptor> pending = new LinkedHashMap<>();

    RequestExecutorImpl(HandlerProvider handlerProvider, ImageLoader storage, MessageBus messageBus,
                        ObjectTracker objectTracker, ActionConverter converter) {
        this.handlerProvider = handlerProvider;
        this.storage = storage;
        this.messageBus = messageBus;
        this.objectTracker = objectTracker;
        this.converter = converter;
    }

    @Override
    public void init() {
        ActionDescriptor[] stored = storage.get(PENDING_KEY, ActionDescriptor[].class);
        if (stored == null) {
            return;
        }
        storage.remove(PENDING_KEY);
        for (ActionDescriptor descriptor : stored) {
            try {
                execute(converter.fromActionDescriptor(descriptor));
            } catch (RuntimeException e) {
                Logger.warn("RequestExecutor", e, "Dropped stored request %s", descriptor.type);
            }
        }
    }

    @Override
    public void execute(Request request) {
        remember(request);
        submit(request, 1);
    }

    private void submit(Request request, int attempt) {
        worker.execute(() -> run(request, attempt));
    }

    private void run(Request request, int attempt) {
        try {
            Logger.debug("RequestExecutor", "Send %s (attempt %d)", request, attempt);
            ResponseBase response = request.execute();
            forget(request);
            messageBus.post(MessageUtils.create(MessageType.SERVER_ACTION_RESULT, response));
        } catch (IOException | ServerException e) {
            if (attempt < MAX_ATTEMPTS) {
                Logger.info("RequestExecutor", "Retry %s after %s", request, e.toString());
                objectTracker.register(this, true, 1);
                handlerProvider.getHandler().postDelayed(() -> submit(request, attempt + 1), RETRY_DELAY_MILLIS * attempt);
                return;
            }
            fail(request, e);
        } catch (Exception e) {
            fail(request, e);
        }
    }

    private void fail(Request request, Exception error) {
        forget(request);
        Logger.warn("RequestExecutor", error, "Request %s failed", request);
        messageBus.post(MessageUtils.create(MessageType.SERVER_ACTION_FAILURE, request, error));
    }

    private synchronized void remember(Request request) {
        ActionDescriptor descriptor;
        try {
            descriptor = converter.toActionDescriptor(request);
        } catch (RuntimeException e) {
            return;
        }
        pending.put(key(request), descriptor);
        store();
    }

    private synchronized void forget(Request request) {
        if (pending.remove(key(request)) != null) {
            store();
        }
        if (pending.isEmpty()) {
            objectTracker.unregister(this);
        }
    }

    private void store() {
        List<ActionDescriptor> values = new ArrayList<>(pending.values());
        if (values.isEmpty()) {
            storage.remove(PENDING_KEY);
        } else {
            storage.put(PENDING_KEY, values.toArray(new ActionDescriptor[0]));
        }
    }

    private static String key(Request request) {
        return request.getClass().getName() + "@" + System.identityHashCode(request);
    }

    @Override
    public String toString() {
        return "RequestExecutorImpl" + Arrays.toString(pending.keySet().toArray());
    }
}

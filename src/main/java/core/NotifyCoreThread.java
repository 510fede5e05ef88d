package core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import dagger.Lazy;
import logging.ErrorLogger;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageSender;
import messaging.MessageType;

/**
 * The library thread and its message bus. Every message, whether posted on the bus or sent to the
 * handler directly, goes to the handlers registered for its type, on this thread.
 */
public final class NotifyCoreThread implements HandlerProvider, Handler.Callback {
    private static final MessageType[] TYPES = MessageType.values();

    private final Map<MessageType, List<MessageHandler>> handlers = new EnumMap<>(MessageType.class);
    private final Handler handler;
    private final Dispatcher dispatcher;

    public NotifyCoreThread(Thread.UncaughtExceptionHandler exceptionHandler) {
        HandlerThread thread = new HandlerThread("NotifyCore");
        thread.setUncaughtExceptionHandler(exceptionHandler);
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        dispatcher = new Dispatcher() {
            @Override
            public boolean isCurrentThread() {
                return Looper.myLooper() == handler.getLooper();
            }

            @Override
            public void post(Runnable runnable) {
                handler.post(runnable);
            }
        };
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public void registerPlugin(ApiPlugin plugin) {
        handler.post(() -> {
            for (Lazy<LifecycleListener> dependency : plugin.getDependencies()) {
                dependency.get().init();
            }
            plugin.initialize();
        });
    }

    public MessageBus getMessageBus() {
        return bus;
    }

    private final MessageBus bus = new MessageBus() {
        @Override
        public void register(List<MessageType> types, MessageHandler messageHandler) {
            synchronized (handlers) {
                for (MessageType type : types) {
                    List<MessageHandler> list = handlers.get(type);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        handlers.put(type, list);
                    }
                    if (!list.contains(messageHandler)) {
                        list.add(messageHandler);
                    }
                }
            }
        }

        @Override
        public void subscribe(List<MessageType> types, MessageHandler messageHandler) {
            register(types, messageHandler);
        }

        @Override
        public void post(Message message) {
            handler.sendMessage(message);
        }

        @Override
        public void send(Message message) {
            handler.sendMessage(message);
        }

        @Override
        public MessageSender getSender() {
            return this;
        }

        @Override
        public MessageSender getDispatcher() {
            return this;
        }
    };

    @Override
    public boolean handleMessage(Message message) {
        if (message.what < 0 || message.what >= TYPES.length) {
            return false;
        }
        MessageType type = TYPES[message.what];
        List<MessageHandler> list;
        synchronized (handlers) {
            list = handlers.get(type);
        }
        if (list == null) {
            return false;
        }
        boolean handled = false;
        for (MessageHandler messageHandler : list) {
            try {
                handled |= messageHandler.handleMessage(message);
            } catch (RuntimeException e) {
                ErrorLogger.error("NotifyCore", e, "Failed to handle %s in %s", type, messageHandler);
                if (type != MessageType.API_INTERNAL_UNHANDLED_EXCEPTION) {
                    handler.sendMessage(Message.obtain(null, MessageType.API_INTERNAL_UNHANDLED_EXCEPTION.ordinal(),
                            new Object[]{new Pair<Thread, Throwable>(Thread.currentThread(), e)}));
                }
            }
        }
        return handled;
    }
}

package core;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.device.LastLocationProvider;
import app.device.LastLocationProviderImpl;
import app.device.ObjectTracker;
import app.device.ReceiverRegistrarFactory;
import messaging.MessageBus;
import sim.ContextFactory;
import sim.SimCardDataSource;

/**
 * Creates the core services once, for the application's lifetime.
 */
public final class CoreComponentImpl implements CoreComponent {
    private final NotifyCoreThread coreThread;
    private final SimCardDataSource simCardDataSource;
    private final AlarmScheduler alarmScheduler;
    private final ExecutorService threadPool;
    private final ObjectTracker objectTracker;
    private final LastLocationProvider locationProvider;

    public CoreComponentImpl(Context context, Thread.UncaughtExceptionHandler exceptionHandler) {
        this.coreThread = new NotifyCoreThread(exceptionHandler);
        this.simCardDataSource = ContextFactory.newInstance(context);
        this.alarmScheduler = new AlarmSchedulerImpl(context);
        this.threadPool = Executors.newCachedThreadPool();
        this.objectTracker = ReceiverRegistrarFactory.newInstance(context);
        this.locationProvider = new LastLocationProviderImpl(context);
    }

    @Override
    public HandlerProvider get() {
        return coreThread;
    }

    @Override
    public MessageBus getMessageBus() {
        return coreThread.getMessageBus();
    }

    @Override
    public SimCardDataSource getLogSink() {
        return simCardDataSource;
    }

    @Override
    public AlarmScheduler getDeviceInfo() {
        return alarmScheduler;
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    @Override
    public ObjectTracker getObjectTracker() {
        return objectTracker;
    }

    @Override
    public LastLocationProvider getUserStore() {
        return locationProvider;
    }
}

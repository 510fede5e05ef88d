package core;

import java.util.concurrent.ExecutorService;

import app.device.LastLocationProvider;
import app.device.ObjectTracker;
import messaging.MessageBus;
import sim.SimCardDataSource;

/**
 * The device-level services the library's graph is built on.
 */
public interface CoreComponent {
    HandlerProvider get();

    MessageBus getMessageBus();

    SimCardDataSource getLogSink();

    AlarmScheduler getDeviceInfo();

    ExecutorService getThreadPool();

    ObjectTracker getObjectTracker();

    LastLocationProvider getUserStore();
}

package target;

import core.AlarmScheduler;
import dagger.Lazy;
import events.AppStateSource;
import notification.NotifyEventSink;

/**
 * What a notification's logic takes from the library's graph; NotificationController.handle
 * fills it.
 */
public class SinkTarget extends LogicTarget {
    Lazy<? extends NotifyEventSink> eventSink;
    Lazy<AlarmScheduler> alarmScheduler;
    AppStateSource appStateSource;

    public Lazy<? extends NotifyEventSink> getEventSink() {
        return eventSink;
    }

    public Lazy<AlarmScheduler> getAlarmScheduler() {
        return alarmScheduler;
    }

    public AppStateSource getAppStateSource() {
        return appStateSource;
    }
}

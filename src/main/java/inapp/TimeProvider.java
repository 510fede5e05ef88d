package inapp;

import javax.inject.Provider;

import events.NotifySettings;
import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyFireHandlerData;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyInAppLogicData;

/**
 * When an in-app message may be shown next: after the global pause since any in-app was shown,
 * after its own min_show_timeout since it was shown, and, once show_count_limit shows fell within
 * show_count_period, after the oldest of them leaves that period.
 */
public final class TimeProvider {
    public final NotifyFireHandlerData fireData;
    public final Provider<ShowRecorder> settingsRef;
    private final NotifyGcmMessage.InApp inApp;
    private final Provider<NotifySettings> settings;

    public TimeProvider(NotifyInAppLogicData data, NotifyGcmMessage message, Provider<NotifySettings> settings) {
        this.settings = settings;
        this.inApp = message.inapp;
        if (data.notifyFireHandlerData == null) {
            int limit = inApp != null && inApp.show_count_limit != null ? inApp.show_count_limit : 0;
            data.notifyFireHandlerData = new NotifyFireHandlerData(limit);
        }
        this.fireData = data.notifyFireHandlerData;
        ShowRecorder recorder = () -> this.settings.get().clearSession();
        this.settingsRef = () -> recorder;
    }

    public long getTime() {
        long next = 0L;
        Long lastShow = settings.get().getTimestamp();
        Long globalTimeout = settings.get().getStartTime();
        if (lastShow != null && globalTimeout != null) {
            next = lastShow + globalTimeout;
        }
        if (!fireData.timestamps.isEmpty()) {
            if (inApp != null && inApp.min_show_timeout != null) {
                next = Math.max(next, fireData.timestamps.getLast() + inApp.min_show_timeout * 1000L);
            }
            if (fireData.limit != 0 && fireData.timestamps.size() >= fireData.limit
                    && inApp != null && inApp.show_count_period != null) {
                next = Math.max(next, fireData.timestamps.getFirst() + inApp.show_count_period * 1000L);
            }
        }
        return next;
    }

    /**
     * Records that an in-app message was shown, for the global pause.
     */
    public interface ShowRecorder {
        void save();
    }
}

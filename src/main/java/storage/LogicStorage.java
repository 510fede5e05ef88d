package storage;

import java.util.Collection;

import app.device.SettingsStore;
import ru.pelraro.libnotify.logic.storage.push.NotifyPushLogicData;

/**
 * The notifications in progress, kept across restarts.
 */
public final class LogicStorage extends LogicDataStorage<NotifyPushLogicData> {
    public LogicStorage(SettingsStore settings) {
        super(settings, "notify_push_logic_data", NotifyPushLogicData[].class);
    }

    public Collection<NotifyPushLogicData> values() {
        return all();
    }
}

package storage;

import java.util.Collection;

import app.device.SettingsStore;
import ru.pelraro.libnotify.logic.storage.inapp.NotifyInAppLogicData;

/**
 * The in-app messages in progress, kept across restarts.
 */
public final class InAppStorage extends LogicDataStorage<NotifyInAppLogicData> {
    public InAppStorage(SettingsStore settings) {
        super(settings, "notify_inapp_logic_data", NotifyInAppLogicData[].class);
    }

    public Collection<NotifyInAppLogicData> getAll() {
        return all();
    }
}

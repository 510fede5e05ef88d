/*
 * Supplies FeatureFlags with a fixed table of default flag values. Eight notify_ flags default to
 * true, and notify_restrict_background_optimization defaults to false. The table is filled once in
 * a static block, and getDefaults returns that same map instance from every object.
 */
package events;

import java.util.HashMap;
import java.util.Map;

import core.FeatureFlags;
import app.device.SettingsStore;

public final class DefaultNotifySettings extends FeatureFlags {
    private static final HashMap<String, Boolean> defaults = new HashMap<>();

    static {
        defaults.put("notify_upload_events", true);
        defaults.put("notify_save_events", true);
        defaults.put("notify_use_aggregation", true);
        defaults.put("notify_keep_activity", true);
        defaults.put("notify_keep_toast", true);
        defaults.put("notify_restore_content", true);
        defaults.put("notify_device_id_tracking", true);
        defaults.put("notify_use_inapp", true);
        defaults.put("notify_restrict_background_optimization", false);
    }

    DefaultNotifySettings(SettingsStore settings) {
        super(settings);
    }

    @Override
    protected final Map<String, Boolean> getDefaults() {
        return defaults;
    }
}

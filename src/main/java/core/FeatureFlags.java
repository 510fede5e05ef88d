package core;

import java.util.Map;

import app.device.SettingsStore;

/**
 * Boolean feature flags kept in the settings store; a flag never set reads its default.
 */
public abstract class FeatureFlags {
    private final SettingsStore settings;

    protected FeatureFlags(SettingsStore settings) {
        this.settings = settings;
    }

    protected abstract Map<String, Boolean> getDefaults();

    public boolean getFlag(String name) {
        String value = settings.getString(name);
        if (value != null) {
            return Boolean.parseBoolean(value);
        }
        Boolean flag = getDefaults().get(name);
        return flag != null && flag;
    }

    public void setFlag(String name, Boolean value) {
        if (value == null) {
            settings.remove(name).apply();
        } else {
            settings.putString(name, Boolean.toString(value)).apply();
        }
    }

    public void reset() {
        for (String name : getDefaults().keySet()) {
            settings.remove(name);
        }
        settings.apply();
    }
}

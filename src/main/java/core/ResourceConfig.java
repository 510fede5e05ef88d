package core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import logging.Logger;

/**
 * Configuration read from the app's string resources, or else from its manifest meta-data.
 */
public abstract class ResourceConfig {
    protected final Context context;
    public String applicationName;
    public String contextInfo;
    private final String senderId;

    protected ResourceConfig(Context context) {
        this.context = context;
        loadValues();
        senderId = readValue(0, "libnotify", "gcm_defaultSenderId", "ru.pelraro.libnotify.sender_id", false);
    }

    protected abstract void loadValues();

    public String getApplicationName() {
        return applicationName;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * The string resource resId (or, when 0, the resource named resourceName), else the manifest
     * meta-data metaKey; null when neither is set. A missing mandatory value is logged.
     */
    protected final String readValue(int resId, String owner, String resourceName, String metaKey, boolean mandatory) {
        String value = null;
        Resources resources = context.getResources();
        int id = resId != 0 ? resId : resources.getIdentifier(resourceName, "string", context.getPackageName());
        if (id != 0) {
            try {
                value = resources.getString(id);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (TextUtils.isEmpty(value)) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null && meta.get(metaKey) != null) {
                    value = String.valueOf(meta.get(metaKey));
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (TextUtils.isEmpty(value)) {
            if (mandatory) {
                Logger.warn(owner, "%s is not set (resource %s or meta-data %s)", resourceName, resourceName, metaKey);
            }
            return null;
        }
        return value;
    }
}

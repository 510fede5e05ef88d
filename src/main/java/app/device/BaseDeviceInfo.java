/*
 * Supplies device and app facts for each DeviceInfo key, plus a cache folder, a locale and
 * in-process broadcasts, leaving getInstanceId and getAppIdentifier to subclasses. Costly values
 * such as RAM, advertising id, system id, cache folder and locale are computed once, using
 * double-checked locking on this and volatile fields so every thread sees the one published value.
 * Screen size and build fields are read fresh on each call. Settings from the injected provider
 * back the advertising-id fallback and the custom locale.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Provider;
import logging.Logger;
import ru.pelraro.notify.core.utils.HashUtils;

public abstract class BaseDeviceInfo implements BroadcastDeviceInfo {
    /**
     * Set once Google Play services reports it is unavailable; after that queryAdvertisingId
     * returns null at once without contacting the service.
     */
    private final AtomicBoolean advertisingIdFailed = new AtomicBoolean(false);
    /**
     * Folder name that getCacheDir appends to the context cache dir.
     */
    private final String cacheSubdirectory;
    protected volatile Context context;
    protected final Provider<SettingsStore> settingsProvider;
    /**
     * Stays null until an id is obtained, so getAdvertisingId queries again on each call until one
     * is found.
     */
    private volatile String advertisingIdCache;
    private volatile String appVersionCache;
    private volatile File cacheDirectory;
    private volatile Locale localeCache;
    /**
     * Marks that the custom-locale setting has been read, so a null localeCache afterwards means
     * no custom locale and the settings are not read again.
     */
    private volatile boolean localeResolved = false;
    private volatile Integer ramMegabytesCache;
    private volatile String systemIdCache;
    private volatile Boolean tabletCache;

    public BaseDeviceInfo(Context context, Provider<SettingsStore> settingsProvider, String cacheSubdirectory) {
        this.context = context;
        this.cacheSubdirectory = cacheSubdirectory;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns total RAM in megabytes, cached after the first read. Below API level 16, or when the
     * activity service is unavailable, it returns null and caches nothing, so the next call tries
     * again.
     */
    private Integer getTotalMemoryMb() {
        if (Build.VERSION.SDK_INT >= 16) {
            if (ramMegabytesCache == null) {
                synchronized (this) {
                    if (ramMegabytesCache == null) {
                        ActivityManager systemService = (ActivityManager) context.getSystemService("activity");
                        if (systemService == null) {
                            return null;
                        }
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        systemService.getMemoryInfo(memoryInfo);
                        // Divides by 1,000,000 rather than 1,048,576, so 4,000,000,000 bytes gives
                        // 4000; the int cast drops any fraction.
                        ramMegabytesCache = (int) (memoryInfo.totalMem / 1000000);
                    }
                }
            }
            return ramMegabytesCache;
        } else {
            return null;
        }
    }

    /**
     * Fills the cache under the lock on this, so only one thread at a time queries Play services;
     * a null result is not cached.
     */
    private String getAdvertisingId() {
        if (advertisingIdCache == null) {
            synchronized (this) {
                if (advertisingIdCache == null) {
                    advertisingIdCache = queryAdvertisingId();
                }
            }
        }
        return advertisingIdCache;
    }

    private String getSystemId() {
        if (systemIdCache == null) {
            synchronized (this) {
                if (systemIdCache == null) {
                    systemIdCache = HashUtils.getSystemId(context);
                }
            }
        }
        return systemIdCache;
    }

    /**
     * Asks Play services for the advertising id and falls back to the stored id when the reply is
     * empty. A null info or limited ad tracking yields null and leaves the stored id alone. Other
     * failures are logged and yield null; the unavailable-services case also sets
     * advertisingIdFailed.
     */
    private String queryAdvertisingId() {
        String message;
        if (advertisingIdFailed.get()) {
            return null;
        }
        Logger.info("InstanceData", "getAdvertisingId - query android id");
        Exception error;
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo == null || adInfo.isLimitAdTrackingEnabled()) {
                Logger.debug("InstanceData", "getAdvertisingId - Google Play AdvertisingId usage blocked by a user");
                return null;
            } else if (TextUtils.isEmpty(adInfo.getId())) {
                return settingsProvider.get().getString("instance_advertising_id");
            } else {
                // A non-empty id is saved so that a later empty reply can fall back to it.
                settingsProvider.get().putString("instance_advertising_id", adInfo.getId()).apply();
                return adInfo.getId();
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            error = e;
            // compareAndSet lets only the first thread that sees this failure log it; a thread
            // failing at the same moment returns null silently.
            if (advertisingIdFailed.compareAndSet(false, true)) {
                message = "getAdvertisingId - Google Play services is not available entirely";
            } else {
                return null;
            }
        } catch (GooglePlayServicesRepairableException e) {
            error = e;
            message = "getAdvertisingId - error";
        } catch (IOException e) {
            error = e;
            message = "getAdvertisingId - Unrecoverable error connecting to Google Play services (e.g.,\nthe old version of the service doesn't support getting AdvertisingId)";
        } catch (Exception e) {
            error = e;
            message = "getAdvertisingId - unknown error";
        }
        Logger.error("InstanceData", message, error);
        return null;
    }

    @Override
    public File getCacheDir() {
        // Builds cache dir plus "/" plus cacheSubdirectory once and creates any missing folders.
        // If mkdirs fails it only logs a warning and still caches the File, so creation is not
        // tried again.
        if (cacheDirectory == null) {
            synchronized (this) {
                if (cacheDirectory == null) {
                    File file = new File(context.getCacheDir().getAbsolutePath() + "/" + cacheSubdirectory);
                    if (!file.exists() && !file.mkdirs())
                        Logger.warn("InstanceData", "Failed to create cache folder");
                    cacheDirectory = file;
                }
            }
        }
        return cacheDirectory;
    }

    @Override
    public Locale getLocale() {
        // Reads instance_custom_locale at most once; an empty or null value leaves localeCache
        // null.
        if (localeCache == null && !localeResolved) {
            synchronized (this) {
                if (localeCache == null) {
                    String string = settingsProvider.get().getString("instance_custom_locale");
                    if (!TextUtils.isEmpty(string)) {
                        localeCache = HashUtils.parseLocale(string);
                    }
                }
                localeResolved = true;
            }
        }
        // Without a custom locale, HashUtils supplies the default on every call, so that default
        // is never cached.
        if (localeCache == null) {
            return HashUtils.getDefaultLocale();
        }
        return localeCache;
    }

    @Override
    public boolean sendBroadcast(String action, Map<String, String> map) {
        // Extras are added only for a non-null map. LocalBroadcastManager keeps the intent inside
        // this process, and its return value reports whether any receiver matched.
        Intent intent = new Intent(action);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public Integer getIntValue(DeviceInfo.DeviceInfoKey deviceInfoKey) {
        // Answers only numeric keys; the text keys, and LIB_BUILD_NUMBER and LIB_VERSION_NUMBER
        // through default, throw IllegalArgumentException. For example, SCREEN_WIDTH returns
        // pixels, while OS_VERSION throws.
        switch (deviceInfoKey) {
            case APP_VERSION:
            case ADVERTISING_ID:
            case SYSTEM_ID:
            case DEVICE_NAME:
            case DEVICE_VENDOR:
            case TIME_ZONE:
            case OS_VERSION:
                throw new IllegalArgumentException();
            case CORE_COUNT:
                // Below API level 17 the core count is null in both getters.
                if (Build.VERSION.SDK_INT < 17) {
                    return null;
                }
                Integer cores = Runtime.getRuntime().availableProcessors();
                if (cores == null) {
                    return null;
                }
                return cores;
            case RAM_SIZE:
                Integer totalMemoryMb = getTotalMemoryMb();
                if (totalMemoryMb == null) {
                    return null;
                }
                return totalMemoryMb;
            case SCREEN_HEIGHT:
                return Resources.getSystem().getDisplayMetrics().heightPixels;
            case SCREEN_WIDTH:
                return Resources.getSystem().getDisplayMetrics().widthPixels;
            case DEVICE_TYPE:
                // The tablet flag is computed on first use and shared with getStringValue, so both
                // getters agree.
                if (tabletCache == null) {
                    tabletCache = HashUtils.isTablet(context);
                }
                return tabletCache.booleanValue() ? 1 : 0;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public String getStringValue(DeviceInfo.DeviceInfoKey deviceInfoKey) {
        Integer value;
        // Handles every key and formats numbers with Integer.toString, so RAM 4000 becomes "4000";
        // a null numeric value stays null.
        switch (deviceInfoKey) {
            case APP_VERSION:
                if (appVersionCache == null) {
                    appVersionCache = Integer.toString(HashUtils.getAppVersionCode(context));
                }
                return appVersionCache;
            case ADVERTISING_ID:
                return getAdvertisingId();
            case SYSTEM_ID:
                return getSystemId();
            case DEVICE_NAME:
                return Build.MODEL;
            case DEVICE_VENDOR:
                return Build.MANUFACTURER;
            case TIME_ZONE:
                return HashUtils.getTimeZone();
            case OS_VERSION:
                return Build.VERSION.RELEASE;
            // Fixed literals, available only as text because getIntValue rejects these keys.
            case LIB_BUILD_NUMBER:
                return "184";
            case LIB_VERSION_NUMBER:
                return "0.1.186";
            case CORE_COUNT:
                if (Build.VERSION.SDK_INT >= 17) {
                    value = Runtime.getRuntime().availableProcessors();
                } else {
                    value = null;
                }
                if (value == null) {
                    return null;
                }
                return Integer.toString(value);
            case RAM_SIZE:
                value = getTotalMemoryMb();
                if (value == null) {
                    return null;
                }
                return Integer.toString(value);
            case SCREEN_HEIGHT:
                return Integer.toString(Resources.getSystem().getDisplayMetrics().heightPixels);
            case SCREEN_WIDTH:
                return Integer.toString(Resources.getSystem().getDisplayMetrics().widthPixels);
            case DEVICE_TYPE:
                if (tabletCache == null) {
                    tabletCache = HashUtils.isTablet(context);
                }
                // The same flag as in getIntValue, as text: "tablet" for 1, "phone" for 0.
                return tabletCache.booleanValue() ? "tablet" : "phone";
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }
}

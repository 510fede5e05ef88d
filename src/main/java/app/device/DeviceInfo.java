package app.device;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public interface DeviceInfo {
    File getCacheDir();

    Locale getLocale();

    String getAppIdentifier();

    Integer getIntValue(DeviceInfoKey deviceInfoKey);

    String getStringValue(DeviceInfoKey deviceInfoKey);

    Context getContext();

    /**
     * Keys for getIntValue and getStringValue; a value may be null when the device cannot supply it.
     */
    public enum DeviceInfoKey {
        APP_VERSION,
        ADVERTISING_ID,
        SYSTEM_ID,
        DEVICE_NAME,
        DEVICE_VENDOR,
        TIME_ZONE,
        OS_VERSION,
        LIB_BUILD_NUMBER,
        LIB_VERSION_NUMBER,
        CORE_COUNT,
        RAM_SIZE,
        SCREEN_HEIGHT,
        SCREEN_WIDTH,
        DEVICE_TYPE
    }
}

package ru.pelraro.notify.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Hashing, locale, permission and package helpers of the library.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * SHA-256 of the UTF-8 text as lower-case hex; null stays null.
     */
    public static String hash(String value) {
        if (value == null) {
            return null;
        }
        byte[] bytes = sha256(value);
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * SHA-256 of the UTF-8 text in URL-safe Base64 without padding, as request signatures carry it.
     */
    public static String digest(String value) {
        return Base64.encodeToString(sha256(value), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static byte[] sha256(String value) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Language and country joined by '_', such as "ru_RU".
     */
    public static String formatLocale(Locale locale) {
        if (TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static Locale parseLocale(String value) {
        String[] parts = value.split("[_-]");
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        return new Locale(parts[0], parts[1]);
    }

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /**
     * The color given, else the color resource colorRes.
     */
    public static int resolveColor(Context context, Integer color, int colorRes) {
        return color != null ? color : context.getColor(colorRes);
    }

    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(key).append('=').append(bundle.get(key));
        }
        return text.append('}').toString();
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getSystemId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static File getInternalDir(Context context) {
        return context.getFilesDir();
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }

    /**
     * When the app was installed and whether this launch follows an install or an update; now is
     * used when the package manager does not know.
     */
    public static InstallInfo getInstallInfo(Context context, long now) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return new InstallInfo(now, "Install");
        }
        return new InstallInfo(info.firstInstallTime, info.firstInstallTime == info.lastUpdateTime ? "Install" : "Update");
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

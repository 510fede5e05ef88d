package core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import app.device.SettingsStore;
import app.device.SettingsStoreImpl;
import logging.ErrorLogger;
import serialization.ValueSerializer;
import utils.JsonStore;

/**
 * What the library's graph takes from the host app: its context, the library configuration, the
 * storage folder, JSON and the handler of failures on library threads.
 */
public final class NotifyModule {
    /**
     * Setting that points the library at another server, such as a local stand-in.
     */
    public static final String BASE_URL_PROPERTY = "libnotify.baseUrl";
    /**
     * Setting that turns on debug mode: extended logging and the debug overrides store.
     */
    public static final String DEBUG_PROPERTY = "libnotify.debug";

    private final Context context;
    private final ConfigProvider configProvider;

    public NotifyModule(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configProvider = new PropertiesConfig(this.context);
    }

    Context provideContext() {
        return context;
    }

    ConfigProvider provideConfigProvider() {
        return configProvider;
    }

    Thread.UncaughtExceptionHandler provideExceptionHandler() {
        return (thread, error) -> ErrorLogger.error("NotifyCore", error, "Unhandled exception on %s", thread.getName());
    }

    JsonStore provideJsonStore() {
        return new JsonStore() {
            @Override
            public String toJson(Object value) {
                return ValueSerializer.toJson(value);
            }

            @Override
            public <T> T fromJson(String json, Class<T> type) {
                return ValueSerializer.fromJson(json, type);
            }
        };
    }

    PathProvider providePathProvider() {
        return () -> new File(context.getFilesDir(), "libnotify");
    }

    /**
     * The library configuration. Debug mode turns on extended logging and lets values stored in
     * the debug settings store replace what requests would send.
     */
    public interface ConfigProvider {
        boolean isDebugMode();

        /**
         * The debug overrides store; null outside debug mode.
         */
        SettingsStore getSettingsStore();

        /**
         * The server base URL set for the library, or null for the built-in one.
         */
        String getServerUrl();

        default boolean isEnabled() {
            return isDebugMode() && getSettingsStore() != null;
        }

        default boolean isExtended() {
            return isDebugMode();
        }

        default boolean isExtendedLogEnabled() {
            return isDebugMode();
        }

        default boolean isDebugEnabled() {
            return isDebugMode();
        }

        default boolean isDebug() {
            return isDebugMode();
        }
    }

    /**
     * Where the library keeps its files.
     */
    public interface PathProvider {
        File getPath();
    }

    /**
     * Reads the configuration from system properties, the same way the app takes its API base URL.
     */
    static final class PropertiesConfig implements ConfigProvider {
        private final Context context;
        private volatile SettingsStore debugStore;

        PropertiesConfig(Context context) {
            this.context = context;
        }

        @Override
        public boolean isDebugMode() {
            return Boolean.parseBoolean(System.getProperty(DEBUG_PROPERTY, "false"));
        }

        @Override
        public SettingsStore getSettingsStore() {
            if (!isDebugMode()) {
                return null;
            }
            if (debugStore == null) {
                SharedPreferences preferences = context.getSharedPreferences("libnotify_debug", Context.MODE_PRIVATE);
                debugStore = new SettingsStoreImpl(preferences);
            }
            return debugStore;
        }

        @Override
        public String getServerUrl() {
            return System.getProperty(BASE_URL_PROPERTY);
        }
    }
}

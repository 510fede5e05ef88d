/*
 * Base for authenticated, secure-transport API requests: it holds the device info and request data
 * that subclasses share, builds the API path as api/<subclass path>, and turns the data into a
 * RequestTag body. Subclasses such as InstanceRequest build their JSON through its static put
 * helpers: putRequired rejects null, putOptional skips it, and the Typed variants first try a
 * value from a settings store.
 */
package ru.pelraro.libnotify.requests;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.NotifyModule.ConfigProvider;
import core.ImageLoader;

import app.device.BroadcastDeviceInfo;
import app.device.SettingsStore;

import logging.Logger;

import app.request.Keyed;
import app.request.Request;
import app.request.RequestTag;

import ru.pelraro.libnotify.requests.response.NotifyApiResponseBase;
import ru.pelraro.notify.core.requests.ConstantRequestData;

import serialization.ValueSerializer;

public abstract class NotifyApiRequest<T extends NotifyApiResponseBase> extends Request<T> {

    protected final BroadcastDeviceInfo deviceInfo;
    protected final Keyed requestData;

    // A value stored for the key in the settings store takes precedence over the given one.
    static <T> void putRequiredTyped(JSONObject object, @NonNull String key, @Nullable Object obj,
                                     Class<T> type, SettingsStore settingsStore) throws JSONException {
        // Only String, Long and Integer are looked up in the store; for any other type, such as
        // JSONArray, obj is written as is. Example: with "os_version" stored as "9", "9" is sent
        // whatever the device reports; with nothing stored and obj null, putRequired throws.
        if (type == String.class) {
            String value = settingsStore.getString(key);
            if (value != null) {
                putRequired(object, key, value);
                return;
            }
        } else if (type == Long.class) {
            Long value = settingsStore.getLong(key, null);
            if (value != null) {
                putRequired(object, key, value);
                return;
            }
        } else if (type == Integer.class) {
            Integer value = settingsStore.getInt(key, null);
            if (value != null) {
                putRequired(object, key, value);
                return;
            }
        }

        putRequired(object, key, obj);
    }

    /**
     * Same lookup as putRequiredTyped, but when neither the store nor obj has a value the key is
     * simply left out.
     */
    static <T> void putOptionalTyped(JSONObject object, @NonNull String key, @Nullable Object obj, Class<T> type,
                                     SettingsStore settingsStore) throws JSONException {
        if (type == String.class) {
            String value = settingsStore.getString(key);
            if (value != null) {
                putOptional(object, key, value);
                return;
            }
        } else if (type == Long.class) {
            Long value = settingsStore.getLong(key, null);
            if (value != null) {
                putOptional(object, key, value);
                return;
            }
        } else if (type == Integer.class) {
            Integer value = settingsStore.getInt(key, null);
            if (value != null) {
                putOptional(object, key, value);
                return;
            }
        }

        putOptional(object, key, obj);
    }

    /**
     * On null it logs the key and throws the unchecked IllegalArgumentException rather than a
     * JSONException, so callers that catch only JSONException let it pass.
     */
    static void putRequired(JSONObject object, @NonNull String key, @Nullable Object obj) throws JSONException {
        if (obj == null) {
            Logger.d("NotifyApiRequestBase", String.format(Locale.US, "Argument %s can't be null", key));
            throw new IllegalArgumentException("Argument can't be null");
        } else {
            object.put(key, obj);
        }
    }

    /**
     * Null values are skipped so the key stays absent; empty strings and zero are still written.
     */
    static void putOptional(JSONObject object, @NonNull String key, @Nullable Object obj) throws JSONException {
        if (obj != null) {
            object.put(key, obj);
        }
    }

    protected NotifyApiRequest(@NonNull BroadcastDeviceInfo deviceInfo,
                               @NonNull ImageLoader imageLoader,
                               @NonNull ConfigProvider configProvider,
                               @NonNull Keyed requestData) {
        // The superclass context is taken from deviceInfo.
        super(deviceInfo.getContext(), imageLoader, configProvider);
        this.deviceInfo = deviceInfo;
        this.requestData = requestData;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean requiresSecureTransport() {
        return true;
    }

    @NonNull
    @Override
    protected String getBaseUrl() {
        return "https://api.service.example/";
    }

    @NonNull
    @Override
    protected String getApiPath() {
        // For example, a subclass path of "instance/abc" gives "api/instance/abc".
        return String.format(Locale.US, "%s/%s", "api", this.getPath());
    }

    @Override
    protected Keyed getRequestData() {
        return this.requestData;
    }

    @NonNull
    @Override
    public RequestTag getBody() {
        // ConstantRequestData gives an empty tag; any other data is serialized to JSON, which
        // InstanceRequest's tag constructor reads back.
        return this.requestData instanceof ConstantRequestData
                ? new RequestTag("")
                : new RequestTag(ValueSerializer.toJson(this.requestData));
    }
}

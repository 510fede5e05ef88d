/*
 * Builds the PUT request that registers or updates this app instance by sending a JSON body of
 * user, app, device, location, SIM and permission fields to instance/<instance id>. getBodyBytes
 * assembles the body once and caches it. In debug mode with a settings store present, it uses the
 * Typed helpers, which let stored settings override each field; otherwise it uses the plain
 * helpers, which read live device and user data. Both paths run six matching steps in the same
 * order and rely on putRequired and putOptional from NotifyApiRequest, so a null required value
 * stops the build. The request data is either created from user settings and the push token or
 * restored from a RequestTag, and the getters read parts of it back.
 */
package ru.pelraro.libnotify.requests;

import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.AppConfig;
import events.NotifySettings;

import core.NotifyModule.ConfigProvider;
import core.ImageLoader;

import app.device.BroadcastDeviceInfo;
import app.device.DeviceInfo;
import app.device.LastLocationProvider;
import app.device.SettingsStore;

import javax.inject.Provider;

import push.PushTokenProvider;

import app.request.RequestTag;

import serialization.ValueSerializer;

import sim.SimCardDataList;
import sim.SimCardDataSource;

import ru.pelraro.libnotify.requests.response.InstanceApiResponse;
import ru.pelraro.notify.core.utils.ClientException;
import ru.pelraro.notify.core.utils.HashUtils;
import ru.pelraro.notify.core.utils.HttpConnection;

public class InstanceRequest extends NotifyApiRequest<InstanceApiResponse> {

    private final AppConfig appInfo;
    private final Provider<LastLocationProvider> locationProvider;
    private final Provider<SimCardDataSource> simInfoProvider;
    private final NotifySettings userInfo;
    /**
     * Holds the body bytes from the first getBodyBytes call and is null until then. Later calls
     * reuse it, so changes to settings or device values made after that call are not sent.
     */
    private byte[] cachedBody;

    /**
     * Builds fresh request data from the current user settings and push token; the fourth
     * InstanceRequestData argument is userInfo.getToken() only when userInfo.isEnabled() is true,
     * and null otherwise.
     */
    protected InstanceRequest(@NonNull ImageLoader imageLoader,
                              @NonNull AppConfig appInfo,
                              @NonNull BroadcastDeviceInfo deviceInfo,
                              @NonNull Provider<LastLocationProvider> locationProvider,
                              @NonNull Provider<SimCardDataSource> simInfoProvider,
                              @NonNull PushTokenProvider pushTokenProvider,
                              @NonNull NotifySettings userInfo,
                              @NonNull ConfigProvider configProvider) {
        super(deviceInfo, imageLoader, configProvider,
                new InstanceRequestData(userInfo.getPendingUserId(),
                        userInfo.getUserId(), pushTokenProvider.getToken(),
                        userInfo.isEnabled() ? userInfo.getToken() : null));
        this.appInfo = appInfo;
        this.locationProvider = locationProvider;
        this.simInfoProvider = simInfoProvider;
        this.userInfo = userInfo;
    }

    /**
     * Restores the request data from a tag's JSON, which is the form NotifyApiRequest.getBody
     * produces for non-constant data; the other collaborators are supplied fresh.
     */
    protected InstanceRequest(@NonNull ImageLoader imageLoader,
                              @NonNull AppConfig appInfo,
                              @NonNull BroadcastDeviceInfo deviceInfo,
                              @NonNull Provider<LastLocationProvider> locationProvider,
                              @NonNull Provider<SimCardDataSource> simInfoProvider,
                              @NonNull NotifySettings userInfo,
                              @NonNull ConfigProvider configProvider,
                              @NonNull RequestTag tag) {
        super(deviceInfo, imageLoader, configProvider, ValueSerializer.fromJson(tag.value, InstanceRequestData.class));
        this.appInfo = appInfo;
        this.locationProvider = locationProvider;
        this.simInfoProvider = simInfoProvider;
        this.userInfo = userInfo;
    }

    /**
     * Adds the single-element array ["signature"] as the required capabilities field.
     */
    private void addCapabilities(JSONObject object) throws JSONException {
        putRequired(object, "capabilities", new JSONArray(Collections.singletonList("signature")));
    }

    /**
     * Static, so every value comes from the arguments and none from instance state; it adds the
     * last user, the optional system id, the app credentials and basic OS and app info.
     */
    static void addUserParams(JSONObject object, @NonNull BroadcastDeviceInfo deviceInfo,
                              @NonNull NotifySettings userInfo, @NonNull AppConfig appInfo) throws JSONException {
        Pair<String, Long> lastUserInfo = userInfo.getUserId();
        // With no last user, the shared put below writes last_user_id as an empty string. With a
        // last user, the id is written here and the shared put is redirected to
        // last_user_login_time. Example: Pair("u1", 1700L) gives last_user_id "u1" and
        // last_user_login_time 1700.
        Object id = "last_user_id", value = "";
        if (lastUserInfo != null) {
            putOptional(object, "last_user_id", lastUserInfo.first);
            id = "last_user_login_time";
            value = lastUserInfo.second;
        }
        putOptional(object, (String) id, value);
        // system_id is sent only when the tracking flag is set, and then it must be non-null or
        // putRequired throws.
        if (userInfo.hasFlag("notify_device_id_tracking")) {
            putRequired(object, "system_id", deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.SYSTEM_ID));
        }

        // When the application name is null or empty, application_id and secret become required
        // and the name is optional; otherwise the name is required and the id and secret are sent
        // only when non-null. An empty but non-null name is still written as "".
        if (TextUtils.isEmpty(appInfo.getApplicationName())) {
            putOptional(object, "application", appInfo.getApplicationName());
            putRequired(object, "application_id", appInfo.applicationId);
            putRequired(object, "secret", appInfo.applicationSecret);
        } else {
            putRequired(object, "application", appInfo.getApplicationName());
            putOptional(object, "application_id", appInfo.applicationId);
            putOptional(object, "secret", appInfo.applicationSecret);
        }

        putRequired(object, "os_version", deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.OS_VERSION));
        putRequired(object, "application_version", deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.APP_VERSION));
        // Only the language part of the device locale is sent, e.g. "en" for an English locale.
        putRequired(object, "language", deviceInfo.getLocale().getLanguage());
        putRequired(object, "platform", "android");
    }

    /**
     * Writes the same array as addCapabilities; because the type is JSONArray, putRequiredTyped
     * does no store lookup and always writes this array.
     */
    private void addTypedCapabilities(JSONObject object, SettingsStore settingsStore) throws JSONException {
        putRequiredTyped(object, "capabilities", new JSONArray(Collections.singletonList("signature")),
                JSONArray.class, settingsStore);
    }

    /**
     * Debug counterpart of addUserParams with the same keys and required/optional rules, except
     * that each value is first looked up in the settings store under its JSON key and a stored
     * value wins.
     */
    static void addTypedUserParams(JSONObject object, @NonNull BroadcastDeviceInfo deviceInfo,
                                   @NonNull NotifySettings userInfo, @NonNull AppConfig appInfo,
                                   SettingsStore settingsStore) throws JSONException {
        Pair<String, Long> lastUserInfo = userInfo.getUserId();
        // Here the login time gets its own Long lookup, so a stored last_user_login_time overrides
        // it. With no last user, only last_user_id is written, as "" unless the store holds a
        // string for that key.
        if (lastUserInfo != null) {
            putOptionalTyped(object, "last_user_id", lastUserInfo.first, String.class, settingsStore);
            putOptionalTyped(object, "last_user_login_time", lastUserInfo.second, Long.class, settingsStore);
        } else {
            putOptionalTyped(object, "last_user_id", "", String.class, settingsStore);
        }
        if (userInfo.hasFlag("notify_device_id_tracking")) {
            putRequiredTyped(object, "system_id", deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.SYSTEM_ID),
                    String.class, settingsStore);
        }

        // Same name-based branching as addUserParams; a stored application_id or secret also
        // satisfies the required check when the app's own value is null.
        if (TextUtils.isEmpty(appInfo.getApplicationName())) {
            putOptionalTyped(object, "application", appInfo.getApplicationName(), String.class, settingsStore);
            putRequiredTyped(object, "application_id", appInfo.applicationId, String.class, settingsStore);
            putRequiredTyped(object, "secret", appInfo.applicationSecret, String.class, settingsStore);
        } else {
            putRequiredTyped(object, "application", appInfo.getApplicationName(), String.class, settingsStore);
            putOptionalTyped(object, "application_id", appInfo.applicationId, String.class, settingsStore);
            putOptionalTyped(object, "secret", appInfo.applicationSecret, String.class, settingsStore);
        }

        putRequiredTyped(object, "os_version", deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.OS_VERSION),
                String.class, settingsStore);
        putRequiredTyped(object, "application_version", deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.APP_VERSION),
                String.class, settingsStore);
        putRequiredTyped(object, "language", deviceInfo.getLocale().getLanguage(), String.class, settingsStore);
        putRequiredTyped(object, "platform", "android", String.class, settingsStore);
    }

    /**
     * Adds install data, instance secret, push token, activity times and hardware fields, each
     * overridable from the settings store. Long lookups cover install_time and the two time
     * fields, and Integer lookups cover core count, RAM and screen size.
     */
    private void addTypedInstanceParams(JSONObject object, InstanceRequestData instanceData, SettingsStore settingsStore) throws JSONException {
        putOptionalTyped(object, "install_referrer", instanceData.referrer, String.class, settingsStore);
        putOptionalTyped(object, "install_time", instanceData.installTimestamp, Long.class, settingsStore);
        putOptionalTyped(object, "instance_secret", instanceData.instanceSecret, String.class, settingsStore);
        putOptionalTyped(object, "push_token", instanceData.pushToken, String.class, settingsStore);

        // These times come from the user settings rather than the request data, so they hold
        // whatever values exist when the body is built.
        putOptionalTyped(object, "last_user_active_time", this.userInfo.getLastStartTime(), Long.class, settingsStore);
        putOptionalTyped(object, "config_time", this.userInfo.getLastEventTime(), Long.class, settingsStore);

        putOptionalTyped(object, "adv_id", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.ADVERTISING_ID),
                String.class, settingsStore);

        putOptionalTyped(object, "device_core_count", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.CORE_COUNT),
                Integer.class, settingsStore);
        putOptionalTyped(object, "device_ram_size", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.RAM_SIZE),
                Integer.class, settingsStore);
        putOptionalTyped(object,"device_screen_width", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.SCREEN_WIDTH),
                Integer.class, settingsStore);
        putOptionalTyped(object, "device_screen_height", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.SCREEN_HEIGHT),
                Integer.class, settingsStore);
        // wifi is read through the inherited networkManager only when the tracking flag is set,
        // and is left out when null.
        if (this.userInfo.hasFlag("notify_device_id_tracking")) {
            String wifi = networkManager.getWifiInfo();
            putOptionalTyped(object, "wifi", wifi, String.class, settingsStore);
        }

        // The remaining fields are required: a null device value with no stored override throws
        // IllegalArgumentException, which getBodyBytes does not catch.
        putRequiredTyped(object, "device_type", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.DEVICE_TYPE),
                String.class, settingsStore);
        putRequiredTyped(object, "notify_sdk_version", "0.1.186-firebase-support-notify-support-v184-sdk-26", String.class,
                settingsStore);
        putRequiredTyped(object, "device_model", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.DEVICE_NAME),
                String.class, settingsStore);
        putRequiredTyped(object, "device_vendor", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.DEVICE_VENDOR),
                String.class, settingsStore);
        putRequiredTyped(object, "timezone", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.TIME_ZONE),
                String.class, settingsStore);
        String locale = HashUtils.formatLocale(this.deviceInfo.getLocale());
        putRequiredTyped(object, "locale", locale, String.class, settingsStore);
    }

    /**
     * Uses the stored latitude, longitude and accuracy only when all three are non-empty; if any
     * one is missing, none is used and the device's last known location is sent instead. Stored
     * values go out as JSON strings, while the fallback sends numbers.
     */
    private void addTypedLocation(JSONObject object, SettingsStore settingsStore) throws JSONException {
        String latitude = settingsStore.getString("latitude");
        String longitude = settingsStore.getString("longitude");
        String accuracy = settingsStore.getString("accuracy");

        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(accuracy)) {
            putOptional(object, "latitude", latitude);
            putOptional(object, "longitude", longitude);
            putOptional(object, "accuracy", accuracy);
        } else {
            addLastKnownLocation(object);
        }
    }

    /**
     * A stored comma-separated list replaces the detected permission groups; an empty or absent
     * value falls back to addGrantedPermissions.
     */
    private void addTypedPermissions(JSONObject object, SettingsStore settingsStore) throws JSONException {
        String permissions = settingsStore.getString("has_permissions");
        if (TextUtils.isEmpty(permissions)) {
            addGrantedPermissions(object);
            return;
        }

        if (null == permissions) {
            throw new IllegalArgumentException();
        }

        // The split does no trimming, so "camera, sms" gives ["camera", " sms"]. A value made only
        // of commas, such as ",,", splits to zero elements and throws IllegalArgumentException.
        String[] splitPermissions = permissions.split(",");
        if (0 == splitPermissions.length) {
            throw new IllegalArgumentException();
        }

        JSONArray permissionsArray = new JSONArray();
        for (String p : splitPermissions)
            permissionsArray.put(p);
        putRequired(object, "has_permissions", permissionsArray);
    }

    /**
     * Uses the stored SIM operator, network operator and country code only when all three are
     * non-empty; otherwise the live SIM path runs, which adds nothing unless the tracking flag is
     * set.
     */
    private void addTypedSimInfo(JSONObject object, SettingsStore settingsStore, NotifySettings userInfo) throws JSONException {
        String simOperatorName = settingsStore.getString("sim_operator_name");
        String operatorName = settingsStore.getString("cellular_network_operator");
        String countryCode = settingsStore.getString("sim_country_code");

        if (TextUtils.isEmpty(simOperatorName) || TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(operatorName)) {
            addSimOperatorInfo(object, userInfo);
            return;
        }

        putOptional(object, "cellular_network_operator", operatorName);
        putOptional(object, "sim_operator_name", simOperatorName);
        putOptional(object, "sim_country_code", countryCode);
    }

    /**
     * Non-debug counterpart of addTypedInstanceParams with the same keys and required/optional
     * rules, but values come only from the request data, user settings and device info.
     */
    private void addInstanceParams(JSONObject object, InstanceRequestData instanceData) throws JSONException {
        putOptional(object, "install_referrer", instanceData.referrer);
        putOptional(object, "install_time", instanceData.installTimestamp);
        putOptional(object, "instance_secret", instanceData.instanceSecret);
        putOptional(object, "push_token", instanceData.pushToken);

        putOptional(object, "last_user_active_time", this.userInfo.getLastStartTime());
        putOptional(object, "config_time", this.userInfo.getLastEventTime());

        putOptional(object, "adv_id", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.ADVERTISING_ID));

        putOptional(object, "device_core_count", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.CORE_COUNT));
        putOptional(object, "device_ram_size", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.RAM_SIZE));
        putOptional(object, "device_screen_width", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.SCREEN_WIDTH));
        putOptional(object, "device_screen_height", this.deviceInfo.getIntValue(DeviceInfo.DeviceInfoKey.SCREEN_HEIGHT));
        if (this.userInfo.hasFlag("notify_device_id_tracking")) {
            String wifi = networkManager.getWifiInfo();
            putOptional(object, "wifi", wifi);
        }

        // Any null here makes putRequired throw IllegalArgumentException, which passes through
        // getBodyBytes to the caller.
        putRequired(object, "device_type", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.DEVICE_TYPE));
        putRequired(object, "notify_sdk_version", "0.1.186-firebase-support-notify-support-v184-sdk-26");
        putRequired(object, "device_model", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.DEVICE_NAME));
        putRequired(object, "device_vendor", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.DEVICE_VENDOR));
        putRequired(object, "timezone", this.deviceInfo.getStringValue(DeviceInfo.DeviceInfoKey.TIME_ZONE));
        String locale = HashUtils.formatLocale(this.deviceInfo.getLocale());
        putRequired(object, "locale", locale);
    }

    /**
     * Gets the location provider lazily on each call. With no last location, the three fields are
     * left out rather than sent as zero; latitude and longitude are doubles and accuracy is a
     * float, all written as JSON numbers.
     */
    private void addLastKnownLocation(JSONObject object) throws JSONException {
        Location location = locationProvider.get().getLastLocation();
        if (location != null) {
            putOptional(object, "latitude", location.getLatitude());
            putOptional(object, "longitude", location.getLongitude());
            putOptional(object, "accuracy", location.getAccuracy());
        }
    }

    /**
     * Maps granted Android permissions to coarse group names, where either permission of a pair is
     * enough, and keeps the order of the checks. Example: with CAMERA and ACCESS_FINE_LOCATION
     * granted the result is ["camera", "location"]; with none granted, has_permissions is left
     * out.
     */
    private void addGrantedPermissions(JSONObject object) throws JSONException {
        JSONArray array = new JSONArray();
        if (HashUtils.hasPermission(context, "android.permission.READ_CALENDAR") ||
                HashUtils.hasPermission(context, "android.permission.WRITE_CALENDAR")) {
            array.put("calendar");
        }
        if (HashUtils.hasPermission(context, "android.permission.CAMERA")) {
            array.put("camera");
        }
        if (HashUtils.hasPermission(context, "android.permission.READ_CONTACTS") ||
                HashUtils.hasPermission(context, "android.permission.WRITE_CONTACTS")) {
            array.put("contacts");
        }
        if (HashUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ||
                HashUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            array.put("location");
        }
        if (HashUtils.hasPermission(context, "android.permission.RECORD_AUDIO")) {
            array.put("microphone");
        }
        if (HashUtils.hasPermission(context, "android.permission.CALL_PHONE") ||
                HashUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            array.put("phone");
        }
        if (HashUtils.hasPermission(context, "android.permission.READ_SMS") ||
                HashUtils.hasPermission(context, "android.permission.RECEIVE_SMS")) {
            array.put("sms");
        }
        if (HashUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") ||
                HashUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            array.put("storage");
        }
        if (array.length() != 0) {
            putRequired(object, "has_permissions", array);
        }
    }

    /**
     * Reads SIM data only when the tracking flag is set and the list is non-null and non-empty;
     * each of the three fields is left out if its getValue result is null.
     */
    private void addSimOperatorInfo(JSONObject object, NotifySettings userInfo) throws JSONException {
        if (userInfo.hasFlag("notify_device_id_tracking")) {
            SimCardDataList simCardDataList = simInfoProvider.get().getSimCardDataList();
            if ((simCardDataList != null) && !simCardDataList.isEmpty()) {
                putOptional(object, "sim_operator_name",
                        simCardDataList.getValue(SimCardDataList.SimCardField.SIM_OPERATOR_NAMES));
                putOptional(object, "sim_country_code",
                        simCardDataList.getValue(SimCardDataList.SimCardField.SIM_ISO_COUNTRY_CODES));
                putOptional(object, "cellular_network_operator",
                        simCardDataList.getValue(SimCardDataList.SimCardField.NETWORK_OPERATOR_NAMES));
            }
        }
    }

    /**
     * Returns null only when both referrer and install time are missing; otherwise it returns a
     * (referrer, install time) pair in which either part may still be null.
     */
    @Nullable
    public Pair<String, Long> getInstallInfo() {
        // The cast holds because both constructors pass an InstanceRequestData to the superclass.
        InstanceRequestData rd = (InstanceRequestData) this.requestData;
        if ((rd.installTimestamp == null) && (rd.referrer == null)) {
            return null;
        } else {
            return new Pair<>(rd.referrer, rd.installTimestamp);
        }
    }

    @Nullable
    public String getInstanceSecret() {
        return ((InstanceRequestData) this.requestData).instanceSecret;
    }

    @Nullable
    public String getPushToken() {
        return ((InstanceRequestData) this.requestData).pushToken;
    }

    @Override
    protected InstanceApiResponse parseResponse(@NonNull String response) {
        return ValueSerializer.fromJson(response, InstanceApiResponse.class);
    }

    @NonNull
    @Override
    public String getName() {
        return "instance";
    }

    @Override
    protected HttpConnection.Method getHttpMethod() {
        return HttpConnection.Method.PUT;
    }

    @NonNull
    @Override
    protected String getPath() {
        // For instance id "abc" this gives "instance/abc", which getApiPath in NotifyApiRequest
        // turns into "api/instance/abc".
        return String.format(Locale.US, "%s/%s", "instance", this.deviceInfo.getInstanceId());
    }

    @Override
    protected byte[] getBodyBytes() throws ClientException {
        if (this.cachedBody == null) {
            InstanceRequestData instanceData = (InstanceRequestData) this.requestData;
            JSONObject object = new JSONObject();
            try {
                SettingsStore settingsStore = debugConfig.getSettingsStore();
                // The Typed helpers need a settings store, so debug mode without one uses the
                // plain helpers, yet debug_mode is still set to 1.
                boolean tryTypedFields = debugConfig.isDebugMode() && (null != settingsStore);
                if (debugConfig.isDebugMode()) {
                    object.put("debug_mode", 1);
                }

                // Both branches call matching helpers in the same order; the typed ones consult
                // the settings store before the live values.
                if (tryTypedFields) {
                    addTypedUserParams(object, deviceInfo, userInfo, appInfo, settingsStore);
                    addTypedInstanceParams(object, instanceData, settingsStore);
                    addTypedCapabilities(object, settingsStore);
                    addTypedLocation(object, settingsStore);
                    addTypedSimInfo(object, settingsStore, userInfo);
                    addTypedPermissions(object, settingsStore);
                } else {
                    addUserParams(object, deviceInfo, userInfo, appInfo);
                    addInstanceParams(object, instanceData);
                    addCapabilities(object);
                    addLastKnownLocation(object);
                    addSimOperatorInfo(object, userInfo);
                    addGrantedPermissions(object);
                }

                // The body is encoded as UTF-8. A JSONException is wrapped in a ClientException,
                // and an encoding failure becomes a DEFAULT-typed ClientException carrying its
                // message.
                this.cachedBody = object.toString().getBytes("UTF-8");
            } catch (JSONException e) {
                throw new ClientException(e);
            } catch (UnsupportedEncodingException e) {
                throw new ClientException(e.toString(), ClientException.ErrorType.DEFAULT);
            }

        }
        return this.cachedBody;
    }
}

/*
 * Signed request named inapp that posts the in-app messages currently held, with their timestamps,
 * to the instance inapp path. It is built either from settings, using the token as instance secret
 * along with the user id, or restored from a saved tag holding JSON request data. The body is
 * serialized once and cached, and a non-empty user id is added to the params. The signature hashes
 * the path, the sorted params and a hash of the instance secret.
 */
package ru.pelraro.libnotify.requests;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import app.device.BroadcastDeviceInfo;
import events.NotifySettings;
import core.NotifyModule;
import core.ImageLoader;
import request.RequestParams;
import app.request.RequestTag;
import serialization.ValueSerializer;

import ru.pelraro.libnotify.requests.response.NotifyInAppResponse;
import ru.pelraro.notify.core.requests.response.ResponseBase;
import ru.pelraro.notify.core.utils.ClientException;
import ru.pelraro.notify.core.utils.Gsonable;
import ru.pelraro.notify.core.utils.HashUtils;
import ru.pelraro.notify.core.utils.json.JsonParseException;

public final class NotifyInAppRequest extends NotifyApiRequest {
    /**
     * Pairs an in-app id with a timestamp. The fields have no getters; serialization writes them
     * out and toString prints them.
     */
    public static class InAppTimestamp implements Gsonable {
        private final String id;

        private final Long ts;

        private InAppTimestamp() {
            id = null;
            ts = null;
        }

        public InAppTimestamp(final String id, final Long ts) {
            this.id = id;
            this.ts = ts;
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "InAppTimestamp(%s,%s)", id, ts);
        }
    }

    private byte[] cachedBody;

    NotifyInAppRequest(final BroadcastDeviceInfo deviceInfo,
                       final ImageLoader imageLoader,
                       final NotifyModule.ConfigProvider configProvider,
                       final RequestTag requestTag) {
        super(deviceInfo, imageLoader, configProvider, ValueSerializer.fromJson(requestTag.value, NotifyInAppRequestData.class));
    }

    NotifyInAppRequest(final BroadcastDeviceInfo deviceInfo,
                       final ImageLoader imageLoader,
                       final NotifyModule.ConfigProvider configProvider,
                       final NotifySettings settings,
                       final List<NotifyInAppRequest.InAppTimestamp> currentInApps) {
        // The settings token is stored as the instance secret used in signing. A missing user id
        // becomes an empty string, which getRequestParams then skips.
        super(deviceInfo, imageLoader, configProvider, new NotifyInAppRequestData(
                settings.getToken(),
                settings.getUserId() == null ? "" : settings.getUserId().first,
                currentInApps
        ));
    }

    @Override
    protected final boolean isSignatureRequired() {
        return true;
    }

    @Override
    protected final ResponseBase parseResponse(final String response) {
        return ValueSerializer.fromJson(response, NotifyInAppResponse.class);
    }

    @Override
    public final String getName() {
        return "inapp";
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.US, "%s/%s/%s", "instance", deviceInfo.getAppIdentifier(), "inapp");
    }

    @Override
    protected final RequestParams getRequestParams() {
        // An empty or null user id adds no user_id param.
        final RequestParams params = super.getRequestParams();
        final NotifyInAppRequestData requestData = (NotifyInAppRequestData) this.requestData;
        if (!TextUtils.isEmpty(requestData.lastUserId)) {
            params.put("user_id", requestData.lastUserId);
        }

        return params;
    }

    @Override
    protected final byte[] getBodyBytes() throws ClientException {
        // Built once, so later calls return the same bytes even if the in-app list changes.
        if (cachedBody == null) {
            final NotifyInAppRequestData requestData = (NotifyInAppRequestData) this.requestData;

            final Map<String, Object> requestBody = new TreeMap<>();

            try {
                // The single key current_inapps holds the list; serialization or encoding failures
                // become ClientException.
                requestBody.put("current_inapps", requestData.currentInApps);
                cachedBody = ValueSerializer.toJson(requestBody).getBytes("UTF-8");
            } catch (final JsonParseException e) {
                throw new ClientException(e);
            } catch (final UnsupportedEncodingException e) {
                throw new ClientException(e.toString(), ClientException.ErrorType.DEFAULT);
            }
        }

        return cachedBody;
    }

    @Override
    protected final String getSignature(final RequestParams params) throws UnsupportedEncodingException {
        final NotifyInAppRequestData requestData = (NotifyInAppRequestData) this.requestData;

        // The API path gets a leading slash.
        final String resourcePath = String.format("/%s", getApiPath());

        // TreeSet sorts the records and drops exact duplicates, so the order of the params does
        // not change the signature.
        final Set<String> records = new TreeSet<>();
        final StringBuilder result = new StringBuilder(params.getPrefix());

        for (Map.Entry<String, String> param : params.entrySet()) {
            // Each record is the key followed by the URL-encoded value; user_id with value a b
            // becomes user_ida+b.
            records.add(param.getKey() + URLEncoder.encode(param.getValue(), "UTF-8"));
        }

        for (String record : records) {
            result.append(record);
        }

        // Digest input is the path, then the prefix and sorted records, then the hash of the
        // secret.
        final String instanceSecretHash = HashUtils.hash(requestData.instanceSecret);
        return HashUtils.digest(String.format("%s%s%s", resourcePath, result.toString(), instanceSecretHash));
    }
}

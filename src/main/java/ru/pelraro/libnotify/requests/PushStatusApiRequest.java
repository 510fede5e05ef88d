/*
 * Reports the status of one push to the path instance/<instance id>/pushstatus and parses the JSON
 * reply into NotifyPushStatusApiResponse. One constructor builds the payload from meta, status and
 * timestamp. The other rebuilds the payload from a RequestTag, which is how
 * NotifyRequestFactoryImpl restores this request. The body sent is a JSON object with metadata, ts
 * and status keys.
 */
package ru.pelraro.libnotify.requests;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.BroadcastDeviceInfo;
import app.request.RequestTag;
import core.ImageLoader;
import core.NotifyModule.ConfigProvider;
import logging.Logger;
import serialization.ValueSerializer;

import ru.pelraro.libnotify.requests.response.NotifyPushStatusApiResponse;
import ru.pelraro.notify.core.requests.response.ResponseBase;
import ru.pelraro.notify.core.utils.ClientException;

public final class PushStatusApiRequest extends NotifyApiRequest {

    /**
     * Encoded body cached after the first getBodyBytes call. Changes to requestData after that are not
     * sent.
     */
    private byte[] body;

    PushStatusApiRequest(final BroadcastDeviceInfo broadcastDeviceInfo,
                         final ImageLoader requestSender,
                         final ConfigProvider requestConfig,
                         final String meta,
                         final String status,
                         final long timestamp) {
        super(broadcastDeviceInfo, requestSender, requestConfig, new NotifyPushStatusData(meta, status, timestamp));
    }

    PushStatusApiRequest(final BroadcastDeviceInfo broadcastDeviceInfo,
                         final ImageLoader requestSender,
                         final ConfigProvider requestConfig,
                         final RequestTag tag) {
        // tag.value must be JSON that ValueSerializer can turn into NotifyPushStatusData.
        super(broadcastDeviceInfo, requestSender, requestConfig, ValueSerializer.fromJson(tag.value, NotifyPushStatusData.class));
    }

    @Override
    public String getName() {
        return "pushstatus";
    }

    @Override
    protected String getPath() {
        // For instance id abc this yields instance/abc/pushstatus; getName supplies the last
        // segment, so renaming it changes the path.
        return String.format("%s/%s/%s", "instance", deviceInfo.getInstanceId(), getName());
    }

    @Override
    protected byte[] getBodyBytes() throws ClientException {
        if (body == null) {
            final JSONObject json = new JSONObject();
            try {
                final NotifyPushStatusData requestData = (NotifyPushStatusData) this.requestData;
                // The id field is what gets sent as metadata. A null or empty value raises
                // IllegalArgumentException, which is unchecked and not caught by the handlers
                // below, so it reaches the caller instead of becoming a ClientException.
                if (TextUtils.isEmpty(requestData.id)) {
                    Logger.log("PushStatusApiRequest", String.format(Locale.US, "Argument %s can't be null or empty", "metadata"));
                    throw new IllegalArgumentException("Argument can't be null or empty");
                }
                try {
                    // Metadata that parses as a JSON object is nested as an object. Anything else,
                    // such as the plain text abc, lands in the catch and is sent as the string
                    // "abc".
                    json.put("metadata", new JSONObject(requestData.id));
                } catch (final JSONException e) {
                    Logger.logException("PushStatusApiRequest", e, "failed to put meta param %s as json", requestData.id);
                    json.put("metadata", requestData.id);
                }

                json.put("ts", requestData.timestamp);
                json.put("status", requestData.status);

                body = json.toString().getBytes("UTF-8");
            } catch (final JSONException e) {
                // JSON failures are reported to callers as ClientException, the only checked
                // exception getBodyBytes declares.
                throw new ClientException(e);
            } catch (final UnsupportedEncodingException e) {
                throw new ClientException(e.toString(), ClientException.ErrorType.DEFAULT);
            }
        }

        return body;
    }

    @Override
    protected ResponseBase parseResponse(String response) {
        return ValueSerializer.fromJson(response, NotifyPushStatusApiResponse.class);
    }
}

/*
 * Describes a request whose path and id are both the key of one fixed ConstantRequestData, and
 * whose body tag is that data serialized to JSON. Subclasses supply only the response type; the
 * data object is set once in the constructor and read by every override.
 */
package ru.pelraro.libnotify.requests;

import android.content.Context;

import androidx.annotation.NonNull;

import core.NotifyModule.ConfigProvider;
import core.ImageLoader;

import app.request.Keyed;
import app.request.Request;
import app.request.RequestTag;

import ru.pelraro.notify.core.requests.ConstantRequestData;
import ru.pelraro.notify.core.requests.response.ResponseBase;

import serialization.ValueSerializer;

abstract class ConstantRequest<T extends ResponseBase> extends Request<T> {

    protected final ConstantRequestData requestData;

    ConstantRequest(@NonNull Context context,
                    @NonNull ImageLoader imageLoader,
                    @NonNull ConfigProvider configProvider,
                    @NonNull ConstantRequestData requestData) {
        super(context, imageLoader, configProvider);
        this.requestData = requestData;
    }

    @Override
    protected String getBaseUrl() {
        return null;
    }

    @NonNull
    @Override
    protected String getPath() {
        return requestData.getKey();
    }

    @Override
    protected Keyed getRequestData() {
        return this.requestData;
    }

    @NonNull
    @Override
    protected String getId() {
        return requestData.getKey();
    }

    @NonNull
    @Override
    public RequestTag getBody() {
        // Serializes the whole data object, not just the key that getPath and getId return.
        return new RequestTag(ValueSerializer.toJson(this.requestData));
    }
}

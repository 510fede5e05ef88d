/*
 * Request named callback for one resource name. It is built either fresh from that name or
 * restored from a saved tag whose value holds JSON request data. Any server response is parsed
 * into a result that reports success, whatever its content.
 */
package ru.pelraro.libnotify.requests;

import android.content.Context;

import core.NotifyModule;
import core.ImageLoader;
import app.request.RequestTag;
import serialization.ValueSerializer;

import ru.pelraro.notify.core.requests.ConstantRequestData;
import ru.pelraro.notify.core.requests.response.ResponseBase;

public final class CallbackRequest extends ConstantRequest<ResponseBase<CallbackRequest>> {
    CallbackRequest(final Context context,
                    final ImageLoader imageLoader,
                    final NotifyModule.ConfigProvider configProvider,
                    final String resourceName) {
        super(context, imageLoader, configProvider, new ConstantRequestData(resourceName, null));
    }

    CallbackRequest(final Context context,
                    final ImageLoader imageLoader,
                    final NotifyModule.ConfigProvider configProvider,
                    final RequestTag requestTag) {
        // The tag value is read as JSON of ConstantRequestData, so the resource name comes from
        // the saved data.
        super(context, imageLoader, configProvider, ValueSerializer.fromJson(requestTag.value, ConstantRequestData.class));
    }

    @Override
    protected final ResponseBase<CallbackRequest> parseResponse(final String response) {
        // The response text is ignored and isOk is fixed to true, so reaching parsing counts as
        // success.
        return new ResponseBase<CallbackRequest>() {
            @Override
            public boolean isOk() {
                return true;
            }
        };
    }

    @Override
    public final String getName() {
        return "callback";
    }
}

package ru.pelraro.libnotify.requests;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Provider;

import app.request.RequestTag;
import core.ImageLoader;
import core.NotifyModule.ConfigProvider;
import ru.pelraro.libnotify.requests.response.ContentApiResponse;
import ru.pelraro.notify.core.requests.ConstantRequestData;
import serialization.ValueSerializer;
import storage.StreamSource;

/**
 * Downloads a message's content (an image) from its own address and keeps it in the stream
 * source; the response opens the stored copy.
 */
public final class ContentApiRequest extends ConstantRequest<ContentApiResponse> {
    private final Provider<StreamSource> streamSource;

    ContentApiRequest(Context context, ImageLoader imageLoader, ConfigProvider configProvider,
                      Provider<StreamSource> streamSource, String url, String callbackUrl) {
        super(context, imageLoader, configProvider, new ConstantRequestData(url, callbackUrl));
        this.streamSource = streamSource;
    }

    ContentApiRequest(Context context, ImageLoader imageLoader, ConfigProvider configProvider,
                      Provider<StreamSource> streamSource, RequestTag tag) {
        super(context, imageLoader, configProvider, ValueSerializer.fromJson(tag.value, ConstantRequestData.class));
        this.streamSource = streamSource;
    }

    @Override
    public String getName() {
        return "content";
    }

    @Override
    protected ContentApiResponse readResponse(InputStream stream) throws IOException {
        ContentApiResponse response = new ContentApiResponse();
        response.content = streamSource.get().save(getUrl(), stream);
        return response;
    }

    @Override
    protected ContentApiResponse parseResponse(String response) {
        throw new UnsupportedOperationException("Content is read as a stream");
    }
}

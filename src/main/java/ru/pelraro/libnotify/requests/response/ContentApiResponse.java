/*
 * Holds the downloaded content stream; success means only that a stream was set, and no status
 * field is checked.
 */
package ru.pelraro.libnotify.requests.response;

import java.io.InputStream;

import ru.pelraro.libnotify.requests.ContentApiRequest;
import ru.pelraro.notify.core.requests.response.ResponseBase;

public class ContentApiResponse extends ResponseBase<ContentApiRequest> {

    // region Data

    public InputStream content;

    // endregion

    @Override
    public boolean isOk() {
        return content != null;
    }
}

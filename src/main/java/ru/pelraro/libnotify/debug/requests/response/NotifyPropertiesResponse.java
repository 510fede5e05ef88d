/*
 * Response type for a NotifyApiRequest whose isOk reports success unconditionally, whatever its
 * content.
 */
package ru.pelraro.libnotify.debug.requests.response;

import ru.pelraro.libnotify.requests.NotifyApiRequest;
import ru.pelraro.libnotify.requests.response.NotifyApiResponseBase;

public class NotifyPropertiesResponse extends NotifyApiResponseBase<NotifyApiRequest> {

    @Override
    public boolean isOk() {
        return true;
    }
}

package ru.pelraro.libnotify.debug.requests.response;

import ru.pelraro.libnotify.requests.response.NotifyApiResponseBase;

public class NotifyPropertiesResponse extends NotifyApiResponseBase<Object> {

    @Override
    public boolean isValid() {
        return true;
    }
}

package ru.pelraro.libnotify.requests.response;

import java.util.List;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.requests.NotifyInAppRequest;

/**
 * The in-app messages the server holds for this install.
 */
public class NotifyInAppResponse extends NotifyApiResponseBase<NotifyInAppRequest> {
    public List<NotifyGcmMessage> inapp_messages;
}

package ru.pelraro.libnotify.requests.response;

import ru.pelraro.libnotify.requests.PushStatusApiRequest;

/**
 * The server's receipt of a push status.
 */
public class NotifyPushStatusApiResponse extends NotifyApiResponseBase<PushStatusApiRequest> {
}

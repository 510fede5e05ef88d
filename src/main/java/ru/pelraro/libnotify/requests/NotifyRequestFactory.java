package ru.pelraro.libnotify.requests;

import java.util.List;

/**
 * Notify request factory interface
 */
public interface NotifyRequestFactory {

    /**
     * Create instance request
     *
     * @return instance request
     */
    InstanceRequest createInstanceRequest();

    /**
     * Create events upload request
     *
     * @return {@link EventsApiRequest}
     */
    EventsApiRequest createEventsRequest();

    /**
     * Create in-app request
     *
     * @param timestamps - in-app timestamps
     * @return {@link NotifyInAppRequest}
     */
    NotifyInAppRequest createInAppRequest(List<NotifyInAppRequest.InAppTimestamp> timestamps);

    /**
     * Creates callback request
     *
     * @param callbackUrl - url of callback
     * @return {@link CallbackRequest}
     */
    CallbackRequest createCallbackRequest(String callbackUrl);

    /**
     * Creates content download request
     *
     * @param contentUrl - download url
     * @param callbackUrl - callback url
     * @return {@link ContentApiRequest}
     */
    ContentApiRequest createContentRequest(String contentUrl, String callbackUrl);

    /**
     * Creates push status upload request
     *
     * @param metaInfo - push meta info
     * @param status - push status
     * @param timestamp - push timestamp
     * @return PushStatusApiRequest
     */
    PushStatusApiRequest createPushStatusRequest(String metaInfo, String status, long timestamp);

}

/*
 * Response type for events uploads, with a factory method for a ready-made success response.
 */
package ru.pelraro.libnotify.requests.response;

import ru.pelraro.libnotify.requests.EventsApiRequest;

public class EventsApiResponse extends NotifyApiResponseBase<EventsApiRequest> {

    /**
     * Builds a response marked OK and bound to the given request without any server reply, so isOk
     * is true on return.
     */
    public static EventsApiResponse forRequest(final EventsApiRequest request) {
        EventsApiResponse eventsApiResponse = new EventsApiResponse();
        eventsApiResponse.setStatusOk();
        eventsApiResponse.setRequest(request);
        return eventsApiResponse;
    }
}

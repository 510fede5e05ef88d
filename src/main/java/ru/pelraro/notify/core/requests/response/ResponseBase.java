package ru.pelraro.notify.core.requests.response;

import app.request.Request;

/**
 * A server answer, tied to the request it answers.
 */
public abstract class ResponseBase<T extends Request> {
    private transient T request;

    public abstract boolean isOk();

    public T getRequest() {
        return request;
    }

    public void setRequest(T request) {
        this.request = request;
    }
}

/*
 * Shared status part of notify API replies: status, detail status, description and server time.
 * Success means the status is OK.
 */
package ru.pelraro.libnotify.requests.response;

import java.util.Locale;

import ru.pelraro.libnotify.requests.NotifyApiRequest;
import ru.pelraro.notify.core.requests.response.ResponseBase;
import json.JsonName;

public abstract class NotifyApiResponseBase<T extends NotifyApiRequest> extends ResponseBase<T> {

    // region Data

    private Status2 status;
    private String description;
    private DetailStatus detail_status;
    private Long server_time;

    // endregion

    @Override
    public boolean isOk() {
        // False while status is still null, since only the getter below replaces null.
        return status == Status2.OK;
    }

    /**
     * Replaces a missing detail status with UNKNOWN and stores it, so later reads, getStatusKey
     * included, see UNKNOWN.
     */
    public DetailStatus getDetailStatus() {
        if (detail_status == null) {
            detail_status = DetailStatus.UNKNOWN;
        }
        return detail_status;
    }

    public Long getServerTime() {
        return server_time;
    }

    /**
     * Reads the fields directly, so before the getters run a missing value prints as null, for
     * example pushstatus_ERROR_null. getRequest() must be non-null here.
     */
    public String getStatusKey() {
        return String.format(Locale.US, "%s_%s_%s", getRequest().getName(), status, detail_status);
    }

    /**
     * Same lazy fallback as getDetailStatus: a null status becomes UNKNOWN and is stored, so
     * callers never get null.
     */
    public Status2 getStatus() {
        if (status == null) {
            status = Status2.UNKNOWN;
        }
        return status;
    }

    public boolean isUndefinedApplicationError() {
        return status == Status2.ERROR && detail_status == DetailStatus.UNDEFINED_APPLICATION;
    }

    /**
     * Package-private, so only code in this package, such as EventsApiResponse.forRequest, can
     * mark a response OK without a server reply.
     */
    void setStatusOk() {
        status = Status2.OK;
    }

    @Override
    public String toString() {
        return "NotifyApiResponseBase{" +
                "status=" + status +
                ", description='" + description + '\'' +
                ", detail_status='" + detail_status + '\'' +
                ", server_time='" + server_time + '\'' +
                '}';
    }

    /**
     * Api response invocation status
     */
    public enum Status2 {
        @JsonName("OK") OK,
        @JsonName("ERROR") ERROR,
        @JsonName("RATELIMIT") RATELIMIT,
        @JsonName("NOT_ENOUGH_DATA") NOT_ENOUGH_DATA,
        /**
         * Has no JsonName because it is only the local fallback set by getStatus.
         */
        UNKNOWN
    }

    /**
     * Detailed invocation status
     */
    public enum DetailStatus {
        @JsonName("INCORRECT_SIGNATURE") INCORRECT_SIGNATURE,
        @JsonName("UNDEFINED_PLATFORM") UNDEFINED_PLATFORM,
        @JsonName("UNDEFINED_APPLICATION") UNDEFINED_APPLICATION,
        @JsonName("REQUEST_ERROR") REQUEST_ERROR,
        UNKNOWN
    }

}

/*
 * Retrofit service whose suspend getReport sends a GET to v1/schedules/{id}/report, with the id
 * argument as the path segment, and returns the body as a PaymentsDetailsResponse.
 */
package com.evtevex.stock.payments.details.data;

import com.evtevex.stock.payments.details.data.model.PaymentsDetailsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PaymentsDetailsApi {

    @GET("v1/schedules/{id}/report")
    Object getReport(@Path("id") String id, Continuation<? super PaymentsDetailsResponse> continuation);
}

/*
 * Retrofit endpoint for delete reasons, declared in the Java form of a Kotlin suspend function, so
 * the decoded list arrives through the continuation.
 */
package com.evtevex.stock.change.data;

import com.evtevex.stock.change.data.model.DeleteReasonResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;

public interface ChangeApi {

    @GET("v1/order-position/delete-reasons")
    Object getDeleteReasons(Continuation<? super List<DeleteReasonResponse>> continuation);

}

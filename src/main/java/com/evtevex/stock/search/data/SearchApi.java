/*
 * Retrofit description of the search endpoint. A GET to v1/search carries the query, an order id
 * and offset/limit paging as query parameters, and the Continuation parameter is how a Kotlin
 * suspend call appears from Java.
 */
package com.evtevex.stock.search.data;

import com.evtevex.stock.search.data.model.SearchResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    @GET("v1/search")
    Object getPositions(@Query("query") String query, @Query("orderId") String orderId,
            @Query("offset") int offset, @Query("limit") int limit,
            Continuation<? super SearchResponse> continuation);
}

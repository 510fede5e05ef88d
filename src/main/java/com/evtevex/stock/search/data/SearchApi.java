package com.evtevex.stock.search.data;

import com.evtevex.stock.search.data.model.SearchResponse;

import coroutine.SuspendContinuation;

import http.HttpGet;
import http.QueryParam;

public interface SearchApi {

    /**
     * Offset and limit page the results. The trailing continuation makes this a suspend call, and
     * the Object returned is either the response or a suspension marker.
     */
    @HttpGet("v1/search")
    Object getPositions(@QueryParam("query") String query, @QueryParam("orderId") String orderId,
            @QueryParam("offset") int offset, @QueryParam("limit") int limit,
            SuspendContinuation<? super SearchResponse> continuation);
}

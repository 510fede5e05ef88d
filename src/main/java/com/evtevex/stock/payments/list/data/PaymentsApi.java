package com.evtevex.stock.payments.list.data;

import com.evtevex.stock.payments.list.data.model.PaymentsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentsApi {

    @GET("v1/schedules/reports")
    Object getReports(@Query("offset") int offset, @Query("limit") int limit,
            Continuation<? super List<PaymentsResponse>> continuation);
}

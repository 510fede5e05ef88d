package com.evtevex.stock.domain.api;

import com.evtevex.stock.domain.entity.history.response.HistoryResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/*
* Интерфейс API для получение истории заказов
*/

public interface HistoryApi {

    // Получение истории заказов
    @GET("v1/orders/history")
    Object getHistory(@Query("offset") int offset, @Query("limit") int limit, Continuation<? super HistoryResponse> $completion);

}

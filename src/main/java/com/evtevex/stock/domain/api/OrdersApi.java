package com.evtevex.stock.domain.api;

import com.evtevex.stock.domain.entity.order.request.OrderRequest;
import com.evtevex.stock.domain.entity.order.response.OrderResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/*
* Интерфейс API для работы с заказами
*/

public interface OrdersApi {

    // Получение списка заказов
    @GET("{version}/orders")
    Object getOrders(@Path("version") String source, Continuation<? super List<OrderResponse>> $completion);

    // Получение информации по заказу по ID
    @GET("v1/orders/{orderId}")
    Object getOrder(@Path("orderId") String orderId, Continuation<? super OrderResponse> $completion);

    // Обновление информации по заказу
    @PUT("v1/orders/{orderId}")
    Object updateOrder(@Path("orderId") String orderId, @Body OrderRequest body, Continuation<? super OrderResponse> $completion);

}

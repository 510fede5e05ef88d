package com.evtevex.stock.domain.api;

import com.evtevex.stock.domain.entity.barcode.BarcodeResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

/*
* Интерфейс API для проверки штрихкода заказа
*/

public interface BarcodeApi {

    // Получение информации о заказе по штрихкоду
    @GET("v1/orders/{orderId}/check/barcode/{barcode}")
    Object getBarcode(@Path("orderId") String orderId, @Path("barcode") String batcode, Continuation<? super BarcodeResponse> $completion);

}

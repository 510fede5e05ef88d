package com.evtevex.stock.domain.api;

import com.evtevex.stock.domain.entity.auth.request.AuthCodeRequest;
import com.evtevex.stock.domain.entity.auth.request.AuthPhoneRequest;
import com.evtevex.stock.domain.entity.auth.request.AuthRefreshRequest;
import com.evtevex.stock.domain.entity.auth.response.AuthCodeResponse;
import com.evtevex.stock.domain.entity.auth.response.AuthPhoneResponse;
import com.evtevex.stock.domain.entity.auth.response.AuthRefreshResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/*
* Интерфейс API для работы с авторизацией
*/
public interface AuthApi {

    // Запрос на подтверждение телефона
    @POST("v2/auth/sms/verify")
    Object confirmPhone(@Body AuthPhoneRequest body, Continuation<? super AuthPhoneResponse> $completion);

    // Запрос на подтверждение смс-кода
    @POST("v2/auth/sms/attempt")
    Object confirmCode(@Body AuthCodeRequest body, Continuation<? super AuthCodeResponse> $completion);

    // Запрос перевыпуск токенов
    @POST("v2/auth/refresh")
    Object refresh(@Body AuthRefreshRequest body, Continuation<? super AuthRefreshResponse> $completion);

}

/*
 * Retrofit endpoint: a GET to v1/profile, relative to the base URL, whose ProfileResponse arrives
 * through the coroutine Continuation.
 */
package com.evtevex.stock.profile.data;

import com.evtevex.stock.profile.data.model.ProfileResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ProfileApi {

    @GET ("v1/profile")
    Object getProfile(Continuation<? super ProfileResponse> continuation);
}

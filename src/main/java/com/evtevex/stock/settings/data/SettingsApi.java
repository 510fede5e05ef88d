/*
 * Retrofit suspending GET of v2/settings, resolved against the Retrofit base URL, returning a
 * SettingsResponse.
 */
package com.evtevex.stock.settings.data;

import com.evtevex.stock.settings.data.model.SettingsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface SettingsApi {

    @GET("v2/settings")
    Object getSettings(Continuation<? super SettingsResponse> continuation);
}

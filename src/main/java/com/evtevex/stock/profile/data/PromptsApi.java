/*
 * Retrofit endpoints that switch prompts on or off with bodiless POSTs to two fixed paths. Each
 * yields Unit, so only success or failure matters.
 */
package com.evtevex.stock.profile.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

public interface PromptsApi {

    @POST ("v1/settings/prompts-state/on")
    Object promptsStateOn(Continuation<? super Unit> continuation);

    @POST ("v1/settings/prompts-state/off")
    Object promptsStateOff(Continuation<? super Unit> continuation);
}

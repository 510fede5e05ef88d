/*
 * Two Kotlin suspend functions, seen from Java through their Continuation, each return a flow of
 * Unit values, so callers get completion signals rather than data.
 */
package com.evtevex.stock.profile.domain;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PromptsUseCase {

    Object promptsStateOn(Continuation<? super Flow<Unit>> continuation);

    Object promptsStateOff(Continuation<? super Flow<Unit>> continuation);
}

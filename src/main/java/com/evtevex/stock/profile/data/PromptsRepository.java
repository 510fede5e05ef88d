/*
 * Suspend-style contract with the same two actions as PromptsApi, but each delivers a Flow of Unit
 * instead of a bare Unit.
 */
package com.evtevex.stock.profile.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PromptsRepository {

    Object promptsStateOn(Continuation<? super Flow<Unit>> continuation);

    Object promptsStateOff(Continuation<? super Flow<Unit>> continuation);
}

/*
 * Java view of a Kotlin suspend call that takes a phone string and yields a Flow of Unit.
 */
package com.evtevex.stock.domain.usecase.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AuthPhoneUseCase {
    Object execute(String phone, Continuation<? super Flow<Unit>> continuation);
}

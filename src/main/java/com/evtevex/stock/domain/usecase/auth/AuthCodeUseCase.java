/*
 * Java view of a Kotlin suspend call that turns a code string into a Flow of AuthCodeModel.
 */
package com.evtevex.stock.domain.usecase.auth;

import com.evtevex.stock.domain.entity.auth.model.AuthCodeModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AuthCodeUseCase {
    Object execute(String code, Continuation<? super Flow<AuthCodeModel>> continuation);
}

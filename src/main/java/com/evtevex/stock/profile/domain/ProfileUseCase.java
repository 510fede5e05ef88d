/*
 * Kotlin suspend function, seen from Java through its Continuation, that yields a flow of profile
 * models.
 */
package com.evtevex.stock.profile.domain;

import com.evtevex.stock.profile.domain.model.ProfileModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ProfileUseCase {

    Object execute(Continuation<? super Flow<ProfileModel>> continuation);
}

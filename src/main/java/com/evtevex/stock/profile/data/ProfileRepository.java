/*
 * Suspend-style contract: the Continuation receives a Flow that emits ProfileModel values.
 */
package com.evtevex.stock.profile.data;

import com.evtevex.stock.profile.domain.model.ProfileModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ProfileRepository {

    Object getProfile(Continuation<? super Flow<ProfileModel>> continuation);
}

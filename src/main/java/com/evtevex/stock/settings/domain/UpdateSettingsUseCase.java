/*
 * Suspending use case invoked with no arguments; it yields a Flow of SettingsModel.
 */
package com.evtevex.stock.settings.domain;

import com.evtevex.stock.settings.data.model.SettingsModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UpdateSettingsUseCase {

    Object invoke(Continuation<? super Flow<SettingsModel>> continuation);
}

/*
 * Declares one suspending call, updateSettings, whose result is a Flow of SettingsModel for the
 * caller to collect.
 */
package com.evtevex.stock.settings.data;

import com.evtevex.stock.settings.data.model.SettingsModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SettingsRepository {

    Object updateSettings(Continuation<? super Flow<SettingsModel>> continuation);
}

/*
 * Domain use case that hands the settings refresh to the repository and returns its flow
 * unchanged, so callers collect the updated settings themselves.
 */
package com.evtevex.stock.settings.domain

import com.evtevex.stock.settings.data.SettingsRepository
import com.evtevex.stock.settings.data.model.SettingsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateSettingsUseCaseImpl @Inject constructor(
    private val settingsRepository: SettingsRepository
) : UpdateSettingsUseCase {

    override suspend operator fun invoke() : Flow<SettingsModel> {
        return settingsRepository.updateSettings()
    }
}

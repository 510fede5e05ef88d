/*
 * Fetches settings from the API, maps them to a SettingsModel, saves chosen fields into Prefs and
 * then passes the model on unchanged; the request runs only when the returned Flow is collected.
 */
package com.evtevex.stock.settings.data

import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.settings.data.model.SettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Suppress("EXPERIMENTAL_API_USAGE")
class SettingsRepositoryImpl(
    private val settingsApi: SettingsApi,
    private val prefs: Prefs,
    private val mapper: SettingsResponseModelMapper
) : SettingsRepository {

    override suspend fun updateSettings(): Flow<SettingsModel> = flow {
        emit(mapper.mapValue(settingsApi.getSettings()))
    }.map { model ->
        prefs.pickerType = model.logisticsType
        // A missing assignment type writes null to prefs rather than leaving the earlier value in
        // place.
        prefs.pickerAssignmentType = model.pickerAssignmentType?.type
        prefs.callCenterUrl = model.callCenterUrl ?: "https://support.example/picker"
        prefs.instructionUrl = model.instructionUrl
        model
    }
}

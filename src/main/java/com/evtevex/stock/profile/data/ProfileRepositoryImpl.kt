/*
 * Exposes the profile as a cold flow, so the API call runs only when the flow is collected, and
 * ProfileMapper converts the response.
 */
package com.evtevex.stock.profile.data

import com.evtevex.stock.profile.domain.model.ProfileModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ProfileRepositoryImpl(
    private val profileApi: ProfileApi,
    private val profileMapper: ProfileMapper
) : ProfileRepository {

    override suspend fun getProfile(): Flow<ProfileModel> {
        return flow {
            // Emits exactly one value, and an exception from the API call reaches the collector.
            emit(profileApi.getProfile())
        }.map {
            profileMapper.mapValue(it)
        }
    }
}

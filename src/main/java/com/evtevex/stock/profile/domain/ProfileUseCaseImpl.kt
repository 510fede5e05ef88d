/*
 * Forwards the profile request to the repository unchanged, returning its flow of ProfileModel, so
 * any mapping or error handling happens there.
 */
package com.evtevex.stock.profile.domain

import com.evtevex.stock.profile.data.ProfileRepository
import com.evtevex.stock.profile.domain.model.ProfileModel
import kotlinx.coroutines.flow.Flow

class ProfileUseCaseImpl(private val profileRepository: ProfileRepository) : ProfileUseCase {

    override suspend fun execute(): Flow<ProfileModel> {
        return profileRepository.getProfile()
    }
}

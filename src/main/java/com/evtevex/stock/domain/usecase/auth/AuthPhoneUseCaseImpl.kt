/*
 * Forwards the phone number to AuthRepository.confirmPhone and returns that flow of Unit signals
 * unchanged.
 */
package com.evtevex.stock.domain.usecase.auth

import com.evtevex.stock.domain.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class AuthPhoneUseCaseImpl(
    private val authRepository: AuthRepository
) : AuthPhoneUseCase {

    override suspend fun execute(phone: String): Flow<Unit> {
        return authRepository.confirmPhone(phone)
    }

}

/*
 * Passes a confirmation code straight to AuthRepository.confirmCode and returns its flow
 * unchanged, so any null emission comes from the repository.
 */
package com.evtevex.stock.domain.usecase.auth

import com.evtevex.stock.domain.entity.auth.model.AuthCodeModel
import com.evtevex.stock.domain.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

class AuthCodeUseCaseImpl(
    private val authRepository: AuthRepository
) : AuthCodeUseCase {

    override suspend fun execute(code: String): Flow<AuthCodeModel?> {
        return authRepository.confirmCode(code)
    }

}

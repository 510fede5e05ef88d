/*
 * Forwards both session queries, the nullable user id and isSingInToSession, to the session
 * repository with no added logic.
 */
package com.evtevex.stock.domain.usecase.launcher

import com.evtevex.stock.domain.repository.SessionRepository

class LauncherUseCaseImpl(
    private val sessionRepository: SessionRepository
) : LauncherUseCase {

    override fun getUserId(): String? =
        sessionRepository.getUserId()

    override fun isSingInToSession(): Boolean =
        sessionRepository.isSingInToSession()
}

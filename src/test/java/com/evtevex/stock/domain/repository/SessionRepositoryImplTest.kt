package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.DomainGraph
import com.evtevex.stock.domain.network.TokenInvalidError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PickerServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionRepositoryImplTest {

    private val graph = DomainGraph(PickerServer.start(0))

    @After
    fun tearDown() = graph.close()

    @Test
    fun expiredTokenIsRefreshedBeforeTheRequest() = runBlocking {
        graph.server.setAccessTtlSeconds(0)
        graph.login("+79990000001")
        val expiredToken = graph.prefs.accessToken
        graph.server.setAccessTtlSeconds(3600)

        val history = graph.historyRepository.getHistory(0, 10).first()

        assertTrue(history.totalCount > 0)
        assertNotEquals(expiredToken, graph.prefs.accessToken)
        assertTrue(graph.prefs.expiresAt > System.currentTimeMillis())
    }

    @Test
    fun tokenThatCannotBeSentLogsOut() = runBlocking {
        graph.login("+79990000001")
        graph.prefs.accessToken = "broken\ntoken"

        try {
            graph.historyRepository.getHistory(0, 10).first()
            fail("the request must not go out with a broken token")
        } catch (e: Exception) {
            assertTrue(e.toString(), e is TokenInvalidError)
            var message: String? = null
            graph.errorHandler.proceed(e) { message = it }
            assertEquals(1, graph.logouts)
            assertEquals(null, message)
        }
    }
}

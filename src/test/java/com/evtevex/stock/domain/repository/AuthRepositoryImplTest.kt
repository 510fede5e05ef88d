package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.DomainGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PickerServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryImplTest {

    private val graph = DomainGraph(PickerServer.start(0))

    @After
    fun tearDown() = graph.close()

    @Test
    fun smsCodeSignsInAndStoresSessionWithExpiryInMillis() = runBlocking {
        graph.authPhoneUseCase.execute("+7 999 000-00-01").first()
        assertNotNull(graph.prefs.fingerprint)

        val before = System.currentTimeMillis()
        val model = graph.authCodeUseCase.execute(graph.server.lastCode("+79990000001")).first()!!

        assertEquals("u1", graph.prefs.userId)
        assertEquals(model.accessToken, graph.prefs.accessToken)
        assertEquals(model.refreshToken, graph.prefs.refreshToken)
        // an hour-long token, stored in milliseconds
        assertTrue(graph.prefs.expiresAt > before + 3_000_000)
        assertTrue(graph.sessionRepository.isSingInToSession())
        assertEquals(model.accessToken, graph.sessionRepository.getAccessToken(graph.server.baseUrl()))
    }

    @Test
    fun wrongCodeReachesTheUserAsTheServersMessage() = runBlocking {
        graph.authPhoneUseCase.execute("+79990000001").first()
        val wrong = if (graph.server.lastCode("+79990000001") == "0000") "1111" else "0000"
        try {
            graph.authCodeUseCase.execute(wrong).first()
            fail("a wrong code must not sign in")
        } catch (e: Exception) {
            var message: String? = null
            graph.errorHandler.proceed(e) { message = it }
            assertTrue(message!!, message!!.contains("2"))
            assertEquals(0, graph.logouts)
        }
        assertEquals(null, graph.prefs.accessToken)
    }

    @Test
    fun unreachableServerGivesTheGenericMessage() = runBlocking {
        graph.server.stop()
        try {
            graph.authPhoneUseCase.execute("+79990000001").first()
            fail("nothing answers")
        } catch (e: Exception) {
            var message: String? = null
            graph.errorHandler.proceed(e) { message = it }
            assertEquals(graph.context.getString(com.evtevex.stock.domain.R.string.error_handler_default_message), message)
        }
    }
}

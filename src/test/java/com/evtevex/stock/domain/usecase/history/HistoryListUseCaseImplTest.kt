package com.evtevex.stock.domain.usecase.history

import com.evtevex.stock.domain.DomainGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PickerServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryListUseCaseImplTest {

    private val graph = DomainGraph(PickerServer.start(0))

    @After
    fun tearDown() = graph.close()

    @Test
    fun pagesFollowOneAnotherWithoutOverlap() = runBlocking {
        graph.login("+79990000001")
        val useCase = HistoryListUseCaseImpl_Factory.newInstance(graph.historyRepository)

        val first = useCase.execute(0, 2).first()
        val second = useCase.execute(first.orders.size, 2).first()
        val rest = useCase.execute(first.orders.size + second.orders.size, 10).first()

        val all = (first.orders + second.orders + rest.orders).map { it.id }
        assertEquals(2, first.orders.size)
        assertEquals(first.totalCount, all.size)
        assertEquals(all.size, all.toSet().size)
        assertTrue(all.containsAll(listOf("o5", "o6", "o7", "o8")))
    }
}

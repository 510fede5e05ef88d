package com.evtevex.stock.domain.repository

import com.evtevex.stock.domain.DomainGraph
import com.evtevex.stock.domain.network.ServerError
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCaseImpl_Factory
import com.evtevex.stock.features.order.model.OrderStatus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PickerServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderRepositoryImplTest {

    private val graph = DomainGraph(PickerServer.start(0))

    @After
    fun tearDown() = graph.close()

    @Test
    fun ordersAreRefusedUntilTheShiftIsStartedThenListedWithoutLocallyCancelledOnes() = runBlocking {
        graph.login("+79990000001")
        try {
            graph.orderRepository.getOrders("v3").first()
            fail("no orders before the shift starts")
        } catch (e: ServerError) {
            assertEquals(403, e.errorCode)
        }

        val schedule = graph.scheduleRepository.getSchedule().first()
        assertFalse(schedule.isActive)
        assertTrue(schedule.start.isAfter(schedule.activateAfter))
        graph.startShift()
        assertTrue(graph.scheduleRepository.getSchedule().first().isActive)

        val ids = graph.orderRepository.getOrders("v3").first().map { it.id }
        assertTrue(ids.toString(), ids.containsAll(listOf("o1", "o2", "o3")))

        graph.orderRepository.addCancelledOrder("o3").collect()
        val afterCancel = graph.orderRepository.getOrders("v3").first().map { it.id }
        assertFalse(afterCancel.contains("o3"))
        assertTrue(afterCancel.contains("o1"))
    }

    @Test
    fun statusUpdateSendsTheNextStatus() = runBlocking {
        graph.login("+79990000001")
        graph.startShift()
        val useCase = OrderUpdateUseCaseImpl_Factory.newInstance(graph.orderRepository)

        val created = graph.orderRepository.getOrder("o1").first()
        assertEquals(OrderStatus.ACCEPTED, created.nextStatus)

        val accepted = useCase.execute(created).first()
        assertEquals(OrderStatus.READY, accepted.nextStatus)
        assertEquals(OrderStatus.ACCEPTED, accepted.status.orderStatus)
        assertEquals(OrderStatus.READY, graph.orderRepository.getOrder("o1").first().nextStatus)
        assertEquals(created.positions.map { it.id }, accepted.positions.map { it.id })
    }
}

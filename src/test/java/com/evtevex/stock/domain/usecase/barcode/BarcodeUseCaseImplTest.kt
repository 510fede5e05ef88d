package com.evtevex.stock.domain.usecase.barcode

import com.evtevex.stock.domain.DomainGraph
import com.evtevex.stock.domain.network.ServerError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PickerServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeUseCaseImplTest {

    private val graph = DomainGraph(PickerServer.start(0))

    @After
    fun tearDown() = graph.close()

    @Test
    fun scannedBarcodeFindsTheProductWithinTheOrder() = runBlocking {
        graph.login("+79990000001")
        graph.startShift()
        val useCase = BarcodeUseCaseImpl_Factory.newInstance(graph.barcodeRepository)

        // called as the scan screens call it: order id first, then the code
        val found = useCase.execute("o1", "4600000000011").first()
        assertEquals(listOf("p1"), found.map { it.id })
        assertEquals("o1", found.first().orderId)

        try {
            useCase.execute("o1", "0000000000000").first()
            fail("an unknown code finds nothing")
        } catch (e: ServerError) {
            assertEquals(404, e.errorCode)
        }
    }
}

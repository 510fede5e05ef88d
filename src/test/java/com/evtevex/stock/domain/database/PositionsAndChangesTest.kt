package com.evtevex.stock.domain.database

import com.evtevex.stock.domain.DomainGraph
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.orderdetail.SubmittedForChangePositionsUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.product.AddChangeUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.product.AddProductUseCase_Factory
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCaseImpl_Factory
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCaseImpl_Factory
import com.evtevex.stock.features.order.model.OrderPositionModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.PickerServer

/**
 * Order o1 of the stand-in server holds p1 (analogs p2, p3), p5 (analog p10) and p7 (analog p8).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PositionsAndChangesTest {

    private val graph = DomainGraph(PickerServer.start(0))
    private val positions = OrderPositionsUseCaseImpl_Factory.newInstance(graph.orderRepository)
    private val changes = GetChangesForOrderUseCaseImpl_Factory.newInstance(graph.changeRepository)

    @Before
    fun openOrder() = runBlocking {
        graph.login("+79990000001")
        graph.startShift()
        graph.orderRepository.getOrder("o1").first()
        Unit
    }

    @After
    fun tearDown() = graph.close()

    private suspend fun position(id: String): OrderPositionModel? = positions.execute("o1").first().find { it.id == id }

    private suspend fun scanned(barcode: String) =
        BarcodeUseCaseImpl_Factory.newInstance(graph.barcodeRepository).execute("o1", barcode).first().single()

    @Test
    fun openedOrderKeepsPickingStateWhenLoadedAgain() = runBlocking {
        assertEquals(setOf("p1", "p5", "p7"), positions.execute("o1").first().map { it.id }.toSet())
        val analogs = changes.execute("o1").first()
        assertEquals(mapOf("p2" to "p1", "p3" to "p1", "p10" to "p5", "p8" to "p7"), analogs.associate { it.id to it.replacedProductId })

        ProductChangeUseCaseImpl_Factory.newInstance(graph.productRepository)
            .execute(position("p1")!!.copy(isCollected = true)).collect()
        graph.orderRepository.getOrder("o1").first()

        assertTrue(position("p1")!!.isCollected)
        assertFalse(position("p7")!!.isCollected)
    }

    @Test
    fun savedPositionsAndChangesKeepTheirLineTotals() = runBlocking {
        assertEquals(179.8, position("p1")!!.totalPrice.toDouble(), 0.001)
        ProductChangeUseCaseImpl_Factory.newInstance(graph.productRepository)
            .execute(position("p1")!!.copy(isCollected = true)).collect()
        assertEquals(179.8, position("p1")!!.totalPrice.toDouble(), 0.001)

        val analog = changes.execute("o1").first().single { it.id == "p2" }
        assertEquals(169.0, analog.totalPrice.toDouble(), 0.001)
        AddChangeUseCaseImpl_Factory.newInstance(graph.changeRepository, graph.changeOrderPositionModelMapper)
            .execute(analog.copy(isChosen = true), "o1", false).collect()
        assertEquals(169.0, changes.execute("o1").first().single { it.id == "p2" }.totalPrice.toDouble(), 0.001)
    }

    @Test
    fun productsAreAddedReplacedAndRemoved() = runBlocking {
        val addProduct = AddProductUseCase_Factory.newInstance(graph.productRepository)

        addProduct.execute(scanned("4600000000097").copy(isAddByPicker = true), null).collect()
        assertTrue(position("p9")!!.isAddByPicker)

        addProduct.execute(scanned("4600000000028"), "p1").collect()
        assertTrue(position("p1")!!.productRemoved)
        assertEquals(0, position("p1")!!.quantity.value)
        assertFalse(position("p2")!!.productRemoved)

        RemoveProductUseCaseImpl_Factory.newInstance(graph.productRepository).execute("o1", "p5").collect()
        assertTrue(position("p5")!!.productRemoved)
        assertEquals(0, position("p5")!!.quantity.value)
        assertFalse(position("p7")!!.productRemoved)
    }

    @Test
    fun confirmedChangesReplaceSubmittedPositions() = runBlocking {
        val submit = SubmitProductForChangeUseCaseImpl_Factory.newInstance(graph.productRepository)
        submit.execute("o1", "p1").collect()
        submit.execute("o1", "p7").collect()
        val submitted = SubmittedForChangePositionsUseCaseImpl_Factory.newInstance(graph.orderRepository)
        assertEquals(setOf("p1", "p7"), submitted.execute("o1", true).first().map { it.id }.toSet())

        // called as the replacements tab calls it: change, order, replaced position, state
        val select = SelectChangeUseCaseImpl_Factory.newInstance(graph.changeRepository)
        select.execute("p3", "o1", "p1", true)
        select.execute("p2", "o1", "p1", true)
        select.execute("p8", "o1", "p7", true)
        val all = changes.execute("o1").first()
        assertEquals(setOf("p2", "p8"), all.filter { it.isSelected }.map { it.id }.toSet())

        ConfirmChangesUseCaseImpl_Factory.newInstance(graph.orderRepository, graph.productRepository, graph.orderChangePositionModelMapper)
            .execute("o1", all.filter { it.isSelected }, all.map { it.replacedProductId!! })

        assertTrue(position("p1")!!.productRemoved)
        assertTrue(position("p7")!!.productRemoved)
        assertFalse(position("p2")!!.productRemoved)
        assertFalse(position("p8")!!.productRemoved)
        assertEquals(null, position("p3"))
        assertFalse(position("p5")!!.productRemoved)
    }
}

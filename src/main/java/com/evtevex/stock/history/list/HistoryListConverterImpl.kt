/*
 * Turns a list of orders into the flat row list of the history screen: a hint row first, then for
 * each calendar day, newest day first, a header row followed by that day's order rows. convert
 * groups the orders by the local date of createdDateTime and sorts the days in descending order.
 * It then appends rows to one mutable list through addHint, addHeader and addData, so the call
 * order decides the row order. For example, orders on the 3rd and the 5th give hint, header 5, its
 * orders, header 3, its orders.
 */
package com.evtevex.stock.history.list

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.history.list.model.HistoryListViewData
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

internal class HistoryListConverterImpl(private val resourceProvider: ResourceProvider) : HistoryListConverter {

    override fun convert(orders: List<OrderModel>?): List<HistoryListViewData> {
        val result = mutableListOf<HistoryListViewData>()
        // A null orders list leaves the map null, so nothing is appended and an empty list is
        // returned.
        val ordersByDate = orders?.groupBy { it.createdDateTime.toLocalDate() }
            //sort by newer date
            ?.toSortedMap(compareByDescending { it })

        // The hint is added only when at least one day group exists, so empty input yields an
        // empty list rather than a lone hint.
        if (!ordersByDate.isNullOrEmpty()) {
            addHint(result)
        }

        ordersByDate?.forEach { (date, orders) ->
            addHeader(result, date)
            addData(result, orders)
        }

        return result
    }

    private fun addData(list: MutableList<HistoryListViewData>, orders: List<OrderModel>) {
        list += orders.map {
            HistoryListViewData.Data(
                id = it.id,
                comment = it.comment ?: "",
                name = it.customer.name,
                displayId = it.displayId,
                cost = resourceProvider.getString(R.string.order_cost, it.totalPrice),
                count = resourceProvider.getQuantityString(R.plurals.order_count, it.positions.size, it.positions.size),
                statusTitle = it.status.title,
                statusBackgroundColor = it.status.backgroundResId
            )
        }
    }

    private fun addHeader(list: MutableList<HistoryListViewData>, date: LocalDate) {
        // The title is the day number, then the full month name in Russian, whatever the device
        // locale.
        val dateString = String.format(
            "%s %s",
            date.dayOfMonth,
            date.month.getDisplayName(TextStyle.FULL, Locale("ru", "RU"))
        )
        // The id embeds the ISO date, so each day's header gets a distinct, stable id.
        list += HistoryListViewData.Header(id = "header-id-$date", title = dateString)
    }

    private fun addHint(list: MutableList<HistoryListViewData>) {
        list += HistoryListViewData.Hint(title = resourceProvider.getString(R.string.orders_history_subtitle))
    }
}

/*
 * Access to the cancelled table of order IDs. Each method takes a Continuation and returns Object,
 * and its result reaches the caller through that continuation.
 */
package com.evtevex.stock.domain.database;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/*
* Интерфейс DAO-таблицы cancelled. Список ID отменённых заказов
*/

public interface CancelledOrdersDao {
    Object getCancelledOrders(Continuation<? super List<CancelledEntity>> $completion);

    Object clearTable(Continuation<? super Unit> $completion);

    Object addCancelledOrder(CancelledEntity model, Continuation<? super Unit> $completion);
}

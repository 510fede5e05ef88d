package com.evtevex.stock.domain.controller;

import kotlinx.coroutines.flow.Flow;

/*
* Интерфейс контроллера для пуш-сообщений о смене статуса курьера
*/

public interface CourierStatusController {
    /**
     * Observers receive courier status changes by collecting this Flow.
     */
    Flow<CourierPushStatus> getStatusFlow();

    void changeCourierStatus(CourierPushStatus status);
}

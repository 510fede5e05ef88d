/*
 * Immutable value describing a courier for an order: phone, name, expected arrival time and
 * arrival status are set once in the constructor and only read back through getters.
 */
package com.evtevex.stock.domain.entity.order.response;

import androidx.annotation.Keep;

import com.evtevex.stock.features.order.model.CourierArrivalStatus;

import org.threeten.bp.LocalDateTime;

/**
 * Keep tells code shrinking to retain this class and its members under their current names.
 */
@Keep
public final class CourierResponse {

    private final String phone;
    private final String name;
    private final LocalDateTime arrivalTime;
    private final CourierArrivalStatus status;

    public CourierResponse(String phone, String name, LocalDateTime arrivalTime, CourierArrivalStatus status) {
        this.phone = phone;
        this.name = name;
        this.arrivalTime = arrivalTime;
        this.status = status;
    }

    public final LocalDateTime getArrivalTime() {
        return arrivalTime;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final CourierArrivalStatus getStatus() {
        return status;
    }
}

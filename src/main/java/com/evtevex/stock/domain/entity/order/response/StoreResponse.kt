/*
 * Holds a store's address, network and city, with coordinates kept as nullable strings.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep

@Keep
class StoreResponse(
    val address: String,
    val networkName: String,
    val cityName: String?,
    val latitude: String?,
    val longitude: String?
)

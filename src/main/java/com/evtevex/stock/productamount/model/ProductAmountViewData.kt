package com.evtevex.stock.productamount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAmountViewData(
    val title: String,
    val productAmount: String,
    val productPrice: String,
    val productOriginalAmount: String
) : Parcelable

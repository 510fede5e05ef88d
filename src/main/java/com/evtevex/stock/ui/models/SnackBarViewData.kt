package com.evtevex.stock.ui.models

import androidx.annotation.StringRes

data class SnackBarViewData(
    @StringRes val message: Int,
    @StringRes val actionTitle: Int? = null,
    val bottomMargin: Int? = null
)

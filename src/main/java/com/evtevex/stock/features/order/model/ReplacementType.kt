package com.evtevex.stock.features.order.model

import androidx.annotation.Keep
import jb.c_2

@Keep
enum class ReplacementType {
    @c_2("call_remove")
    CALL_REMOVE,

    @c_2("call_select")
    CALL_SELECT,

    @c_2("dont_call_remove")
    DONT_CALL_REMOVE,

    @c_2("dont_call_select")
    DONT_CALL_SELECT;

    companion object {
        /**
         * A null type returns false here and in both helpers below.
         */
        fun isSelect(type: ReplacementType?): Boolean {
            return type == CALL_SELECT || type == DONT_CALL_SELECT
        }

        /**
         * True only for CALL_SELECT, not DONT_CALL_SELECT.
         */
        fun isNewFlow(type: ReplacementType?): Boolean {
            return type == CALL_SELECT
        }

        fun isCallClient(type: ReplacementType?): Boolean {
            return type == CALL_REMOVE || type == CALL_SELECT
        }
    }
}

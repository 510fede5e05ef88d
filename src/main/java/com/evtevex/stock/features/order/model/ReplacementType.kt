/*
 * Four replacement types that Gson maps to and from snake_case names, with companion checks that
 * split them by whether they select and whether they call the client.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ReplacementType {
    @SerializedName("call_remove")
    CALL_REMOVE,

    @SerializedName("call_select")
    CALL_SELECT,

    @SerializedName("dont_call_remove")
    DONT_CALL_REMOVE,

    @SerializedName("dont_call_select")
    DONT_CALL_SELECT;

    companion object {
        fun isSelect(type: ReplacementType?): Boolean {
            return type == CALL_SELECT || type == DONT_CALL_SELECT
        }

        /**
         * Only CALL_SELECT passes; DONT_CALL_SELECT passes isSelect but fails here, and null fails
         * all three checks.
         */
        fun isNewFlow(type: ReplacementType?): Boolean {
            return type == CALL_SELECT
        }

        fun isCallClient(type: ReplacementType?): Boolean {
            return type == CALL_REMOVE || type == CALL_SELECT
        }
    }
}

/*
 * Prompt-setting states. Gson maps each snake_case JSON string to its constant through
 * SerializedName.
 */
package com.evtevex.stock.profile.data.model;

import com.google.gson.annotations.SerializedName;

public enum PromptsState {

    @SerializedName ("can_not_be_disabled")
    CAN_NOT_BE_DISABLED,
    @SerializedName ("can_be_disabled")
    CAN_BE_DISABLED,
    @SerializedName ("disabled")
    DISABLED
}

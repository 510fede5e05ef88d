/*
 * @Keep payload of a push notification: useSound comes from "use_sound", while toast and landing
 * may be null.
 */
package com.evtevex.stock.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.pelraro.libnotify.gcm.NotifyGcmMessage

@Keep
class Notification(
    val toast: NotifyGcmMessage.Notification.Toast?,

    @SerializedName("use_sound")
    val useSound: String,

    val landing: NotifyGcmMessage.Notification.Landing?
) : Serializable

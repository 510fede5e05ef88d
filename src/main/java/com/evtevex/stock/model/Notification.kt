package com.evtevex.stock.model

import androidx.annotation.Keep
import jb.c_2
import java.io.Serializable
import ru.pelraro.libnotify.gcm.NotifyGcmMessage

@Keep
class Notification(
    val toast: NotifyGcmMessage.Notification.Toast?,

    @c_2("use_sound")
    val useSound: String,

    val landing: NotifyGcmMessage.Notification.Landing?
) : Serializable

/*
 * Wraps one integer read from the JSON "value" key, defaulting to 0.
 */
package com.garmedor.English.voicekeyboard.chat.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDefaultVal(
    @SerializedName("value")
    val value: Int = 0
)

package com.first.goalday.basemodule.network.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API answer: success, and the server's message when it refuses.
 */
open class BaseModel {
    @SerializedName("success")
    val success: Boolean? = null

    @SerializedName("msg")
    val msg: String? = null
}

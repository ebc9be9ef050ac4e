/*
 * Gson response carrying the nullable SMS code string under the smsCode key.
 */
package com.first.goalday.usermodule.model

import com.first.goalday.basemodule.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class SendCodModel(
    @SerializedName("smsCode")
    val smsCode: String?
) : BaseModel()

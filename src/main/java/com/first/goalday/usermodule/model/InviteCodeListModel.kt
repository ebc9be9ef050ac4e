/*
 * Gson response holding a nullable list of invite codes, each with its code text and a numeric
 * status.
 */
package com.first.goalday.usermodule.model

import com.first.goalday.basemodule.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class InviteCodeListModel(
    @SerializedName("inviteCode")
    val inviteCode: List<InviteCode?>?
) : BaseModel() {
    data class InviteCode(
        @SerializedName("code")
        val code: String?,
        @SerializedName("status")
        val status: Int?
    )
}

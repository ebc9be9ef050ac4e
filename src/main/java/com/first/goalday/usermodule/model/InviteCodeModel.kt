/*
 * Gson response carrying a single non-null invite code string.
 */
package com.first.goalday.usermodule.model

import com.first.goalday.basemodule.network.model.BaseModel
import com.google.gson.annotations.SerializedName

class InviteCodeModel(
    @SerializedName("inviteCode")
    val inviteCode: String
) : BaseModel()

/*
 * Gson maps the login response onto this model, with the user's fields under "data". Every field,
 * including data itself, is nullable, so a response that lacks any of them still parses, with null
 * in its place.
 */
package com.first.goalday.usermodule.model

import com.first.goalday.basemodule.network.model.BaseModel
import com.google.gson.annotations.SerializedName

data class UserLoginModel(
    @SerializedName("data")
    val `data`: Data?
) : BaseModel() {
    /**
     * The logged-in user, as UserInfo keeps it.
     */
    data class Data(
        @SerializedName("token")
        val token: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("inviteCode")
        val inviteCode: String?,
        @SerializedName("vip")
        val vip: Boolean?
    )
}

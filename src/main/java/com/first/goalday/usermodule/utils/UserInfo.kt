/*
 * Keeps the current user in memory, parsed with Gson from the JSON string that SpUtils stores.
 * save writes that string and then calls update, so user, and isLogin, token and inviteCode
 * derived from it, follow what was stored.
 */
package com.first.goalday.usermodule.utils

import com.first.goalday.basemodule.datastore.SpUtils
import com.first.goalday.usermodule.model.UserLoginModel
import com.google.gson.Gson

/**
 * The logged-in user, read from SpUtils at start (update) and replaced on login (save).
 */
object UserInfo {
    var user: UserLoginModel.Data? = null
        private set

    /**
     * A stored user whose token is null or "" counts as logged out.
     */
    val isLogin: Boolean
        get() = !token.isNullOrEmpty()

    val token: String?
        get() = user?.token

    /**
     * Gives "" rather than null when no user is stored or the code is missing.
     */
    val inviteCode: String
        get() = user?.inviteCode ?: ""

    fun update() {
        user = SpUtils.getUser()?.let { Gson().fromJson(it, UserLoginModel.Data::class.java) }
    }

    fun save(data: UserLoginModel.Data?) {
        SpUtils.setUser(data?.let { Gson().toJson(it) })
        update()
    }
}

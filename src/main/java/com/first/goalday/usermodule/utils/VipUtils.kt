package com.first.goalday.usermodule.utils

/**
 * Whether the logged-in user is a VIP, as the user data from the server says; nobody logged in is
 * not.
 */
object VipUtils {
    val isVip: Boolean
        get() = UserInfo.user?.vip == true
}

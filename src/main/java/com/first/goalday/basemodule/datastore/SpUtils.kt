package com.first.goalday.basemodule.datastore

import com.tencent.mmkv.MMKV

/**
 * The app's small settings and flags, kept in MMKV's default store.
 */
object SpUtils {
    private const val KEY_PIC_MODE = "pic_mode"
    private const val KEY_GUIDE_MODE = "guide_mode"
    private const val KEY_DRAGGED_TARGET = "dragged_target"
    private const val KEY_JUMPED_DIARY = "jumped_diary"
    private const val KEY_USER = "user"
    private const val KEY_FONT_SIZE = "font_size"

    private val mmkv get() = MMKV.defaultMMKV()

    fun getPicMode(): Int = mmkv.decodeInt(KEY_PIC_MODE, 0)

    fun isGuideMode(): Boolean = mmkv.decodeBool(KEY_GUIDE_MODE, false)

    fun getFontSize(): Int = mmkv.decodeInt(KEY_FONT_SIZE, 1)

    /**
     * The user has dragged a target onto a day at least once.
     */
    fun setDraggedTarget() {
        mmkv.encode(KEY_DRAGGED_TARGET, true)
    }

    /**
     * The user has opened a diary from a target's date at least once.
     */
    fun isJumpedDiary(): Boolean = mmkv.decodeBool(KEY_JUMPED_DIARY, false)

    fun setJumpedDiary() {
        mmkv.encode(KEY_JUMPED_DIARY, true)
    }

    /**
     * The logged-in user as JSON, or null when nobody is logged in.
     */
    fun getUser(): String? = mmkv.decodeString(KEY_USER, null)

    fun setUser(json: String?) {
        if (json == null) mmkv.removeValueForKey(KEY_USER) else mmkv.encode(KEY_USER, json)
    }
}

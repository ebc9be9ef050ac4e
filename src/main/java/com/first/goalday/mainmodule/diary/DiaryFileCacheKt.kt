@file:JvmName("DiaryFileCacheKt")

package com.first.goalday.mainmodule.diary

import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Uses the app-specific external files directory when external storage is mounted and that
 * directory is available, otherwise the internal files directory.
 */
fun getStorageDir(): File {
    val diaryDir = if (SDCardUtils.isSDCardEnableByEnvironment()&&Utils.getApp().getExternalFilesDir(null) != null) {
        Utils.getApp().getExternalFilesDir(null)
    } else {
        Utils.getApp().filesDir
    }
    return diaryDir ?: Utils.getApp().filesDir
}

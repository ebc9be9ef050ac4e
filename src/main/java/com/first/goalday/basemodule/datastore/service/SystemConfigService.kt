/*
 * Wraps the system config DAO and builds the option names that config rows are stored under. Each
 * name is a key, a slash and one of three suffixes, and a suffix's index in the array serves as
 * its position.
 */
package com.first.goalday.basemodule.datastore.service

import androidx.lifecycle.LiveData
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.SystemConfig

object SystemConfigService {

    private val targetOption = arrayOf(
        "display_completed",
        "display_time_and_diary",
        "display_index",
    )

    // 查询选定配置的配置项
    fun queryOptionsLiveData(vararg option: String): LiveData<List<SystemConfig>> {
        return AppDatabase.db.systemConfigDao().queryOptionsLiveData(*option)
    }

    // 查询选定配置的配置项
    suspend fun queryOptions(option: Array<String>): List<SystemConfig> {
        return AppDatabase.db.systemConfigDao().queryOptions(*option)
    }

    // 插入或更新配置项
    suspend fun insert(systemConfig: Array<SystemConfig>) {
        AppDatabase.db.systemConfigDao().insert(*systemConfig)
    }

    fun getTargetOptions(key: String?): Array<String> {
        return targetOption.map {
            "$key/$it"
        }.toTypedArray()
    }

    /**
     * A position past the last suffix yields a placeholder such as unknow/5 instead of throwing.
     */
    fun getTargetOption(key: String?, position: Int): String {
        return if (position < targetOption.size) "$key/${targetOption[position]}"
        else "unknow/$position"
    }

    /**
     * Only the text after the last slash is matched, so 7/display_index gives 2, and an unknown
     * suffix gives -1.
     */
    fun getPositionByOption(option: String): Int {
        return targetOption.indexOf(option.split("/").lastOrNull())
    }

}

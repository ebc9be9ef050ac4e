/*
 * Room DAO fetching SystemConfig rows whose option equals any of the given keys, either once
 * through a suspend call or as LiveData that emits again whenever the SystemConfig table changes.
 */
package com.first.goalday.basemodule.datastore.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.first.goalday.basemodule.datastore.db.SystemConfig

@Dao
interface SystemConfigDao : BaseDao<SystemConfig> {

    @Query("SELECT * FROM SystemConfig WHERE `option` IN (:option)")
    suspend fun queryOptions(vararg option: String): List<SystemConfig>

    @Query("SELECT * FROM SystemConfig WHERE `option` IN (:option)")
    fun queryOptionsLiveData(vararg option: String): LiveData<List<SystemConfig>>

}

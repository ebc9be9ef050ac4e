/*
 * Room DAO loading one RecordFrequency by id and overwriting repeatEnd on every row that belongs
 * to a given target.
 */
package com.first.goalday.basemodule.datastore.dao

import androidx.room.Dao
import androidx.room.Query
import com.first.goalday.basemodule.datastore.db.RecordFrequency

@Dao
interface RecordFrequencyDao : BaseDao<RecordFrequency> {

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from RecordFrequency where id = :id")
    suspend fun loadById(id: Int?): RecordFrequency?

    @Query("UPDATE RecordFrequency SET repeatEnd = :end WHERE targetId = :targetId")
    suspend fun updateEndByTargetId(targetId: Int, end: String)

}

/*
 * Observes one TargetTopic by id as a Room Flow, emitting again each time the TargetTopic table
 * changes.
 */
package com.first.goalday.basemodule.datastore.dao.flow

import androidx.room.Dao
import androidx.room.Query
import com.first.goalday.basemodule.datastore.db.TargetTopic
import kotlinx.coroutines.flow.Flow

@Dao
interface TargetTopicFlowDao {

    @Query("SELECT * FROM TargetTopic where id == :id")
    fun query(id: Int?): Flow<TargetTopic>

}

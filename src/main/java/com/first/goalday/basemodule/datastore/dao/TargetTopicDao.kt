/*
 * Room DAO for TargetTopic rows, with helpers that also touch TargetEntity rows. updateAt stamps
 * the current UTC time on every topic owning the given targets. copyFormTopic inserts a topic,
 * reads back the highest id and creates one blank target per TopicTarget. delete(id) removes the
 * topic and then its targets through AppDatabase.db.targetDao().
 */
package com.first.goalday.basemodule.datastore.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.basemodule.datastore.db.TargetTopicWithTargetCount
import com.first.goalday.basemodule.datastore.db.TargetUpdateAt
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.mainmodule.plan.entity.TopicTarget

@Dao
interface TargetTopicDao : BaseDao<TargetTopic> {

    @Insert
    suspend fun insert(targetTopic: TargetTopic)

    @Query("SELECT * FROM TargetTopic WHERE id = (SELECT MAX(id) FROM TargetTopic)")
    suspend fun loadLast(): TargetTopic

    /**
     * Rows with isDelete equal to 1 are left out, and the LiveData emits again when the queried
     * tables change.
     */
    @Transaction
    @Query("SELECT * FROM TargetTopic where isDelete != 1")
    fun getAll(): LiveData<List<TargetTopicWithTargetCount>>

    @Query("SELECT * FROM TargetTopic where id == :id")
    suspend fun query(id: Int): TargetTopic

    @Query("select * from TargetEntity where id in (:targetId)")
    fun loadTargetById(vararg targetId: Int): List<TargetEntity>

    @Update(entity = TargetTopic::class)
    suspend fun _updateAt(vararg targetUpdateAt: TargetUpdateAt)

    /**
     * Example: targets 3 and 5 both in topic 2 yield one TargetUpdateAt for topic 2, because
     * distinct drops the repeated topic id.
     */
    suspend fun updateAt(targetId: IntArray) {
        val targets = loadTargetById(*targetId)
        val ids = targets.map { it.targetTopicId }.distinct()
        _updateAt(*ids.map { TargetUpdateAt(it, TimeUtils.getCurrentUtc()) }.toTypedArray())
    }

    suspend fun copyFormTopic(targetTopic: TargetTopic, topics: List<TopicTarget>): Int {
        insert(targetTopic)
        // Reads back the row with the largest id to learn the new topic's id, which becomes each
        // target's targetTopicId and the return value.
        val topic = loadLast()
        val entitys = topics.map {
            TargetEntity(0, topic.id, it.name, null, 0, null, 0, 0)
        }.toTypedArray()
        AppDatabase.db.targetDao().insert(*entitys)
        return topic.id
    }

    /**
     * The topic row is fetched first so it can be deleted as an entity, and then its id selects
     * the targets to delete.
     */
    suspend fun delete(id: Int) {
        val topic = query(id)
        delete(topic)
        val entitys = AppDatabase.db.targetDao().loadAllByIdsWithoutLiveData(topic.id)
        AppDatabase.db.targetDao().delete(*entitys)
    }

}

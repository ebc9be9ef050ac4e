/*
 * Room DAO over target_entity: reads return only rows with isHidden = 0, filtered by topic or by
 * the date in completedAt, and ordered by top then sort or by reminder time. Each column-group
 * update goes through a pair of methods: an @Update function taking a partial class such as
 * TargetName, and a @Transaction wrapper that first passes the affected target ids to
 * targetTopicDao().updateAt and then writes. Repeat handling treats a target with id 0 as virtual;
 * it is recorded through FakeInsert/FakeDelete and its parentId row. The compound methods return
 * queryLastId(), the table's largest id, which stands for the newest row.
 */
package com.first.goalday.basemodule.datastore.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.blankj.utilcode.util.LogUtils
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.FakeDelete
import com.first.goalday.basemodule.datastore.db.FakeInsert
import com.first.goalday.basemodule.datastore.db.RecordFrequency
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic
import com.first.goalday.basemodule.datastore.db.TargetColor
import com.first.goalday.basemodule.datastore.db.TargetCompletedAt
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetIsCompleted
import com.first.goalday.basemodule.datastore.db.TargetName
import com.first.goalday.basemodule.datastore.db.TargetSchedule
import com.first.goalday.basemodule.datastore.db.TargetSort
import com.first.goalday.basemodule.datastore.db.TargetWithTopic
import kotlinx.coroutines.flow.Flow

@Dao
interface TargetDao : BaseDao<TargetEntity> {
    /**
     * Pinned rows (higher top) come first; ties are ordered by ascending sort.
     */
    @Query("SELECT * FROM target_entity where isHidden = 0  and target_topic_id = :targetTopicId ORDER BY top desc, sort")
    fun loadAllByIds(targetTopicId: Int?): LiveData<List<TargetEntity>?>

    /**
     * Same ordering as loadAllByIds, but completed rows are also left out, and results arrive as a
     * Flow.
     */
    @Query("SELECT * FROM target_entity where isHidden = 0 and isCompleted = 0 and target_topic_id = :targetTopicId ORDER BY top desc,sort")
    fun loadAllByIdsWithFlow(targetTopicId: Int?): Flow<List<TargetEntity>?>

    /**
     * This blocking, non-observable variant is the one split reads inside its transaction.
     */
    @Query("SELECT * FROM target_entity where isHidden = 0 and target_topic_id = :targetTopicId ORDER BY top desc,sort")
    fun loadAllByIdsWithoutLiveData(targetTopicId: Int?): Array<TargetEntity>

    @Query("SELECT * FROM target_entity WHERE id = :id and isHidden = 0")
    suspend fun loadById(id: Int?): TargetEntity?

    @Query("SELECT top,completedAt,name,color,target_topic_id, id as targetId,repeatType FROM target_entity where isHidden = 0 and target_topic_id = 2 and substr(completedAt,1,10) = :completedAt")
    fun queryTopicTargetByCompleted(completedAt: String): Flow<List<TargetWithTopic>>

    /**
     * substr(completedAt,1,10) compares only the first ten characters of completedAt, so the
     * caller passes a value in that same leading format. Topic 2 is excluded here, while
     * queryTopicTargetByCompleted selects only topic 2.
     */
    @Query("SELECT id, target_topic_id, name, color, repeatType, completedAt,isCompleted,reminderTime FROM target_entity where isHidden = 0 and target_topic_id != 2 and substr(completedAt,1,10) = :completedAt order by reminderTime ASC, top desc LIMIT :limit")
    fun queryScheduleByCompletedWithoutTopic(completedAt: String, limit: Int = 3): Flow<List<TargetEntity>>

    /**
     * LIKE is used, so the caller builds the pattern, wildcards included; at most limit rows come
     * back, 3 by default.
     */
    @Query("SELECT id, target_topic_id, name, color, repeatType, completedAt,isCompleted,reminderTime FROM target_entity where isHidden = 0 and completedAt like (:completedAt)  order by reminderTime ASC, top desc LIMIT :limit")
    fun queryScheduleByCompleteAtLimit(completedAt: String, limit: Int = 3): Flow<List<TargetWithTopic>>

    @Query("SELECT * FROM target_entity where isHidden = 0 and completedAt like (:completedAt) order by reminderTime ASC, top desc limit :limit")
    fun querySchedule(completedAt: String, limit:Int = 3): Flow<List<ScheduleWithTopic>>


    /**
     * Callers use this as the id of the row just inserted; it holds only while ids grow and
     * nothing newer is written in between.
     */
    @Query("SELECT max(id) FROM target_entity")
    suspend fun queryLastId(): Int

    /**
     * The aggregates cover only visible rows of one topic; insert(targetTopicId, color) uses
     * minSort.
     */
    @Query("SELECT max(top) as maxTop,min(sort) as minSort,max(sort) as maxSort FROM target_entity where isHidden = 0 and target_topic_id = :targetTopicId")
    suspend fun queryMaxTop(targetTopicId: Int): TargetSort

    @Transaction
    @Insert
    suspend fun insert(insert: FakeInsert)

    @Transaction
    @Delete
    suspend fun delete(delete: FakeDelete)

    /**
     * Splits one target's text at index: the target keeps text[0, index) and a new row gets the
     * rest. For example, with text "abcdef", index 2 and target sort 5, the target becomes "ab"
     * and the new row "cdef" gets sort 4. An index outside 0..text.length makes substring throw.
     */
    @Transaction
    suspend fun split(targetEntity: TargetEntity,text:String,index: Int):Int{
        LogUtils.dTag("devtag",text,index)

        //位于这个目标后的目标排序都要减1
        val list = loadAllByIdsWithoutLiveData(targetEntity.targetTopicId).toList()
        // If the target is not in the list, position stays 0, and every row after the first is
        // shifted.
        var position = 0
        for (index in list.indices) {
            if (list[index].id == targetEntity.id) position = index
        }
        // Rows after the split target move down one place (sort - 1), and the new half takes the
        // slot just below the target (sort - 1), so it comes right after it.
        list.subList(position + 1,list.size).map { it.copy(sort = it.sort - 1) }.toTypedArray().let {
            update(*it)
        }
        update(targetEntity.copy(name = text.substring(0,index)))
        // id = 0 lets Room generate a key for the new half, which then copies every other field of
        // the target.
        insert(targetEntity.copy(id = 0, name = text.substring(index),sort = targetEntity.sort - 1))
        // Returns max(id), which is taken as the new half's id.
        return queryLastId()
    }

    @Query("DELETE FROM target_entity WHERE id IN (:id)")
    suspend fun deleteById(id: IntArray)

    @Update
    suspend fun _nameChange(targetName: Array<TargetName>)

    @Transaction
    suspend fun nameChange(vararg targetName: TargetName){
        // updateAt receives target ids, not topic ids, and runs before the name update in the same
        // transaction.
        AppDatabase.db.targetTopicDao().updateAt(targetName.map { it.id }.toIntArray())
        _nameChange(arrayOf(*targetName))
    }

    @Update
    suspend fun _top(targetTop: Array<TargetEntity>)

    @Transaction
    suspend fun top(targetTop: Array<TargetEntity>){
        AppDatabase.db.targetTopicDao().updateAt(targetTop.map { it.id }.toIntArray())
        _top(targetTop)}

    @Update
    suspend fun _completedAtChange(targetCompleteAt: Array<TargetCompletedAt>)

    @Transaction
    suspend fun completedAtChange(targetCompleteAt: Array<TargetCompletedAt>) {
        AppDatabase.db.targetTopicDao().updateAt(targetCompleteAt.map { it.id }.toIntArray())
        _completedAtChange(targetCompleteAt)
    }

    @Update
    suspend fun _isCompleted(isCompleted: Array<TargetIsCompleted>)

    @Transaction
    suspend fun isCompleted(vararg isCompleted: TargetIsCompleted) {
        AppDatabase.db.targetTopicDao().updateAt(isCompleted.map { it.id }.toIntArray())
        _isCompleted(arrayOf(*isCompleted))
    }

    @Update
    suspend fun _scheduleChange(targetSchedule: Array<TargetSchedule>)

    @Transaction
    suspend fun scheduleChange(vararg targetSchedule: TargetSchedule) {
        AppDatabase.db.targetTopicDao().updateAt(targetSchedule.map { it.id }.toIntArray())
        _scheduleChange(arrayOf(*targetSchedule))
    }

    @Update
    suspend fun _colorChange(targetColor: Array<TargetColor>)

    @Transaction
    suspend fun colorChange(targetColor: Array<TargetColor>) {
        AppDatabase.db.targetTopicDao().updateAt(targetColor.map { it.id }.toIntArray())
        _colorChange(targetColor)
    }

    @Query("UPDATE target_entity SET completedAt = :completedAt WHERE id = :targetId")
    suspend fun _changeRepeatTime(targetId: Int,completedAt: String)

    /**
     * Changes the date of a single repeat occurrence. A virtual occurrence (targetId 0) is
     * recorded with FakeInsert using its original date, and the parent's completedAt is then
     * moved. A stored occurrence gets a FakeDelete, and its own date is updated.
     */
    @Transaction
    suspend fun changeRepeatTime(
        targetId: Int,
        parentId: Int,
        srcCompletedAt:String,
        completedAt: String
    ): Int {
        if(targetId == 0){
            //当前target是个虚拟target，需要插入实体进数据库
            insert(FakeInsert(targetId,parentId,srcCompletedAt))
            //将这个parentId修改时间
            _changeRepeatTime(parentId,completedAt)
        }else{
            //当前数据是数据库中存在的数据,先删除这条数据
            delete(FakeDelete(targetId))
            _changeRepeatTime(targetId,completedAt)
        }
        // The result is the table's largest id whichever branch ran, even when no target_entity
        // row was inserted.
        return queryLastId()
    }

    /**
     * Gives an occurrence its own repeat type: the source row is copied with id 0 and parentId 0,
     * so it stands as a new independent target, and a RecordFrequency is attached to it.
     */
    @Transaction
    suspend fun changeRepeatType(
        targetId: Int,
        parentId: Int,
        repeatType: Int?,
        completedAt: String,
        onlySelf:Boolean,
    ): Int {

        //从虚拟目标或者没有records_frequency中更改plan的repeatType
        if(targetId != 0){
            //将这个数据删除
            delete(FakeDelete(targetId))
            //添加一个TargetEntity和RecordFrequency
            loadById(targetId)?.let { target ->
                insert(target.copy(id = 0, completedAt = completedAt, parentId = 0))
                // queryLastId() is read right after the copy is inserted, so the frequency record
                // points at that copy.
                AppDatabase.db.recordFrequencyDao()
                    .insert(RecordFrequency(0, queryLastId(),completedAt,repeatType = repeatType))
            }
        }else{//虚拟目标，插入数据
            // The virtual occurrence is recorded first; the parent row is the template for the
            // copy.
            insert(FakeInsert(targetId,parentId,completedAt))
            //以parentId为准进行插入
            loadById(parentId)?.let { parent ->
                insert(parent.copy(id = 0, completedAt = completedAt, parentId = 0))
                AppDatabase.db.recordFrequencyDao()
                    .insert(RecordFrequency(0, queryLastId(),completedAt,repeatType = repeatType))
            }
        }
        // Unless only this occurrence changes, the parent's frequency records end at completedAt.
        if(!onlySelf){
            //将这个目标所有记录频率的结束时间改为completedAt
            AppDatabase.db.recordFrequencyDao().updateEndByTargetId(parentId,completedAt)
        }
        return queryLastId()
    }

    @Transaction
    suspend fun insert(targetTopicId: Int,color:String):Int{
        // Uses minSort - 1, so the new row sorts before every visible row in the topic. For
        // example, minSort 0 gives sort -1.
        val sort =  queryMaxTop(targetTopicId).run {
            minSort - 1
        }
        val targetEntity =
            TargetEntity(targetTopicId = targetTopicId, color = color, sort = sort)
        insert(targetEntity)
        return queryLastId()
    }

    //以父目标的名称插入一条该日期的目标
    @Transaction
    suspend fun updateRepeatTargetStatus(item:ScheduleWithTopic){
        // Falls back to an empty name when the parent is hidden or missing, or its name is null.
        var name:String = ""
        loadById(item.parentId)?.let {
            name = it.name ?: ""
        }
        // Inserts a new row (id 0) for the item's date, linked to the item's parent and carrying
        // the parent's name.
        insert(TargetEntity(0,0,name,null,0,item.targetCompletedAt,1,parentId = item.parentId))
    }
}

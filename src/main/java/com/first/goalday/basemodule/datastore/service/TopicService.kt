/*
 * Updates the completion state and names of targets through the target DAO.
 */
package com.first.goalday.basemodule.datastore.service

import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.TargetIsCompleted
import com.first.goalday.basemodule.datastore.db.TargetName
import com.first.goalday.basemodule.utils.TimeUtils

object TopicService {

    /**
     * Read from AppDatabase.db once, when the object is first accessed.
     */
    private val targetDao = AppDatabase.db.targetDao()

    suspend fun isCompleted(completeds: Array<TargetIsCompleted>) {
        targetDao.isCompleted(*completeds)
    }

    suspend fun isCompleted(id: Int, completed: Int) {
        // An existing completion time is kept, and only a target without one gets the current UTC
        // time; completed 0 stores null instead.
        val completedAt = targetDao.loadById(id)?.completedAt ?: TimeUtils.getCurrentUtc()
        targetDao.isCompleted(TargetIsCompleted(id, completed, if (completed == 0) null else completedAt))
    }

    suspend fun nameChange(nameChange: Array<TargetName>){
        targetDao.nameChange(*nameChange)
    }

}

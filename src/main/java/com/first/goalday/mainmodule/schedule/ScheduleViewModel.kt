/*
 * Holds the schedule screen's state as database-backed flows driven by two MutableStateFlows.
 * Setting selectTopicId re-queries the topic, and each topic emitted then re-queries its targets.
 * Setting currentDay re-queries all seven day lists. Each flatMapLatest drops the previous query
 * when a new key arrives.
 */
package com.first.goalday.mainmodule.schedule

import androidx.lifecycle.ViewModel
import com.first.goalday.Constant
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.basemodule.datastore.db.TargetTopicWithTargetCount
import com.first.goalday.basemodule.utils.TimeUtils
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class ScheduleViewModel : ViewModel() {

    val selectTopicId = MutableStateFlow<Int?>(null)
    val selectTopic: Flow<TargetTopic> = selectTopicId.flatMapLatest {
        AppDatabase.db.targetTopicFlowDao().query(it)
    }
    /**
     * Assign a new Calendar to trigger the day flows; mutating the held instance in place emits
     * nothing, because a StateFlow skips values equal to the current one.
     */
    val currentDay = MutableStateFlow(Calendar.getInstance())

    // One flow per weekday of the week containing currentDay, weeks starting on Monday
    val daysFlow: Array<Flow<List<ScheduleWithTopic>>> = Array(7) { i ->
        currentDay.flatMapLatest {
            // Works on a copy so that the Calendar held in currentDay is not moved.
            val c = Calendar.getInstance()
            c.time = it.time
            // The first day of the week must be set before DAY_OF_WEEK so the week resolves
            // Monday-first; from a Sunday, setting Monday moves back six days rather than forward
            // one.
            c.firstDayOfWeek = Calendar.MONDAY
            c.set(Calendar.DAY_OF_WEEK, Constant.weekPos[i])
            val date = TimeUtils.getCurrentUtc(c.time, "yyyy-MM-dd")
            AppDatabase.db.targetDao().querySchedule(date, 6)
        }
    }

    val target: Flow<List<TargetEntity>?> = selectTopic.flatMapLatest {
        AppDatabase.db.targetDao().loadAllByIdsWithFlow(it?.id)
    }

    /**
     * A plain var rather than a flow, so replacing it notifies no observer.
     */
    var topics = listOf<TargetTopicWithTargetCount>()
}

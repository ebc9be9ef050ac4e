package com.first.goalday.mainmodule.schedule.model

import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic

/**
 * One day row of the schedule: its place in the week (pos, 0 is Monday) and its targets.
 */
data class ScheduleModel(val pos: Int, val targets: List<ScheduleWithTopic>)

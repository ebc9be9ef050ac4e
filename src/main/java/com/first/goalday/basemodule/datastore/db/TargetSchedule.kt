/*
 * Carries an id, an optional completedAt, and two integers that default to zero.
 */
package com.first.goalday.basemodule.datastore.db

data class TargetSchedule(
    val id: Int,
    val completedAt: String? = null,
    val targetTopicId: Int = 0,
    val duplicate: Int = 0
)

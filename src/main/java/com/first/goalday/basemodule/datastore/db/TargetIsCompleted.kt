/*
 * Holds an id, an integer isCompleted value and an optional completedAt string.
 */
package com.first.goalday.basemodule.datastore.db

data class TargetIsCompleted(
    val id: Int,
    val isCompleted: Int,
    val completedAt: String? = null
)

/*
 * Plain holder pairing a target id with its optional completion time.
 */
package com.first.goalday.basemodule.datastore.db

data class RecordTarget(
        val id: Int = 0,
        val completedAt: String? = null
)

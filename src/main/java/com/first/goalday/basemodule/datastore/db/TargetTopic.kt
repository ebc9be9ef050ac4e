/*
 * Holds a topic's id, name, color, two integer fields and an optional updateAt string.
 */
package com.first.goalday.basemodule.datastore.db

data class TargetTopic(
    val id: Int,
    val name: String,
    val color: String,
    val linkToSchedule: Int,
    val status: Int,
    val updateAt: String?
)

/*
 * Room entity tying an optional repeat type and optional start and end strings to a target id.
 */
package com.first.goalday.basemodule.datastore.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecordFrequency(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val targetId: Int = 0,
    val repeatStart: String? = null,
    val repeatEnd: String? = null,
    val repeatType: Int? = null
)

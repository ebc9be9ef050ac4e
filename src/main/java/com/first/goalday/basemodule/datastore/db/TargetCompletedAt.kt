/*
 * Room entity on the target table holding just id and completedAt, which defaults to null.
 */
package com.first.goalday.basemodule.datastore.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "target")
data class TargetCompletedAt (
        @PrimaryKey val id: Int,
        @ColumnInfo(name = "completedAt") val completedAt :String? = null
)

/*
 * Room entity on the target table carrying only id and nullable colour.
 */
package com.first.goalday.basemodule.datastore.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "target")
data class TargetColor(
        @PrimaryKey val id: Int,
        var color: String?
)

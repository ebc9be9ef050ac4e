package com.first.goalday.basemodule.datastore.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isDelete defaults to 1, so a default-built row counts as deleted.
 */
@Entity
data class FakeDelete(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val isDelete: Int = 1
)

package com.first.goalday.basemodule.datastore.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A default-built row is flagged deleted, with parentId 0 and no completion.
 */
@Entity
data class FakeInsert(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val parentId: Int = 0,
    val completedAt: String? = null,
    val isDelete: Int = 1
)

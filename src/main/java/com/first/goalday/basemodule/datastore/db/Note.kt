package com.first.goalday.basemodule.datastore.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Note(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val writeAt: String,
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    val content: String
)

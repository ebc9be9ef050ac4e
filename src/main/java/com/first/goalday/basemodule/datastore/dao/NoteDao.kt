/*
 * Room DAO reading the Note whose writeAt text matches, either suspending or blocking the calling
 * thread, plus inherited write operations.
 */
package com.first.goalday.basemodule.datastore.dao

import androidx.room.Dao
import androidx.room.Query
import com.first.goalday.basemodule.datastore.db.Note

@Dao
interface NoteDao : BaseDao<Note> {

    @Query("select * from Note where writeAt = :writeAt")
    suspend fun queryByWriteAt(writeAt: String): Note

    @Query("select * from Note where writeAt = :writeAt")
    fun queryByWriteAtSync(writeAt: String): Note
}

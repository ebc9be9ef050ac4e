/*
 * Exposes the Note with a given writeAt as a Flow that Room re-emits whenever the Note table
 * changes.
 */
package com.first.goalday.basemodule.datastore.dao.flow

import androidx.room.Dao
import androidx.room.Query
import com.first.goalday.basemodule.datastore.db.Note
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteFlowDao {

    @Query("select * from Note where writeAt = :writeAt")
    fun queryByWriteAt(writeAt: String): Flow<Note>

}

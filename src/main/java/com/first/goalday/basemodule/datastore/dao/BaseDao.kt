/*
 * Declares generic suspending Room insert, update and delete for entity DAOs; insert replaces any
 * existing row whose primary key matches.
 */
package com.first.goalday.basemodule.datastore.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg elements: T)

    @Update
    suspend fun update(vararg elements: T)

    @Delete
    suspend fun delete(vararg elements: T)

}

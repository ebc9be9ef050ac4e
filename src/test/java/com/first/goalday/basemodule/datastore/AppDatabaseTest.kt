/*
 * Holds helpers shared by the datastore tests, plus checks that AppDatabase creates a new file at
 * schema version 7 and upgrades a hand-built version 1 file with its rows intact. clearDatabase
 * empties the tables of the shared AppDatabase.db between tests. await turns a LiveData into its
 * first value by pumping the main looper until one arrives.
 */
package com.first.goalday.basemodule.datastore

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.first.goalday.basemodule.datastore.db.SystemConfig
import com.first.goalday.basemodule.datastore.db.TargetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// AppDatabase.db lives for the whole test run: each test starts from empty tables.
fun clearDatabase() = runBlocking(Dispatchers.IO) { AppDatabase.db.clearAllTables() }

// The first value the LiveData delivers on the main looper.
fun <T> LiveData<T>.await(): T {
    // Polls for up to 5000 ms, idling the main looper every 10 ms so Room can deliver. A delivered
    // null counts as nothing yet, and if no value comes in time the !! below throws a
    // NullPointerException.
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    val end = System.currentTimeMillis() + 5000
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // The observer is removed before returning, so the LiveData keeps no test observer between
    // calls.
    removeObserver(observer)
    return value!!
}

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun freshDatabaseIsCreatedAtVersion7() = runBlocking(Dispatchers.IO) {
        // Deleting first ensures a new file, even when an earlier run left fresh.db behind.
        context.deleteDatabase("fresh.db")
        val db = AppDatabase.build(context, "fresh.db")
        db.targetDao().insert(TargetEntity(name = "a"))
        // queryLastId is read straight after the insert to get the id generated for "a".
        val id = db.targetDao().queryLastId()
        assertEquals("a", db.targetDao().loadById(id)?.name)
        assertEquals(7, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun version1FileIsUpgradedTo7WithItsRows() = runBlocking(Dispatchers.IO) {
        // The tables of version 1, as the auto-migrations 1_2 .. 6_7 imply
        context.deleteDatabase("old.db")
        // The file is built with plain SQLiteDatabase so that Room opens a database it did not
        // create. Setting version to 1 is what makes AppDatabase.build run every migration from 1
        // up to 7.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null).use {
            it.execSQL("CREATE TABLE `target_topic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `linkToSchedule` INTEGER NOT NULL DEFAULT 1, `status` INTEGER NOT NULL DEFAULT 0)")
            it.execSQL("CREATE TABLE `target` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetTopicId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `color` TEXT DEFAULT '', `sort` INTEGER NOT NULL DEFAULT 0, `completedAt` TEXT, `isCompleted` INTEGER NOT NULL DEFAULT 0, `duplicate` INTEGER NOT NULL DEFAULT 0)")
            it.execSQL("INSERT INTO target_topic (id, name, color) VALUES (3, 'Books', 'FF0000')")
            it.execSQL("INSERT INTO target (id, targetTopicId, name, sort, completedAt, isCompleted) VALUES (8, 3, 'read', 2, '2024-05-06T09:00:00Z', 1)")
            it.version = 1
        }
        val db = AppDatabase.build(context, "old.db")
        // The whole migrated row must equal this entity. color was not given in the insert, so it
        // holds the old table's default, "".
        assertEquals(TargetEntity(8, 3, "read", "", 2, "2024-05-06T09:00:00Z", 1, 0, 0, 0), db.targetDao().loadById(8))
        assertEquals("Books", db.targetTopicDao().query(3).name)
        // After the upgrade the lookup runs without error and finds no frequency row for target 8:
        // nothing is filled in from the old targets.
        assertNull(db.recordFrequencyDao().loadById(8))
        db.systemConfigDao().insert(SystemConfig("3/display_index"))
        // Inserted with only its option, the row reads back with state "1" on the migrated file.
        assertEquals(listOf(SystemConfig("3/display_index", "1")), db.systemConfigDao().queryOptions("3/display_index"))
        assertEquals(7, db.openHelper.readableDatabase.version)
        db.close()
    }
}

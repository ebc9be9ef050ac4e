/*
 * Checks the record-frequency, target-topic and system-config stores against the shared
 * AppDatabase, cleared before each test. Frequencies are looked up by target id. getAll returns a
 * LiveData, read here with await, that pairs each topic with two counts of its targets.
 * SystemConfigService builds per-target option keys and saves a state under each one.
 */
package com.first.goalday.basemodule.datastore

import com.first.goalday.basemodule.datastore.db.RecordFrequency
import com.first.goalday.basemodule.datastore.db.SystemConfig
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.basemodule.datastore.db.TargetTopicWithTargetCount
import com.first.goalday.basemodule.datastore.service.SystemConfigService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicDaoTest {

    private val topicDao get() = AppDatabase.db.targetTopicDao()

    @Before
    fun setUp() = clearDatabase()

    @Test
    fun recordFrequencyIsLoadedByTargetAndEnded() = runBlocking {
        val dao = AppDatabase.db.recordFrequencyDao()
        dao.insert(RecordFrequency(0, 12, "2024-05-06T09:00:00Z", null, 1))
        dao.insert(RecordFrequency(0, 13, "2024-05-06T09:00:00Z", null, 2))
        // The lookup is by targetId: nothing was stored for target 11, so it gives null.
        assertNull(dao.loadById(11))
        // Only target 12's row gets an end; target 13's stays null.
        dao.updateEndByTargetId(12, "2024-05-20T09:00:00Z")
        val frequency = dao.loadById(12)!!
        assertEquals(listOf(12, 1, "2024-05-20T09:00:00Z"), listOf(frequency.targetId, frequency.repeatType, frequency.repeatEnd))
        assertNull(dao.loadById(13)!!.repeatEnd)
    }

    @Test
    fun getAllCountsEachTopicsTargetsAndDeleteTakesThemAlong() = runBlocking {
        topicDao.insert(TargetTopic(0, "Books", "FF0000", 1, 0, null))
        val books = topicDao.loadLast().id
        topicDao.insert(TargetTopic(0, "Films", "00FF00", 0, 0, null))
        val films = topicDao.loadLast().id
        val targetDao = AppDatabase.db.targetDao()
        targetDao.insert(
            TargetEntity(targetTopicId = books, name = "a", isCompleted = 1),
            TargetEntity(targetTopicId = books, name = "b"),
            TargetEntity(targetTopicId = books, name = "gone", isCompleted = 1, isDelete = 1),
        )
        val target = targetDao.queryLastId()
        // Books holds three rows, one flagged isDelete, and its counts read 2 and 1. Films has no
        // targets yet still appears with 0 and 0, after Books.
        assertEquals(
            listOf(
                TargetTopicWithTargetCount(books, "Books", "FF0000", 1, 0, 2, 1),
                TargetTopicWithTargetCount(films, "Films", "00FF00", 0, 0, 0, 0),
            ),
            topicDao.getAll().await()
        )
        // Deleting a topic takes its targets along: the id that queryLastId gave after the insert
        // can no longer be loaded.
        topicDao.delete(books)
        assertEquals(listOf(films), topicDao.getAll().await().map { it.targetTopicId })
        assertNull(targetDao.loadById(target))
    }

    @Test
    fun targetOptionsAreSavedAndReadBack() = runBlocking {
        // These are the option keys for target 5. The row saved for target "6" must not come back
        // with them from queryOptions.
        val options = SystemConfigService.getTargetOptions("5")
        SystemConfigService.insert(arrayOf(SystemConfig(SystemConfigService.getTargetOption("5", 1), "0")))
        SystemConfigService.insert(arrayOf(SystemConfig(SystemConfigService.getTargetOption("6", 1), "1")))
        val saved = SystemConfigService.queryOptions(options).single()
        // getPositionByOption reverses getTargetOption: the key built for position 1 yields 1
        // again.
        assertEquals(1 to "0", SystemConfigService.getPositionByOption(saved.option) to saved.state)
        // Saving the same option again replaces its state instead of adding a second row. The key
        // for target "5" at position 1 reads "5/display_time_and_diary".
        SystemConfigService.insert(arrayOf(saved.copy(state = "1")))
        assertEquals(listOf(SystemConfig("5/display_time_and_diary", "1")), SystemConfigService.queryOptions(options))
    }
}

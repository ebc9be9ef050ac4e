/*
 * Exercises TargetDao against the shared AppDatabase, cleared before each test: sort on insert,
 * splitting a target, completion stamps, and moving or re-repeating targets in the day schedule.
 * add inserts a row and returns its id through queryLastId. schedule reads the first list that
 * querySchedule emits for a day, passing 6 unchanged. A repeating parent shows on later days as a
 * virtual item with targetId 0, pointing to it through parentId.
 */
package com.first.goalday.basemodule.datastore

import com.first.goalday.basemodule.datastore.db.RecordFrequency
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetName
import com.first.goalday.basemodule.datastore.db.TargetSchedule
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.basemodule.datastore.service.TopicService
import com.first.goalday.basemodule.utils.TimeUtils
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TargetDaoTest {

    private val dao get() = AppDatabase.db.targetDao()
    private val frequencyDao get() = AppDatabase.db.recordFrequencyDao()

    @Before
    fun setUp() = clearDatabase()

    /**
     * Relies on queryLastId naming the row just inserted; the tests run one at a time on a cleared
     * database, so no other insert comes between the two calls.
     */
    private suspend fun add(target: TargetEntity): Int {
        dao.insert(target)
        return dao.queryLastId()
    }

    /**
     * querySchedule gives a Flow; first() takes its current list and stops collecting.
     */
    private suspend fun schedule(day: String) = dao.querySchedule(day, 6).first()

    @Test
    fun insertTakesTheSortBelowTheTopicsSmallest() = runBlocking {
        add(TargetEntity(targetTopicId = 4, sort = 3))
        add(TargetEntity(targetTopicId = 4, sort = 5))
        add(TargetEntity(targetTopicId = 9, sort = -7))
        // Topic 4's smallest sort is 3, so the new row gets 3 - 1 = 2. Topic 9's -7 is ignored
        // because only sorts within the same topic count.
        val id = dao.insert(4, "FF00FF")
        val target = dao.loadById(id)!!
        assertEquals(2, target.sort)
        assertEquals(4, target.targetTopicId)
        assertEquals("FF00FF", target.color)
    }

    @Test
    fun splitKeepsTheHeadAndInsertsTheTailInItsPlace() = runBlocking {
        val a = add(TargetEntity(targetTopicId = 1, name = "a", sort = 3))
        // The field holds more than the name stored before the split.
        val b = add(TargetEntity(targetTopicId = 1, name = "abc", sort = 2))
        val c = add(TargetEntity(targetTopicId = 1, name = "c", sort = 1))
        // The text passed in, not the stored "abc", is split. At 2, b keeps "ab" and the tail
        // "cdef" gets sort 1, just below b's 2. c, which held 1, moves down to 0, and a at 3 is
        // untouched.
        val tail = dao.split(dao.loadById(b)!!, "abcdef", 2)
        assertEquals("ab", dao.loadById(b)!!.name)
        assertEquals("cdef" to 1, dao.loadById(tail)!!.let { it.name to it.sort })
        assertEquals(3, dao.loadById(a)!!.sort)
        assertEquals(0, dao.loadById(c)!!.sort)
    }

    @Test
    fun nameChangeStampsTheTopicsUpdateAt() = runBlocking {
        AppDatabase.db.targetTopicDao().insert(TargetTopic(0, "Books", "FF0000", 1, 0, null))
        val topic = AppDatabase.db.targetTopicDao().loadLast()
        val id = add(TargetEntity(targetTopicId = topic.id, name = "old"))
        val before = System.currentTimeMillis() - 1000
        // nameChange must also stamp the topic's updateAt. The check only requires that stamp to
        // be no earlier than a second before the call.
        dao.nameChange(TargetName(id, "new"))
        assertEquals("new", dao.loadById(id)!!.name)
        val updateAt = AppDatabase.db.targetTopicDao().query(topic.id).updateAt
        assertTrue(TimeUtils.convertToTime(updateAt)!! >= before)
    }

    @Test
    fun isCompletedKeepsAStoredTimeAndClearsItWhenUndone() = runBlocking {
        val dated = add(TargetEntity(name = "a", completedAt = "2024-05-06T09:00:00Z"))
        val undated = add(TargetEntity(name = "b"))
        // Marking a target done keeps a completedAt it already has and fills one in when it was
        // null. Undoing sets isCompleted to 0 and clears completedAt.
        TopicService.isCompleted(dated, 1)
        TopicService.isCompleted(undated, 1)
        assertEquals(1 to "2024-05-06T09:00:00Z", dao.loadById(dated)!!.let { it.isCompleted to it.completedAt })
        assertNotNull(dao.loadById(undated)!!.completedAt)
        TopicService.isCompleted(dated, 0)
        assertEquals(0 to null, dao.loadById(dated)!!.let { it.isCompleted to it.completedAt })
    }

    @Test
    fun scheduleChangeMovesATargetToAnotherDay() = runBlocking {
        val id = add(TargetEntity(name = "call", completedAt = "2024-05-06T09:00:00Z"))
        // After the change the target is gone from the 6th, listed on the 8th, and its duplicate
        // column reads 1.
        dao.scheduleChange(TargetSchedule(id, "2024-05-08T09:00:00Z", 0, 1))
        assertEquals(emptyList<Any>(), schedule("2024-05-06"))
        assertEquals(listOf(id to "call"), schedule("2024-05-08").map { it.targetId to it.targetName })
        assertEquals(1, dao.loadById(id)!!.duplicate)
    }

    @Test
    fun changeRepeatTimeOfAVirtualTargetHidesThatDayAndCopiesTheParent() = runBlocking {
        val parent = add(TargetEntity(name = "run", completedAt = "2024-05-06T09:00:00Z"))
        // A frequency row starting on the 6th with no end and type 0 makes the parent show on the
        // 7th as a virtual item.
        frequencyDao.insert(RecordFrequency(0, parent, "2024-05-06T09:00:00Z", null, 0))
        assertEquals(listOf(0 to parent), schedule("2024-05-07").map { it.targetId to it.parentId })
        // Moving the virtual occurrence (id 0) from the 7th to the 9th hides the series on the 7th
        // and stores a real copy of "run" dated the 9th. The copy's id is returned.
        val copy = dao.changeRepeatTime(0, parent, "2024-05-07T09:00:00Z", "2024-05-09T09:00:00Z")
        assertEquals(emptyList<Any>(), schedule("2024-05-07"))
        assertEquals("run" to "2024-05-09T09:00:00Z", dao.loadById(copy)!!.let { it.name to it.completedAt })
    }

    @Test
    fun changeRepeatTimeOfAStoredTargetFlagsItAndCopiesItToTheNewDay() = runBlocking {
        val id = add(TargetEntity(name = "swim", completedAt = "2024-05-06T09:00:00Z", parentId = 3))
        // A stored instance is flagged isDelete 1 rather than removed. The copy dated the 10th
        // takes its place, and the 6th then lists nothing because flagged rows are left out.
        val copy = dao.changeRepeatTime(id, 3, "2024-05-06T09:00:00Z", "2024-05-10T09:00:00Z")
        assertEquals(1, dao.loadById(id)!!.isDelete)
        assertEquals(listOf(copy to "swim"), schedule("2024-05-10").map { it.targetId to it.targetName })
        assertEquals(emptyList<Any>(), schedule("2024-05-06"))
    }

    @Test
    fun changeRepeatTypeOnlySelfStartsANewSeriesAndKeepsTheParents() = runBlocking {
        val parent = add(TargetEntity(name = "read", completedAt = "2024-05-06T09:00:00Z"))
        frequencyDao.insert(RecordFrequency(0, parent, "2024-05-06T09:00:00Z", null, 0))
        val instance = add(TargetEntity(name = "read", completedAt = "2024-05-08T09:00:00Z", parentId = parent))
        // With the last argument true, only this instance changes. It is flagged deleted, and the
        // copy starts its own series with parentId 0 and a type 2 frequency row from the 8th. The
        // parent's series keeps a null end.
        val copy = dao.changeRepeatType(instance, parent, 2, "2024-05-08T09:00:00Z", true)
        assertEquals(1, dao.loadById(instance)!!.isDelete)
        assertEquals(0 to "2024-05-08T09:00:00Z", dao.loadById(copy)!!.let { it.parentId to it.completedAt })
        assertEquals(2 to "2024-05-08T09:00:00Z", frequencyDao.loadById(copy)!!.let { it.repeatType to it.repeatStart })
        assertNull(frequencyDao.loadById(parent)!!.repeatEnd)
    }

    @Test
    fun changeRepeatTypeForAllFutureEndsTheParentsSeries() = runBlocking {
        val parent = add(TargetEntity(name = "read", completedAt = "2024-05-06T09:00:00Z"))
        frequencyDao.insert(RecordFrequency(0, parent, "2024-05-06T09:00:00Z", null, 0))
        // With false and the virtual id 0, the parent's series ends on the 8th and the copy's type
        // 1 series carries on from there. So the 7th still shows the parent and the 15th shows the
        // copy.
        val copy = dao.changeRepeatType(0, parent, 1, "2024-05-08T09:00:00Z", false)
        assertEquals("2024-05-08T09:00:00Z", frequencyDao.loadById(parent)!!.repeatEnd)
        assertEquals(1, frequencyDao.loadById(copy)!!.repeatType)
        assertEquals(listOf(0 to parent), schedule("2024-05-07").map { it.targetId to it.parentId })
        assertEquals(listOf(0 to copy), schedule("2024-05-15").map { it.targetId to it.parentId })
    }

    @Test
    fun aWeeklyTargetShowsOnTheSameWeekdayAsAPlaceholder() = runBlocking {
        // Stored and queried through TimeUtils as the schedule does, in a zone away from UTC
        val zone = TimeZone.getDefault()
        // Shanghai is UTC+8, so 01:30 local on 6 May is 17:30 on 5 May in UTC. The local and UTC
        // dates differ, which is the case this test covers.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        val day = Calendar.getInstance().apply { set(2024, Calendar.MAY, 6, 1, 30) }
        val parent = add(TargetEntity(name = "gym", completedAt = TimeUtils.getCurrentUtc(day.time)))
        frequencyDao.insert(RecordFrequency(0, parent, TimeUtils.getCurrentUtc(day.time), null, 1))
        day.add(Calendar.DAY_OF_MONTH, 7)
        val weekLater = TimeUtils.getCurrentUtc(day.time, "yyyy-MM-dd")
        // single() also checks that the parent's own stored row does not show up a second time on
        // that day.
        val item = schedule(weekLater).single()
        // The placeholder's targetCompletedAt is the queried day string itself, not the parent's
        // full timestamp.
        assertEquals(listOf(0, parent, "gym", weekLater), listOf(item.targetId, item.parentId, item.targetName, item.targetCompletedAt))
        day.add(Calendar.DAY_OF_MONTH, 1)
        assertEquals(emptyList<Any>(), schedule(TimeUtils.getCurrentUtc(day.time, "yyyy-MM-dd")))
        TimeZone.setDefault(zone)
    }
}

/*
 * Drives MainActivity's schedule page under Robolectric against the real Room database. Each test
 * opens the page with open(), acts on day rows through clicks, focus and synthetic drags, then
 * checks both the visible EditText fields and the rows querySchedule returns. setUp empties the
 * database and saves a free user before every test, so counts, limits and the newest id start
 * fresh. Because the DAOs write and emit off the main thread, every check that follows an action
 * goes through waitFor. Days are adapter positions 0 to 6, and scheduleAdapter.getTime(day)
 * supplies the time each stored value is compared with.
 */
package com.first.goalday.mainmodule.schedule

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.first.goalday.R
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.clearDatabase
import com.first.goalday.basemodule.datastore.db.RecordFrequency
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.databinding.ItemScheduleItemBinding
import com.first.goalday.mainmodule.MainActivity
import com.first.goalday.usermodule.VipCenterBottomDialog
import com.first.goalday.usermodule.model.UserLoginModel
import com.first.goalday.usermodule.utils.UserInfo
import com.first.goalday.usermodule.utils.VipUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerGlobal

/**
 * The schedule tab as the main page holds it, for a free user. Rows are a seventh of the list's
 * height, so the screen has a real size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ScheduleTest {

    /**
     * A getter, so each use reads AppDatabase.db as it is at that moment rather than one captured
     * at construction.
     */
    private val dao get() = AppDatabase.db.targetDao()
    /**
     * Set by open(); the VIP test reads its fragment manager, so open() must run before this is
     * used.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        clearDatabase()
        // The last argument false saves a free user; aVipAddsUpToSixTargetsADay saves the same
        // user again with true before it opens the page.
        UserInfo.save(UserLoginModel.Data("t", "13800000000", "", false))
    }

    @Test
    fun tappingADayAddsATargetThere_aFourthIsRefused_andADropOnAFullDayLeadsToTheVipCentre() {
        val page = open()
        // Waiting for n + 1 fields before the next click keeps each click from racing the insert
        // started by the one before.
        repeat(3) { n ->
            row(page, 0).root.performClick()
            waitFor { fields(page, 0).size == n + 1 }
        }
        // All three stored rows carry day 0's getTime value as their completion time.
        assertEquals(List(3) { page.scheduleAdapter.getTime(0) }, stored(page, 0).map { it.targetCompletedAt })

        row(page, 0).root.performClick()
        // The refused click adds nothing, so there is no condition to wait on: 20 rounds of idling
        // and 10 ms sleeps give a wrongly started insert time to land before the count is checked.
        repeat(20) { idle(); Thread.sleep(10) }
        assertEquals(3, stored(page, 0).size)

        row(page, 1).root.performClick()
        waitFor { fields(page, 1).size == 1 }
        // Day 0 already holds three targets, so this drop is answered with a confirm dialog
        // instead of a move.
        drop(fields(page, 1).single(), row(page, 0).root)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("免费用户每日仅能添加3项事件", shadowOf(confirm).message.toString())
        // The positive button leads to the VIP centre sheet under tag "vip_center", and the
        // dragged target stays on day 1.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val vip = activity.supportFragmentManager.findFragmentByTag("vip_center") as VipCenterBottomDialog
        assertEquals(1, stored(page, 1).size)

        // Pay does not finish a payment here: a toast reports it and VipUtils still sees a free
        // user.
        vip.requireView().findViewById<View>(R.id.btn_pay).performClick()
        assertEquals("支付未完成，仍是免费用户", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(VipUtils.isVip)
    }

    @Test
    fun aVipAddsUpToSixTargetsADay() {
        UserInfo.save(UserLoginModel.Data("t", "13800000000", "", true))
        val page = open()
        repeat(6) { n ->
            row(page, 0).root.performClick()
            waitFor { fields(page, 0).size == n + 1 }
        }
        row(page, 0).root.performClick()
        repeat(20) { idle(); Thread.sleep(10) }
        // limit = 7 is passed because stored's default of 6 would hide a seventh row if one had
        // been written.
        assertEquals(6, stored(page, 0, limit = 7).size)
    }

    @Test
    fun typingRenamesTheTarget_orTheRepeatParentOfAnUnnamedInstance() {
        val page = open()
        row(page, 2).root.performClick()
        waitFor { fields(page, 2).size == 1 }
        fields(page, 2).single().setText("买菜")
        // queryLastId gives the newest insert, the target the click on day 2 created; the wait
        // ends once the typed text has been saved.
        waitFor { runBlocking { dao.loadById(dao.queryLastId())?.name } == "买菜" }

        // A parent target on day 0 with a repeatType 0 frequency starting that day, so every later
        // day shows an instance of it.
        val parent = add(TargetEntity(name = "跑步", completedAt = page.scheduleAdapter.getTime(0)))
        runBlocking { AppDatabase.db.recordFrequencyDao().insert(RecordFrequency(targetId = parent, repeatStart = page.scheduleAdapter.getTime(0), repeatType = 0)) }
        // Day 3's field is an instance, not the parent's own row; typing into it is expected to
        // rename the parent.
        waitFor { fields(page, 3).size == 1 }
        fields(page, 3).single().setText("慢跑")
        waitFor { runBlocking { dao.loadById(parent)?.name } == "慢跑" }
        // The other days show the new name too, so no update is still on its way when the test ends.
        waitFor { (fields(page, 6).single().getTag(R.id.target) as ScheduleWithTopic).targetName == "慢跑" }
    }

    @Test
    fun aDropOnAnotherDayMovesTheTarget() {
        val page = open()
        row(page, 0).root.performClick()
        waitFor { fields(page, 0).size == 1 }
        drop(fields(page, 0).single(), row(page, 2).root)
        waitFor { stored(page, 2).size == 1 }
        assertEquals(page.scheduleAdapter.getTime(2), runBlocking { dao.loadById(dao.queryLastId())!!.completedAt })
        assertEquals(0, stored(page, 0).size)
    }

    @Test
    fun aDroppedRepeatInstanceAsksTheScope_onlyThisOrAllFuture() {
        val page = open()
        val parent = add(TargetEntity(name = "跑步", completedAt = page.scheduleAdapter.getTime(0)))
        val frequencyDao = AppDatabase.db.recordFrequencyDao()
        runBlocking { frequencyDao.insert(RecordFrequency(targetId = parent, repeatStart = page.scheduleAdapter.getTime(0), repeatType = 0)) }
        // The series must show on all seven days before a drag, or the source field may not exist
        // yet.
        waitFor { (0..6).all { fields(page, it).size == 1 } }

        // Only this: the instance leaves its day, and a copy of the parent stands on the new one.
        drop(fields(page, 1).single(), row(page, 3).root)
        // Item 0 of the scope list is the only-this choice; day 3 then holds its own instance plus
        // the copy, so two entries.
        chooseScope(0)
        waitFor { stored(page, 1).isEmpty() && stored(page, 3).size == 2 }
        // The copy is the newest target, named as the parent and dated day 3.
        assertEquals("跑步" to page.scheduleAdapter.getTime(3), runBlocking { dao.loadById(dao.queryLastId())!!.let { it.name to it.completedAt } })

        // All future: the old series ends on the instance's day, the copy repeats from the new one.
        val wednesday = stored(page, 2).single().targetCompletedAt!!
        drop(fields(page, 2).single(), row(page, 4).root)
        // Item 1 is the all-future choice.
        chooseScope(1)
        // The new series is stored under the newest target's id; waiting on its repeatStart ends
        // only once the write has landed.
        waitFor { runBlocking { frequencyDao.loadById(dao.queryLastId()) }?.repeatStart == page.scheduleAdapter.getTime(4) }
        assertEquals(0, runBlocking { frequencyDao.loadById(dao.queryLastId())!!.repeatType })
        assertEquals(page.scheduleAdapter.getTime(4), runBlocking { dao.loadById(dao.queryLastId())!!.completedAt })
        // The parent's frequency now ends on the moved instance's day.
        assertEquals(wednesday, runBlocking { frequencyDao.loadById(parent)!!.repeatEnd })
    }

    @Test
    fun theRepeatPopupMarksTheStoredChoice_andSavesANewOne() {
        val page = open()
        // The bottom bar stays hidden until a field has focus; focusing the new field shows it,
        // with flRepeat in it.
        assertFalse(page.binding.llScheduleBottomBar.isVisible)
        row(page, 5).root.performClick()
        waitFor { fields(page, 5).size == 1 }
        val id = runBlocking { dao.queryLastId() }
        fields(page, 5).single().requestFocus()
        assertTrue(page.binding.llScheduleBottomBar.isVisible)

        page.binding.flRepeat.performClick()
        var popup = popup()
        // For a plain target on day 5 the popup marks option 5, and option 2's title is checked
        // against the text expected for that day.
        waitFor { popup.findViewById<View>(R.id.iv_select_5).isVisible }
        assertEquals("每周(周六)", popup.findViewById<TextView>(R.id.tv_title_2).text.toString())
        popup.findViewById<View>(R.id.ll_mode_2).performClick()
        // Choosing option 2 stores a frequency of repeatType 1 under the target's id, starting at
        // day 5's time.
        waitFor { runBlocking { AppDatabase.db.recordFrequencyDao().loadById(id) }?.repeatType == 1 }
        assertEquals(page.scheduleAdapter.getTime(5), runBlocking { AppDatabase.db.recordFrequencyDao().loadById(id)!!.repeatStart })

        // Now a weekly instance of its day, still focused: the popup marks the stored choice.
        waitFor { (fields(page, 5).single().getTag(R.id.target) as ScheduleWithTopic).parentId == id }
        page.binding.flRepeat.performClick()
        popup = popup()
        waitFor { popup.findViewById<View>(R.id.iv_select_2).isVisible && !popup.findViewById<View>(R.id.iv_select_5).isVisible }
    }

    @Test
    fun aTopicTargetDroppedOnADayGetsThatDay() {
        // loadLast returns the topic just inserted, whose id the target below links to.
        runBlocking { AppDatabase.db.targetTopicDao().insert(TargetTopic(0, "读书", "FF0000", 1, 0, null)) }
        val topic = runBlocking { AppDatabase.db.targetTopicDao().loadLast().id }
        val target = add(TargetEntity(targetTopicId = topic, name = "三体"))
        val page = open()
        // The page is opened after the inserts, so its topic list should show the one target under
        // the topic's title.
        waitFor { page.binding.rvTarget.childCount == 1 }
        assertEquals("读书", page.binding.tvTargetTitle.text.toString())

        drop(page.binding.rvTarget.getChildAt(0), row(page, 4).root)
        // The dragged target keeps its id, so it is the same row moved onto day 4, not a copy.
        waitFor { stored(page, 4).map { it.targetId } == listOf(target) }
        assertEquals(page.scheduleAdapter.getTime(4), runBlocking { dao.loadById(target)!!.completedAt })
        assertEquals(topic, runBlocking { dao.loadById(target)!!.targetTopicId })
    }

    @Test
    fun anAddedTargetDeletedFreesItsPlaceUnderTheFreeLimit() {
        val page = open()
        repeat(3) { n ->
            row(page, 0).root.performClick()
            waitFor { fields(page, 0).size == n + 1 }
        }
        fields(page, 0).last().requestFocus()
        // ivDelete acts on the focused field, here the third target.
        page.binding.ivDelete.performClick()
        waitFor { stored(page, 0).size == 2 && fields(page, 0).size == 2 }
        row(page, 0).root.performClick()
        // With one target gone the free limit allows a new click on the day again.
        waitFor { stored(page, 0).size == 3 }
    }

    @Test
    fun thePlainTargetCompletedTwiceIsOpenAgain() {
        val page = open()
        row(page, 1).root.performClick()
        waitFor { fields(page, 1).size == 1 }
        val id = runBlocking { dao.queryLastId() }
        fields(page, 1).single().requestFocus()
        page.binding.ivComplete.performClick()
        // Completing keeps the target on its day: isCompleted becomes 1 and completedAt stays day
        // 1's time.
        waitFor { (fields(page, 1).single().getTag(R.id.target) as ScheduleWithTopic).targetIsCompleted == 1 }
        assertEquals(1 to page.scheduleAdapter.getTime(1), runBlocking { dao.loadById(id)!!.let { it.isCompleted to it.completedAt } })

        // Focused again because ivComplete acts on the focused target.
        fields(page, 1).single().requestFocus()
        page.binding.ivComplete.performClick()
        waitFor { runBlocking { dao.loadById(id)!!.isCompleted } == 0 }
        assertEquals(page.scheduleAdapter.getTime(1), runBlocking { dao.loadById(id)!!.completedAt })
        // singleOrNull because the row may be rebuilt while this is polled.
        waitFor { fields(page, 1).singleOrNull()?.let { (it.getTag(R.id.target) as ScheduleWithTopic).targetIsCompleted == 0 } == true }
        // Once open again, the text no longer has the strike-through flag.
        assertEquals(0, fields(page, 1).single().paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun aDailyInstanceCompletedOrDeletedOnADay_theOtherDaysKeepTheirs() {
        val page = open()
        val parent = add(TargetEntity(name = "跑步", completedAt = page.scheduleAdapter.getTime(0)))
        runBlocking { AppDatabase.db.recordFrequencyDao().insert(RecordFrequency(targetId = parent, repeatStart = page.scheduleAdapter.getTime(0), repeatType = 0)) }
        waitFor { (0..6).all { fields(page, it).size == 1 } }

        fields(page, 2).single().requestFocus()
        page.binding.ivComplete.performClick()
        // Until completed, the instance has no row of its own and stored reports targetId 0.
        waitFor { stored(page, 2).single().targetId != 0 }
        // The instance carries its day as querySchedule gives it, and the new row stores that.
        val done = runBlocking { dao.loadById(stored(page, 2).single().targetId)!! }
        // completedAt is compared with the day part only, the first ten characters of getTime.
        assertEquals(listOf("跑步", 1, parent, page.scheduleAdapter.getTime(2).take(10)), listOf(done.name, done.isCompleted, done.parentId, done.completedAt))

        fields(page, 4).single().requestFocus()
        page.binding.ivDelete.performClick()
        // Deleting the instance on day 4 leaves neither a stored entry nor a field there.
        waitFor { stored(page, 4).isEmpty() && fields(page, 4).isEmpty() }
        // Days 0, 1, 3, 5 and 6 still list an unsaved (targetId 0), uncompleted instance.
        assertEquals(List(5) { 0 to 0 }, listOf(0, 1, 3, 5, 6).map { day -> stored(page, day).single().let { it.targetId to it.targetIsCompleted } })
    }

    /**
     * Builds MainActivity, taps its second tab and returns the single ScheduleFragment once all
     * seven day rows are laid out.
     */
    private fun open(): ScheduleFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.llTab.binding.tabContainer.getChildAt(1).performClick()
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().single()
        waitFor { page.binding.rvSchedule.childCount == 7 }
        return page
    }

    /**
     * The !! fails if the day's row has not been laid out.
     */
    private fun row(page: ScheduleFragment, day: Int) =
        ItemScheduleItemBinding.bind(page.binding.rvSchedule.findViewHolderForAdapterPosition(day)!!.itemView)

    /**
     * Each row has six EditTexts; the visible ones are the day's targets in order, which is how
     * the tests count what a day shows.
     */
    private fun fields(page: ScheduleFragment, day: Int): List<EditText> = row(page, day).run {
        listOf(etTarget1, etTarget2, etTarget3, etTarget4, etTarget5, etTarget6).filter { it.isVisible }
    }

    /**
     * Queries by the date part of the day's time and takes the Flow's first emission; limit caps
     * the rows returned at 6 unless given.
     */
    private fun stored(page: ScheduleFragment, day: Int, limit: Int = 6) =
        runBlocking { dao.querySchedule(page.scheduleAdapter.getTime(day).take(10), limit).first() }

    /**
     * Returns the id the insert got, read back through queryLastId.
     */
    private fun add(target: TargetEntity) = runBlocking {
        dao.insert(target)
        dao.queryLastId()
    }

    /**
     * A long press on source starts its drag; the drop comes as the window would send it: the start
     * to every view, then the drop at a point of target.
     */
    private fun drop(source: View, target: View) {
        // Cleared so getLastDragClipData cannot return the clip of an earlier drag.
        ShadowWindowManagerGlobal.clearLastDragClipData()
        assertTrue(source.performLongClick())
        val clip = ShadowWindowManagerGlobal.getLastDragClipData()!!
        // The drop lands 4 px inside the target's top-left corner, in window coordinates.
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val root = target.rootView
        root.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_STARTED, 0f, 0f, 0f, 0f, 0, null, clip.description, null, null, null, false))
        root.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, at[0] + 4f, at[1] + 4f, 0f, 0f, 0, null, clip.description, clip, null, null, false))
        root.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_ENDED, 0f, 0f, 0f, 0f, 0, null, clip.description, null, null, null, true))
        idle()
    }

    private fun chooseScope(index: Int) {
        // Polled because the scope dialog appears only after the drop has been handled.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("你正在更改重复日程，请确认范围：", shadowOf(dialog).title.toString())
        shadowOf(dialog).clickOnItem(index)
        // Reset so the next call waits for a new dialog instead of finding this one still
        // recorded.
        ShadowAlertDialog.reset()
    }

    private fun popup(): View {
        idle()
        // The repeat popup has its own window, so all window roots are searched for the one
        // holding ll_mode_1.
        return android.view.WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { it.findViewById<View>(R.id.ll_mode_1)?.rootView }
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Room writes and emits on its own threads.
    private fun waitFor(condition: () -> Boolean) {
        // Up to 250 rounds, five seconds of sleeping, before the test fails.
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}

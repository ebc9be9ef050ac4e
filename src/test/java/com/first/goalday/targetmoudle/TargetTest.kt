/*
 * Tests the targets tab and the topic detail screen under Robolectric against the real database.
 * setUp clears the database, resets currentMainPage to 0 and stores one topic whose id every
 * helper works with; store writes targets under it with a descending sort so their list order is
 * known. openTab starts MainActivity as a free user and switches to page 2 by setting
 * currentMainPage, while openDetail starts TargetDetailActivity with the topic as an extra. Views
 * are reached through bindings over view holders that row waits for. waitFor polls because
 * database work runs on other threads.
 */
package com.first.goalday.targetmoudle

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.first.goalday.R
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.SpUtils
import com.first.goalday.basemodule.datastore.clearDatabase
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetName
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.basemodule.datastore.db.TargetTopicWithTargetCount
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.databinding.FragmentPlanAddBinding
import com.first.goalday.databinding.ItemPlanItemBinding
import com.first.goalday.databinding.ItemTargetDetailBinding
import com.first.goalday.mainmodule.ConstantViewModel
import com.first.goalday.mainmodule.MainActivity
import com.first.goalday.mainmodule.diary.DiaryActivity
import com.first.goalday.mainmodule.plan.PlanAddBottomDialog
import com.first.goalday.mainmodule.plan.PlanFragment
import com.first.goalday.mainmodule.schedule.ScheduleFragment
import com.first.goalday.targetmoudle.dialog.GuideTipDialog
import com.first.goalday.usermodule.model.UserLoginModel
import com.first.goalday.usermodule.utils.UserInfo
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The targets tab (PlanFragment) and a topic's targets (TargetDetailActivity), on topics and
 * targets stored through the DAOs.
 */
@RunWith(RobolectricTestRunner::class)
class TargetTest {

    /**
     * A getter, so each use reads AppDatabase.db as it is at that moment.
     */
    private val targetDao get() = AppDatabase.db.targetDao()
    /**
     * Set in setUp to the id the inserted topic got; store, stored and openDetail all use it.
     */
    private var topicId = 0

    @Before
    fun setUp() {
        clearDatabase()
        // Tests set this shared value to 1 or 2, so it is set back before each one.
        ConstantViewModel.currentMainPage.value = 0
        topicId = runBlocking {
            AppDatabase.db.targetTopicDao().insert(TargetTopic(0, "读书", "FF0000", 1, 0, null))
            AppDatabase.db.targetTopicDao().loadLast().id
        }
    }

    @Test
    fun theTabListsATopicWithItsCounts_andATapOpensIt() {
        // Two of three targets completed, shown as the count 2/3.
        store("a" to 1, "b" to 0, "c" to 1)
        val activity = openTab()
        val row = ItemPlanItemBinding.bind(row(activity.tabList(), 0))
        assertEquals("读书", row.tvContent.text.toString())
        assertEquals("2/3", row.tvCount.text.toString())

        row.clContent.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TargetDetailActivity::class.java.name, intent.component!!.className)
        // The started intent is replayed to build the detail screen it asked for.
        val detail = Robolectric.buildActivity(TargetDetailActivity::class.java, intent).setup().get()
        assertEquals("读书", detail.binding.toolbar.tvToolbarTitle.text.toString())
        waitFor { detail.rows() == 3 }
    }

    @Test
    fun theSwipeRevealsDelete_whichRemovesTheTopicWithItsTargets() {
        store("a" to 0)
        val list = openTab().tabList()
        val row = ItemPlanItemBinding.bind(row(list, 0))
        // A 200 px swipe to the left opens the row and exposes flDelete.
        drag(row.srlRoot, -200f)
        assertTrue(row.srlRoot.isOpened)

        row.flDelete.performClick()
        waitFor { list.adapter!!.itemCount == 0 }
        // Deleting the topic leaves none of its targets stored.
        assertEquals(0, stored().size)
    }

    @Test
    fun theSwipeRevealsATargetsDelete_andATapOnTheRemovedRowDoesNothing() {
        store("a" to 0, "b" to 0)
        val controller = openDetail()
        val row = item(controller, 0)
        drag(row.root, -200f)
        row.flDelete.performClick()
        waitFor { stored().map { it.name } == listOf("b") && controller.get().rows() == 1 }
        // The same binding now holds a removed row; a second tap on it must not delete b.
        row.flDelete.performClick()
        // A single idle instead of waitFor, since nothing is expected to change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b"), stored().map { it.name })
    }

    @Test
    fun aRenamedTargetIsSavedOnPause_andAnEmptiedOneDeleted() {
        store("a" to 0, "b" to 0)
        val controller = openDetail()
        item(controller, 0).tvContent.setText("买书")
        item(controller, 1).tvContent.setText("")
        // Edits stay in the fields until pause; then the renamed one is saved and the emptied one
        // deleted.
        controller.pause()
        waitFor { stored().map { it.name } == listOf("买书") }
    }

    @Test
    fun enterSplitsATargetAtTheCursor() {
        store("abcdef" to 0)
        val controller = openDetail()
        val field = item(controller, 0).tvContent
        field.requestFocus()
        // With the cursor after "ab", Enter leaves "ab" in this target and stores "cdef" as a new
        // one right after it.
        field.setSelection(2)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor { stored().map { it.name } == listOf("ab", "cdef") }
        waitFor { controller.get().rows() == 2 }
    }

    @Test
    fun theCheckCompletesATarget_andShowsTheGuideTipUntilADiaryWasOpenedFromADate() {
        store("a" to 0)
        val controller = openDetail()
        item(controller, 0).flCheck.performClick()
        // Completing shows a date chip and the guide tip under tag "tip".
        waitFor { stored().single().isCompleted == 1 && item(controller, 0).tvDate.isVisible }
        val tip = controller.get().supportFragmentManager.findFragmentByTag("tip") as GuideTipDialog
        tip.dismiss()

        item(controller, 0).tvDate.performClick()
        // Tapping the date records that a diary was opened from a date.
        assertTrue(SpUtils.isJumpedDiary())
        item(controller, 0).flCheck.performClick()
        waitFor { stored().single().isCompleted == 0 }
        // Once that is recorded, checking the target again (here undoing the completion) shows no
        // tip.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("tip"))
    }

    @Test
    fun theDateChipOpensTheDiaryOfThatDay() {
        store("a" to 1)
        // A fixed UTC completion time, so the chip and the diary intent can be compared with
        // values derived from it.
        runBlocking { targetDao.update(stored().single().copy(completedAt = "2024-05-06T09:00:00Z")) }
        val controller = openDetail()
        waitFor { item(controller, 0).tvDate.text.toString() == TimeUtils.convertUtcToLocal("2024-05-06T09:00:00Z", "yyyy-MM-dd") }
        // Set to 2 first so the test can see the tap put it back to 0.
        ConstantViewModel.currentMainPage.value = 2

        item(controller, 0).tvDate.performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(DiaryActivity::class.java.name, intent.component!!.className)
        // The diary gets the day as convertToTime of the stored UTC value, in the "time" extra.
        assertEquals(TimeUtils.convertToTime("2024-05-06T09:00:00Z"), intent.getLongExtra("time", 0))
        assertEquals(0, ConstantViewModel.currentMainPage.value)
    }

    @Test
    fun eachUncheckedOptionHidesWhatItNames_andStaysSoAfterARestart() {
        store("done" to 1, "open" to 0)
        val first = openDetail()
        waitFor { first.get().rows() == 2 && item(first, 0).tvDate.isVisible }
        first.get().binding.toolbar.flMore.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val options = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        options.clickOnItem(1)
        // Unchecking option 1 hides the date chips.
        waitFor { !item(first, 0).tvDate.isVisible }
        // A stored change lists the targets anew between two options.
        runBlocking { targetDao.nameChange(TargetName(stored().last().id, "still open")) }
        waitFor { item(first, 1).tvContent.text.toString() == "still open" }
        options.clickOnItem(2)
        // Option 2 hides tvNo, and option 0 leaves only the open target listed.
        waitFor { !item(first, 1).tvNo.isVisible }
        options.clickOnItem(0)
        waitFor { first.get().rows() == 1 }
        // Destroyed so the second screen can only read the options from storage.
        first.pause().stop().destroy()

        // Reset so getLatestAlertDialog can only find the new screen's dialog.
        ShadowAlertDialog.reset()
        val second = openDetail()
        waitFor { second.get().rows() == 1 && item(second, 0).tvContent.text.toString() == "still open" }
        assertFalse(item(second, 0).tvNo.isVisible)
        second.get().binding.toolbar.flMore.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val list = ShadowAlertDialog.getLatestAlertDialog().listView
        // After the restart all three options show unchecked.
        assertEquals(listOf(false, false, false), (0..2).map { list.isItemChecked(it) })
    }

    @Test
    fun theBoardsButtonsActOnTheFocusedTarget() {
        // b's id is a's position after the top, which must not take b's focus.
        store("a" to 0, "b" to 0, "c" to 0, ids = listOf(2, 1, 3))
        val controller = openDetail()
        val binding = controller.get().binding
        assertFalse(binding.clBottomBoard.isVisible)
        // Focusing a field shows the bottom board, whose buttons act on that target.
        item(controller, 1).tvContent.requestFocus()
        assertTrue(binding.clBottomBoard.isVisible)

        binding.ivTop.performClick()
        waitFor { stored().map { it.name } == listOf("b", "a", "c") && item(controller, 0).tvContent.text.toString() == "b" }
        // b keeps the focus after moving to the top, so complete and then delete both act on it.
        binding.ivComplete.performClick()
        waitFor { stored().first().isCompleted == 1 }
        binding.ivDelete.performClick()
        waitFor { stored().map { it.name } == listOf("a", "c") }
    }

    @Test
    fun aTargetWithTheEmptyColourOfAnOlderFileShowsOnTheScheduleAndInItsTopic() {
        // The target's colour is empty, not null.
        runBlocking { targetDao.insert(TargetEntity(targetTopicId = topicId, name = "旧", color = "")) }
        val activity = openTab()
        ConstantViewModel.currentMainPage.value = 1
        // Page 1 is the schedule page, whose topic list should show the target.
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().singleOrNull()?.binding?.rvTarget?.childCount == 1 }
        val controller = openDetail()
        waitFor { item(controller, 0).tvContent.text.toString() == "旧" }
    }

    @Test
    fun theAddSheetRefusesAnEmptyName_andStoresANamedTopicWithItsColourAndLink() {
        val activity = openTab()
        val list = activity.tabList()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PlanFragment>().single()
        page.binding.ivAdd.performClick()
        waitFor { page.childFragmentManager.findFragmentByTag("plan_add")?.view != null }
        val dialog = page.childFragmentManager.findFragmentByTag("plan_add") as PlanAddBottomDialog
        val sheet = FragmentPlanAddBinding.bind(dialog.requireView())
        // With no name the sheet shows a toast and stays open, and loadLast still returns setUp's
        // topic.
        sheet.tvComplete.performClick()
        assertEquals("请输入主题名称", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(topicId, runBlocking { AppDatabase.db.targetTopicDao().loadLast().id })

        sheet.etTitle.setText("健身")
        // Picks the second colour swatch, and unchecking cbSchedule stores linkToSchedule as 0.
        sheet.llColor.getChildAt(1).performClick()
        sheet.cbSchedule.isChecked = false
        sheet.tvComplete.performClick()
        // Waits both for the new row and for the sheet to be removed.
        waitFor { list.adapter!!.itemCount == 2 && !dialog.isAdded }
        val topic = runBlocking { AppDatabase.db.targetTopicDao().loadLast() }
        assertEquals(listOf("健身", "F8D58A", 0), listOf(topic.name, topic.color, topic.linkToSchedule))
        assertEquals("健身", ItemPlanItemBinding.bind(row(list, 1)).tvContent.text.toString())
    }

    @Test
    fun theAddRowAddsAFocusedTarget_whoseTypedNameIsStored_andOneLeftEmptyIsGoneOnPause() {
        val controller = openDetail()
        val list = controller.get().binding.rvPlan
        // With no targets, position 0 is the add row; a click stores an empty-named target and
        // focuses its field.
        row(list, 0).performClick()
        waitFor { stored().size == 1 && focused(list, 0) }
        assertEquals("", stored().single().name)
        item(controller, 0).tvContent.setText("买书")

        // The add row is now at position 1, after the new target.
        row(list, 1).performClick()
        waitFor { stored().size == 2 && focused(list, 1) }
        // On pause the second, still empty target is deleted and the named one kept.
        controller.pause()
        waitFor { stored().map { it.name } == listOf("买书") }
    }

    /**
     * Targets of the topic, listed in this order (highest sort first), each with its completion.
     */
    private fun store(vararg targets: Pair<String, Int>, ids: List<Int> = List(targets.size) { 0 }) = runBlocking {
        // sort = targets.size - index gives 3, 2, 1 for three targets, so the first listed sorts
        // highest; only completed ones get a completedAt, and an id of 0 is passed where ids gives
        // none.
        targetDao.insert(*targets.mapIndexed { index, (name, completed) ->
            TargetEntity(ids[index], targetTopicId = topicId, name = name, sort = targets.size - index, isCompleted = completed,
                completedAt = if (completed != 0) TimeUtils.getCurrentUtc() else null)
        }.toTypedArray())
    }

    /**
     * Run on Dispatchers.IO, off the test's own thread; the order is the one the DAO returns.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { targetDao.loadAllByIdsWithoutLiveData(topicId).toList() }

    private fun openTab(): MainActivity {
        // Saved here because this class's setUp saves no user.
        UserInfo.save(UserLoginModel.Data("t", "13800000000", "", false))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ConstantViewModel.currentMainPage.value = 2
        return activity
    }

    private fun MainActivity.tabList(): RecyclerView {
        // Waits until PlanFragment is resumed before its list is read.
        waitFor { supportFragmentManager.fragments.any { it is PlanFragment && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<PlanFragment>().single().binding.rvPlan
    }

    private fun openDetail(): ActivityController<TargetDetailActivity> {
        // Carries the same id and name as the topic stored in setUp.
        val topic = TargetTopicWithTargetCount(topicId, "读书", "FF0000", 1, 0, null, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), TargetDetailActivity::class.java)
            .putExtra(TargetDetailActivity.EXTRA_TOPIC, topic)
        return Robolectric.buildActivity(TargetDetailActivity::class.java, intent).setup()
    }

    // The add row comes after the targets.
    private fun TargetDetailActivity.rows() = binding.rvPlan.adapter!!.itemCount - 1

    /**
     * False when no holder is laid out at that position.
     */
    private fun focused(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.tv_content)?.hasFocus() == true

    private fun item(controller: ActivityController<TargetDetailActivity>, position: Int) =
        ItemTargetDetailBinding.bind(row(controller.get().binding.rvPlan, position))

    private fun row(list: RecyclerView, position: Int): View {
        // The holder may appear only after the adapter has received data, hence the wait.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // A horizontal drag across the view, from near its right edge, by dx.
    private fun drag(view: View, dx: Float) {
        // All events share one down time and are spaced 20 ms apart: ten moves across dx, then the
        // up.
        val down = SystemClock.uptimeMillis()
        val x = view.width - 10f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x + dx * step / 10, y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x + dx, y, 0))
        // 500 ms of looper time lets the swipe finish settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    // The database works on its own threads.
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            // idleFor also advances the clock, so tasks posted with a delay run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}

/*
 * Drives the diary under Robolectric through the main page's diary tab and DiaryActivity, with
 * DiaryFileCache behind them: paging between days, storing typed text, restoring an emptied entry,
 * and edit mode. State that survives between tests, namely ConstantViewModel's page and date and
 * the cache singleton, is reset before each test. The cache writes on its own threads, so checks
 * go through waitFor, which idles the main looper and polls. editor waits for a page to finish
 * loading before it hands out the RichTextView.
 */
package com.first.goalday.mainmodule.diary

import android.content.Intent
import android.os.Looper
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.first.goalday.R
import com.first.goalday.mainmodule.ConstantViewModel
import com.first.goalday.mainmodule.MainActivity
import com.first.goalday.mainmodule.MainViewModel
import com.first.goalday.mainmodule.diary.DiaryScrollFragment.DiaryPageSelectedEvent
import com.first.goalday.mainmodule.diary.richtext.RichTextView
import java.io.File
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The diary through the main page's diary tab and through DiaryActivity. Each test uses its own
 * days.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    /**
     * Collects every DiaryPageSelectedEvent posted to the default EventBus while it is registered.
     */
    class Subscriber {
        val events = mutableListOf<DiaryPageSelectedEvent>()

        @Subscribe
        fun onPageSelected(event: DiaryPageSelectedEvent) {
            events += event
        }
    }

    @Before
    fun resetState() {
        // ConstantViewModel's values outlive a test, so each test begins on page 0 with today as
        // the diary date.
        ConstantViewModel.currentMainPage.value = 0
        ConstantViewModel.diaryDate.value = Calendar.getInstance()
        // A new cache in this test's storage directory: Robolectric keeps the singleton across tests.
        DiaryFileCache::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun settlingOnADayRecentresThePagerOnIt_andDiaryDateMovesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scroll = activity.supportFragmentManager.fragments.filterIsInstance<DiaryScrollFragment>().single()
        // 600 ms of looper time lets the pager settle before the subscriber registers, so only the
        // later change is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val subscriber = Subscriber()
        EventBus.getDefault().register(subscriber)
        try {
            // Position 3 is the day before.
            scroll.binding.vp2.setCurrentItem(3, false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            // After settling on position 3 the pager is put back at 2, the centre, now showing
            // yesterday, with exactly one event for that day.
            assertEquals(2, scroll.binding.vp2.currentItem)
            // Days are compared through DiaryFragment.key, the same key the cache stores a day
            // under.
            assertEquals(listOf(DiaryFragment.key(yesterday.timeInMillis)), subscriber.events.map { DiaryFragment.key(it.calendar.timeInMillis) })
            assertTrue(currentPage(scroll).binding.tvDate.text.startsWith("${yesterday.get(Calendar.YEAR)}年${yesterday.get(Calendar.MONTH) + 1}月${yesterday.get(Calendar.DAY_OF_MONTH)}日"))
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }

        // Setting the date from outside jumps the pager to 1 January 2001 and again keeps it at
        // position 2.
        ConstantViewModel.updateDiaryDate(day(2001, 1, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, scroll.binding.vp2.currentItem)
        assertEquals("2001年1月1日 星期一", currentPage(scroll).binding.tvDate.text.toString())
    }

    @Test
    fun textTypedForADayComesBackInANewActivity_notOnAnotherDay() {
        // day() fixes noon, so adding 86 400 000 ms below gives 12:00 on 4 February, the next
        // calendar day.
        val first = day(2001, 2, 3).timeInMillis
        ConstantViewModel.updateDiaryDate(day(2001, 2, 3))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val editor = editor(currentPage(main.get().supportFragmentManager.fragments.filterIsInstance<DiaryScrollFragment>().single()))
        editor.requestFocus()
        editor.setText("跑了五公里")
        // After tvComplete the text reaches the cache. waitFor polls for up to 250 rounds of 20
        // ms, about 5 s.
        main.get().binding.tvComplete.performClick()
        waitFor { stored(first) == "跑了五公里" }
        // The main activity is destroyed before reading back, so the new DiaryActivity loads the
        // text from the cache, not from a live page.
        main.pause().stop().destroy()

        val sameDay = openDiary(first)
        assertEquals("2001年2月3日 星期六", sameDay.binding.tvDate.text.toString())
        assertEquals("跑了五公里", editor(sameDay).text.toString())
        val nextDay = openDiary(first + 24 * 3600_000L)
        assertEquals("2001年2月4日 星期日", nextDay.binding.tvDate.text.toString())
        assertEquals("", editor(nextDay).text.toString())
    }

    @Test
    fun anEmptiedTextIsBackedUpAndRestoredOnTheNextRead() {
        val time = day(2001, 3, 4).timeInMillis
        val controller = Robolectric.buildActivity(DiaryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DiaryActivity::class.java).putExtra("time", time)).setup()
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as DiaryFragment
        editor(page).setText("abc")
        // Pausing the activity is what writes the page's text here.
        controller.pause()
        waitFor { stored(time) == "abc" }
        controller.resume()
        editor(page).setText("")
        // Emptying the text leaves an empty value file for the day, yet a new DiaryActivity shows
        // "abc" again, because the earlier text is restored on read.
        controller.pause()
        // DiskLruCache keeps value 0 of a key in the file KEY.0.
        waitFor { File(getStorageDir(), "diary/${DiaryFragment.key(time)}.0").let { it.exists() && it.length() == 0L } }
        controller.stop().destroy()

        assertEquals("abc", editor(openDiary(time)).text.toString())
    }

    @Test
    fun editModeStopsTheSwipe_andTvCompleteEndsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // editMode is read from the MainViewModel that the activity's ViewModelProvider holds.
        val mainViewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val scroll = activity.supportFragmentManager.fragments.filterIsInstance<DiaryScrollFragment>().single()
        val editor = editor(currentPage(scroll))

        editor.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        // Focusing the editor turns edit mode on, shows flEdit and stops swiping between days.
        assertTrue(mainViewModel.editMode.value!!)
        assertTrue(activity.binding.flEdit.isVisible)
        assertFalse(scroll.binding.vp2.isUserInputEnabled)

        activity.binding.tvComplete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(mainViewModel.editMode.value!!)
        // tvComplete also takes focus away from the editor and lets the pager swipe again.
        assertFalse(editor.hasFocus())
        assertTrue(scroll.binding.vp2.isUserInputEnabled)
    }

    private fun openDiary(time: Long): DiaryFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiaryActivity::class.java).putExtra("time", time)
        val activity = Robolectric.buildActivity(DiaryActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as DiaryFragment
    }

    /**
     * The page's editor, once the day's text has been read.
     */
    private fun editor(page: DiaryFragment): RichTextView {
        // The editor row appears in rvContainer only after the page's load finishes, so
        // findViewById is polled until it stops returning null.
        waitFor { page.binding.rvContainer.findViewById<RichTextView>(R.id.et_content) != null }
        return page.binding.rvContainer.findViewById(R.id.et_content)
    }

    /**
     * runBlocking wraps the read; getInstance gives the singleton that resetState cleared, now
     * bound to this test's storage.
     */
    private fun stored(time: Long) = runBlocking { DiaryFileCache.getInstance(RuntimeEnvironment.getApplication()).read(DiaryFragment.key(time)) }

    // DiaryFileCache works on its own threads.
    private fun waitFor(condition: () -> Boolean) {
        // Each round idles the main looper, then sleeps 20 ms; after 250 rounds the test fails
        // with "timed out".
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * The resumed child is the page on screen: ViewPager2 keeps neighbouring pages created, but
     * only the current one resumed.
     */
    private fun currentPage(scroll: DiaryScrollFragment) =
        scroll.childFragmentManager.fragments.filterIsInstance<DiaryFragment>().single { it.isResumed }

    /**
     * month is 1-based here and shifted for Calendar's 0-based months. The time is 12:00, with
     * seconds and milliseconds left as they were.
     */
    private fun day(year: Int, month: Int, dayOfMonth: Int) = Calendar.getInstance().apply { set(year, month - 1, dayOfMonth, 12, 0) }
}

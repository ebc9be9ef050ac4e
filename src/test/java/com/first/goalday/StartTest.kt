/*
 * Starts the real App and MainActivity under Robolectric and checks the main page: three tabs in a
 * fixed order, a tab tap that moves the pager and marks the tab selected, and resource ids and
 * strings that resolve by name.
 */
package com.first.goalday

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.first.goalday.mainmodule.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsTheMainPageWithItsThreeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.binding.llTab.binding.tabContainer
        // The tab container's children are read in order and each is cast to TextView, so a child
        // of any other kind fails the test.
        assertEquals(listOf("日记", "日程", "目标"), tabs.children.map { (it as TextView).text.toString() }.toList())

        tabs.getChildAt(2).performClick()
        // Queued main-looper work runs here, so the click's effects are in place before
        // currentItem and isSelected are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.binding.vp2.currentItem)
        assertTrue(tabs.getChildAt(2).isSelected)
    }

    @Test
    fun committedIdsNameTheLinkedResources() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = LayoutInflater.from(activity).inflate(R.layout.fragment_main_page, null)
        assertNotNull(page.findViewById<View>(R.id.vp2))
        // Checks that R.id.vp2 maps back to the name vp2 in the app's package, the id that the
        // inflated fragment_main_page layout is shown to contain.
        assertEquals("com.first.goalday:id/vp2", activity.resources.getResourceName(R.id.vp2))
        assertEquals("日程", activity.getString(R.string.string_page_schedule))
    }
}

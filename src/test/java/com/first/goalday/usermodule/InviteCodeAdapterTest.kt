/*
 * Checks under Robolectric how InviteCodeAdapter shows two codes, one with second field 0 and one
 * with 1. The second must show as used with its copy area disabled. Copying the first, through the
 * dialog its click opens, must put that code on the clipboard and add a fragment tagged
 * copy_success.
 */
package com.first.goalday.usermodule

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.first.goalday.databinding.ItemInviteCodeBinding
import com.first.goalday.usermodule.adapter.InviteCodeAdapter
import com.first.goalday.usermodule.model.InviteCodeListModel.InviteCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class InviteCodeAdapterTest {

    @Test
    fun anUnusedCodeCopiesAndAUsedOneIsShownUsed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = InviteCodeAdapter()
        list.adapter = adapter
        adapter.replaceData(listOf(InviteCode("A1B2", 0), InviteCode("C3D4", 1)))
        // Runs whatever replaceData posted to the main thread before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        // Measuring with spec 0 (unspecified) and laying out at 1080 by 1920 makes the
        // RecyclerView create both rows, so getChildAt(0) and getChildAt(1) exist.
        list.layout(0, 0, 1080, 1920)

        val used = ItemInviteCodeBinding.bind(list.getChildAt(1))
        assertEquals("已使用", used.tvCopy.text.toString())
        assertFalse(used.flCopy.isEnabled)

        ItemInviteCodeBinding.bind(list.getChildAt(0)).flCopy.performClick()
        // The click is expected to open an alert dialog with a list, and choosing its first item
        // does the copy.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("A1B2", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("copy_success"))
    }
}

/*
 * Supplies a five-page window of consecutive days centred on currentCalendar. Each page is a
 * DiaryFragment whose "time" argument holds that day's millis, and each item id is derived from
 * the same millis. After setCurrentCalendar, containsItem no longer matches ids of days outside
 * the new window, so the pager rebuilds those pages.
 */
package com.first.goalday.mainmodule.diary

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Calendar

class DiaryScrollAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var currentCalendar = Calendar.getInstance()
    private var offset = 0

    override fun createFragment(position: Int): Fragment {

        return DiaryFragment().apply {
            arguments = Bundle().apply {
                putLong("time", getItem(position).timeInMillis)
            }
        }
    }

    // Position 2 is the current day; lower positions are later days, higher ones earlier days.
    fun getItem(position: Int): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = currentCalendar.timeInMillis
            // Position 0 gives the current day plus 2 days, position 4 gives it minus 2 days.
            add(Calendar.DAY_OF_YEAR, -(position - 2))
        }
    }

    fun setCurrentCalendar(calendar: Calendar) {
        currentCalendar = calendar
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // With offset at 0, the id is the day's millis, and the five days differ, so ids within
        // one window are distinct.
        return getItem(position).timeInMillis + offset
    }

    override fun containsItem(itemId: Long): Boolean {
        // Only the five present positions are checked, so ids from an earlier window count as
        // gone.
        repeat(itemCount) {
            if (getItemId(it) == itemId) return true
        }
        return false
    }

    override fun getItemCount(): Int {
        return 5
    }
}

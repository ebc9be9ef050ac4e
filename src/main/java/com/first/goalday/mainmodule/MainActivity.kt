/*
 * Hosts the three main pages in a ViewPager2 under a tab row, and keeps the tabs, the pager and
 * ConstantViewModel.currentMainPage in step. A tab tap or a pager swipe writes the page index to
 * that shared value. Its observer then moves the pager without animation and marks the tab.
 * initView sets binding and tabs, which initClick and initEvent read, so those two must run after
 * it. MainViewModel.editMode shows or hides flEdit.
 */
package com.first.goalday.mainmodule

import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.R
import com.first.goalday.basemodule.BaseActivity
import com.first.goalday.basemodule.view.TabInfo
import com.first.goalday.databinding.FragmentMainPageBinding
import com.first.goalday.mainmodule.diary.DiaryScrollFragment
import com.first.goalday.mainmodule.plan.PlanFragment
import com.first.goalday.mainmodule.schedule.ScheduleFragment
import com.first.goalday.usermodule.LoginActivity
import com.first.goalday.usermodule.utils.UserInfo

/**
 * The main page: the tabs over a pager of the diary, the schedule and the targets.
 */
class MainActivity : BaseActivity() {

    /**
     * viewModels ties this instance to the activity, so it survives configuration changes.
     */
    private val mainViewModel by viewModels<MainViewModel>()
    lateinit var binding: FragmentMainPageBinding
    private lateinit var tabs: List<TabInfo>

    /**
     * A page's position in this list is its index in currentMainPage and in the tab row. Each
     * lambda returns a new fragment on every call.
     */
    private val pages = listOf<Pair<Int, () -> Fragment>>(
        R.string.string_page_diary to { DiaryScrollFragment() },
        R.string.string_page_schedule to { ScheduleFragment() },
        R.string.string_page_target to { PlanFragment() },
    )

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        super.initView()
        // initView does not return after starting login, so the main page is still set up.
        if (!UserInfo.isLogin) startActivity(LoginActivity::class.java)
        // attachToParent true places the page layout inside activity_main's fragment_container.
        binding = FragmentMainPageBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.fragment_container), true)
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // FragmentStateAdapter needs a new fragment on each call, and invoking the stored
            // lambda provides one.
            override fun createFragment(position: Int) = pages[position].second()
        }
        // Mapped from pages, so tabs[i] matches pages[i]. The observer in initEvent relies on this
        // when it indexes tabs by position.
        tabs = pages.map { TabInfo(getString(it.first)) }
        binding.llTab.setTabs(tabs)
    }

    override fun initClick() {
        super.initClick()
        // This listener only writes the index. The pager move and the tab highlight happen in the
        // observer.
        binding.llTab.setOnTabSelectedListener { (position, _) ->
            ConstantViewModel.currentMainPage.value = position
        }
        binding.tvComplete.setOnClickListener {
            Tracker.onClick(it)
            mainViewModel.editMode.value = false
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The initial value 0 reaches this observer once the activity starts, which selects the
        // diary page. Any index outside 0..2 would throw at tabs[position].
        ConstantViewModel.currentMainPage.observe(this) { position ->
            binding.vp2.setCurrentItem(position, false)
            binding.llTab.onTabSelected(position, tabs[position])
        }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips writing back the value the observer just applied. An equal write would
                // still notify the observer again.
                if (ConstantViewModel.currentMainPage.value != position) ConstantViewModel.currentMainPage.value = position
            }
        })
        // flEdit is visible exactly while editMode is true. Tapping tvComplete sets it false,
        // which hides flEdit.
        mainViewModel.editMode.observe(this) { editMode ->
            binding.flEdit.isVisible = editMode
        }
    }
}

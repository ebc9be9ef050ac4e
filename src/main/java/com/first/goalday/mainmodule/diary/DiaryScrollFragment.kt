/*
 * Hosts a vertical ViewPager2 over the five-day adapter and brings the user back to the middle
 * page after each swipe. Once a swipe settles, the selected day becomes the adapter's centre and
 * the pager jumps to position 2 without animation. The centred DiaryFragment is then told the day,
 * and a DiaryPageSelectedEvent is posted. Scrolls are reported to MainViewModel, changes to
 * ConstantViewModel.diaryDate reset the adapter's centre, and edit mode blocks swiping.
 */
package com.first.goalday.mainmodule.diary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.first.goalday.R
import com.first.goalday.basemodule.BaseFragment
import com.first.goalday.basemodule.event.EventBus
import com.first.goalday.basemodule.ktx.FragmentDataBindingDelegate
import com.first.goalday.databinding.FragmentScrollDiaryBinding
import com.first.goalday.mainmodule.ConstantViewModel
import com.first.goalday.mainmodule.MainViewModel
import java.util.Calendar

class DiaryScrollFragment : BaseFragment(R.layout.fragment_scroll_diary) {

    val binding by FragmentDataBindingDelegate(this, FragmentScrollDiaryBinding::class.java)
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val adapter by lazy {
        DiaryScrollAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vp2.adapter = adapter
        binding.vp2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Start on the middle page so there are two days to swipe in each direction.
        binding.vp2.setCurrentItem(2, false)

        binding.vp2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Once the page has settled, recenter the pager on the selected day.
                binding.vp2.postDelayed({
                    // Acts only if no other page was selected during the 500 ms wait. For example,
                    // if pages 3 then 4 are selected quickly, only the callback for 4 passes this
                    // check.
                    if (binding.vp2.currentItem == position) {
                        // The day is read before setCurrentCalendar, which changes what each
                        // position maps to.
                        val selectedCalendar = adapter.getItem(position)
                        adapter.setCurrentCalendar(selectedCalendar)
                        binding.vp2.setCurrentItem(2, false)
                        // FragmentStateAdapter tags its fragments "f" plus the item id, so this
                        // finds the fragment for the new centre day if one exists. Otherwise
                        // nothing is updated.
                        val diaryFragment = childFragmentManager.findFragmentByTag("f${adapter.getItemId(2)}") as? DiaryFragment
                        diaryFragment?.updateCalendarBySelected(adapter.getItem(2).timeInMillis)

                        EventBus.instance.post(DiaryPageSelectedEvent(selectedCalendar))
                    }
                }, 500)

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Reported for every scroll step, not only for settled pages.
                mainViewModel.notifyViewPagerScrolled()
            }
        })

        ConstantViewModel.diaryDate.observe(viewLifecycleOwner) {
            adapter.setCurrentCalendar(it!!)
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Observed with the fragment as the lifecycle owner rather than its view.
        mainViewModel.editMode.observe(this) { editMode ->
            binding.vp2.isUserInputEnabled = !editMode
        }
    }

    /**
     * Carries the newly selected day to EventBus listeners.
     */
    class DiaryPageSelectedEvent(val calendar: Calendar)
}

/*
 * Drives a week-view schedule list inside a fragment: it binds a RecyclerView to
 * ScheduleAdapterInBook and keeps per-day timestamp and label arrays that the adapter reads
 * through callbacks. Collecting viewModel.currentDay rebuilds those seven slots, while seven
 * separate collectors on viewModel.daysFlow push each day's list into the adapter. setViewBinding
 * must be called before onCreate, because initView and initEvent use binding right away.
 */
package com.first.goalday.mainmodule.schedule

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.first.goalday.Constant
import com.first.goalday.R
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic
import com.first.goalday.basemodule.delegate.IDelegate
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.databinding.FragmentScheduleInbookBinding
import com.first.goalday.databinding.WidgetScheduleAddColorBinding
import com.first.goalday.mainmodule.schedule.adapter.ScheduleBgDecoration
import java.util.Calendar
import kotlinx.coroutines.launch

class ScheduleDelegate(private val context:Context,
                       private val viewModel: ScheduleViewModel,
                       private val lifecycleOwner: LifecycleOwner
) :IDelegate{
    lateinit var binding: FragmentScheduleInbookBinding
    private var colorsBindings:List<WidgetScheduleAddColorBinding> ?= null
    val scheduleAdapter = ScheduleAdapterInBook()

    /**
     * Slots 0..6 follow the order of Constant.weekPos. They are filled by updateLeftViewTree and
     * read through the adapter's getTime/getTimeStr lambdas, so they stay empty strings until
     * currentDay first emits.
     */
    private val weekTimes = Array(7) { "" }
    private val weekStr = Array(7) { "" }
    private var isFirstResume:Boolean=true

    private val expandItemDecoration by lazy {
        ScheduleBgDecoration(context,true,true)
    }
    private val unExpandItemDecoration by lazy {
        ScheduleBgDecoration(context,false,true)
    }

    fun setViewBinding(binding: FragmentScheduleInbookBinding){
        this.binding = binding
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        //初始化view
        initView()
        //初始化事件
        initEvent()
        //初始化点击
        initClick()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        // The first resume is skipped because the collectors started in onCreate already feed the
        // adapter; every later resume forces a full rebind.
        if(isFirstResume){
            isFirstResume=false
            return
        }
        scheduleAdapter.notifyDataSetChanged()
    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }
    /**
     * Only publishes a new Calendar; the currentDay collector in initView then recomputes the
     * week.
     */
    fun updateCalendarBySelected(timeInMillis:Long){
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        viewModel.currentDay.value=calendar
    }


    private fun initView() {
        //日程
        binding.rvSchedule.adapter = scheduleAdapter
        binding.rvSchedule.layoutManager = GridLayoutManager(context, 1)
        binding.rvSchedule.itemAnimator = null
        binding.rvSchedule.addItemDecoration(expandItemDecoration)

        lifecycleOwner.lifecycleScope.launch {
            viewModel.currentDay.collect{
                // A null emission from currentDay throws here, so the flow must always hold a
                // Calendar.
                updateLeftViewTree(it!!)
            }
        }
    }

    private fun initEvent() {
        scheduleAdapter.getTime = { pos -> weekTimes[pos] }
        scheduleAdapter.getTimeStr = { pos -> weekStr[pos] }
        scheduleAdapter.onFocusChange = {
            onFocusItemChange()
        }
        //观察数据变化
        repeat(7){index->
            lifecycleOwner.lifecycleScope.launch {
                viewModel.daysFlow[index].collect { list ->
                    scheduleAdapter.update(index, list.sortedBy { it.targetId })

                    // Waits for the next layout pass so the focus check sees the rebound rows.
                    binding.rvSchedule.doOnNextLayout {
                        onFocusItemChange()
                    }
                }
            }

        }

    }

    fun updateLeftViewTree(calendar: Calendar) {
        // Works on a copy so that moving the day below does not mutate the Calendar held by
        // currentDay.
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = calendar.timeInMillis
        //设置周从周1开始
        calendar2.firstDayOfWeek = Calendar.MONDAY
        repeat (7){
            // With Monday as the first day, each DAY_OF_WEEK assignment lands on that weekday
            // within the same Monday-started week.
            calendar2[Calendar.DAY_OF_WEEK] = Constant.weekPos[it]
            weekTimes[it] = TimeUtils.getCurrentUtc(calendar2.time)
            // "%1d" applies no zero padding, so the 5th of the month is written as "<weekday
            // label>/5".
            weekStr[it] = String.format("%s/%1d", TimeUtils.getDayOfWeekStr(calendar2.get(Calendar.DAY_OF_WEEK)), calendar2.get(Calendar.DAY_OF_MONTH))
        }
        //刷新对应周几的日期
        scheduleAdapter.notifyDataSetChanged()
    }
    fun getFocusItem():ScheduleWithTopic?{
        // Any failure, such as a tag that is not a ScheduleWithTopic, falls through to null.
        try {
            binding.root.run {
                findFocus()?.run {
                    return getTag(R.id.target) as ScheduleWithTopic?
                }
            }

        } catch (_: Exception) {
        }
        return null
    }
    private fun initClick(){
    }
    fun onFocusItemChange() {
        getFocusItem()
    }
}

package com.first.goalday.mainmodule.schedule

import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.Constant
import com.first.goalday.R
import com.first.goalday.basemodule.BaseFragment
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.FakeDelete
import com.first.goalday.basemodule.datastore.db.FakeInsert
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic
import com.first.goalday.basemodule.datastore.db.TargetIsCompleted
import com.first.goalday.basemodule.datastore.service.TopicService
import com.first.goalday.basemodule.ktx.FragmentDataBindingDelegate
import com.first.goalday.basemodule.utils.DialogUtils
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.databinding.FragmentScheduleBinding
import com.first.goalday.mainmodule.schedule.adapter.ScheduleAdapter
import com.first.goalday.mainmodule.schedule.adapter.ScheduleBgDecoration
import com.first.goalday.mainmodule.schedule.adapter.TargetAdapter
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The main page's schedule tab: the week of ScheduleViewModel.currentDay, Monday first, one row a
 * day, beside the open targets of the selected topic (the first one) to drag onto a day. While a
 * target field has focus the bottom bar shows; its buttons complete, delete or repeat that target.
 */
class ScheduleFragment : BaseFragment(R.layout.fragment_schedule) {

    val binding by FragmentDataBindingDelegate(this, FragmentScheduleBinding::class.java)
    private val viewModel by viewModels<ScheduleViewModel>()
    val scheduleAdapter = ScheduleAdapter()
    val targetAdapter = TargetAdapter()

    private val weekTimes = Array(7) { "" }
    private val weekStr = Array(7) { "" }

    override fun initView() {
        super.initView()
        binding.rvSchedule.adapter = scheduleAdapter
        binding.rvSchedule.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvSchedule.itemAnimator = null
        // Not expanded: the targets panel takes the right part of each row.
        binding.rvSchedule.addItemDecoration(ScheduleBgDecoration(requireContext(), false))
        binding.rvTarget.adapter = targetAdapter
        binding.rvTarget.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initClick() {
        super.initClick()
        binding.flRepeat.setOnClickListener {
            Tracker.onClick(it)
            val item = getFocusItem() ?: return@setOnClickListener
            DialogUtils.showRepeatPop(it, item.targetId, item.parentId, item.targetCompletedAt)
        }
        // A repeat instance without a row of its own (targetId 0) gets one for its day; a row keeps
        // its completedAt both ways, as that is its day.
        binding.ivComplete.setOnClickListener {
            Tracker.onClick(it)
            val item = getFocusItem() ?: return@setOnClickListener
            lifecycleScope.launch {
                if (item.targetId == 0) AppDatabase.db.targetDao().updateRepeatTargetStatus(item)
                else TopicService.isCompleted(arrayOf(TargetIsCompleted(item.targetId, if (item.targetIsCompleted == 0) 1 else 0, item.targetCompletedAt)))
            }
        }
        // Only the target's day loses it: a row is flagged deleted, an instance is hidden there.
        binding.ivDelete.setOnClickListener {
            Tracker.onClick(it)
            val item = getFocusItem() ?: return@setOnClickListener
            lifecycleScope.launch {
                if (item.targetId == 0) AppDatabase.db.targetDao().insert(FakeInsert(parentId = item.parentId, completedAt = item.targetCompletedAt))
                else AppDatabase.db.targetDao().delete(FakeDelete(item.targetId))
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        scheduleAdapter.getTime = { pos -> weekTimes[pos] }
        scheduleAdapter.getTimeStr = { pos -> weekStr[pos] }
        scheduleAdapter.onFocusChange = { onFocusItemChange() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentDay.collect { updateLeftViewTree(it) }
        }
        repeat(7) { index ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.daysFlow[index].collect { list ->
                    scheduleAdapter.update(index, list.sortedBy { it.targetId })
                    // Rows for the new list are bound before the focused field is read.
                    binding.rvSchedule.doOnNextLayout { onFocusItemChange() }
                }
            }
        }
        AppDatabase.db.targetTopicDao().getAll().observe(viewLifecycleOwner) { topics ->
            viewModel.topics = topics
            topics.firstOrNull()?.let { viewModel.selectTopicId.value = it.targetTopicId }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectTopic.collect {
                binding.tvTargetTitle.text = it?.name
                targetAdapter.targetTopic = it
                targetAdapter.notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.target.collect { targetAdapter.replaceData(it ?: listOf()) }
        }
    }

    private fun updateLeftViewTree(calendar: Calendar) {
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = calendar.timeInMillis
        calendar2.firstDayOfWeek = Calendar.MONDAY
        repeat(7) {
            calendar2[Calendar.DAY_OF_WEEK] = Constant.weekPos[it]
            weekTimes[it] = TimeUtils.getCurrentUtc(calendar2.time)
            weekStr[it] = String.format("%s/%1d", TimeUtils.getDayOfWeekStr(calendar2.get(Calendar.DAY_OF_WEEK)), calendar2.get(Calendar.DAY_OF_MONTH))
        }
        scheduleAdapter.notifyDataSetChanged()
    }

    /**
     * The schedule of the focused target field, or null when no target field has focus.
     */
    private fun getFocusItem(): ScheduleWithTopic? =
        binding.root.findFocus()?.getTag(R.id.target) as? ScheduleWithTopic

    private fun onFocusItemChange() {
        binding.llScheduleBottomBar.isVisible = getFocusItem() != null
    }
}

/*
 * Each entry of colors gets one swatch tinted with that colour, and a tap on a swatch goes through
 * choose, which records the colour and shows only that swatch's tick. Complete rejects an empty
 * name with a toast. Otherwise it inserts a TargetTopic in lifecycleScope and closes the sheet
 * only after the insert returns.
 */
package com.first.goalday.mainmodule.plan

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.basemodule.utils.TextUtils
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.databinding.FragmentPlanAddBinding
import com.first.goalday.databinding.WidgetPlanAddColorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The targets tab's add sheet: a new topic's name, its colour (the first at the start) and whether
 * the schedule shows its targets; complete stores the topic and closes the sheet.
 */
class PlanAddBottomDialog : BottomSheetDialogFragment() {

    companion object {
        // Stored as the app stores colours, "RRGGBB".
        private val colors = arrayOf("F1A5B6", "F8D58A", "BBD1AD", "9EAADB", "334F46")
    }

    /**
     * Read by complete when the topic is stored, so it always holds the colour whose tick is
     * showing.
     */
    private var color = colors[0]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPlanAddBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPlanAddBinding.bind(view)
        // Each inflate attaches its swatch to llColor, so the swatches appear in colors order and
        // items[i] pairs with colors[i].
        val items = colors.map { WidgetPlanAddColorBinding.inflate(layoutInflater, binding.llColor, true) }
        // Keeps the field and the ticks in step: choose(2) sets color to colors[2] and shows only
        // the third swatch's ivSelect.
        val choose = { index: Int ->
            color = colors[index]
            items.forEachIndexed { i, item -> item.ivSelect.isVisible = i == index }
        }
        items.forEachIndexed { index, item ->
            item.root.backgroundTintList = ColorStateList.valueOf(ColorUtils.parse(colors[index]))
            item.root.setOnClickListener {
                Tracker.onClick(it)
                choose(index)
            }
        }
        // color already holds colors[0]; this call shows the matching tick.
        choose(0)
        binding.tvCancel.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        binding.tvComplete.setOnClickListener {
            Tracker.onClick(it)
            val name = binding.etTitle.text.toString()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入主题名称")
                return@setOnClickListener
            }
            // The checkbox is stored as 1 when checked and 0 otherwise.
            val link = if (binding.cbSchedule.isChecked) 1 else 0
            lifecycleScope.launch {
                // dismiss waits for the insert, so an insert that throws leaves the sheet open.
                AppDatabase.db.targetTopicDao().insert(TargetTopic(0, name, color, link, 0, TimeUtils.getCurrentUtc()))
                dismiss()
            }
        }
    }
}

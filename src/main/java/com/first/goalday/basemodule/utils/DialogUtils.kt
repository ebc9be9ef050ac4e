/*
 * Builds the app's shared dialogs and the repeat-frequency popup. The confirm and list dialogs
 * wrap AlertDialog.Builder and log every button or item click with Tracker before running the
 * caller's callback. showRepeatPop shows a five-row popup whose labels come from the repeatStart
 * date and marks the row stored in the frequency table. Tapping a row highlights it through
 * ivSelect and hands off to selectItem. For a target without a parent, selectItem rewrites its
 * frequency row; for a child of a repeating parent, it first asks the user whether to change only
 * this entry or all later ones.
 */
package com.first.goalday.basemodule.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.R
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.RecordFrequency
import com.first.goalday.basemodule.ktx.dp
import com.first.goalday.databinding.PopRepeatBinding
import com.first.goalday.targetmoudle.dialog.GuideTipDialog

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DialogUtils {
    /**
     * Shows the dialog before returning it, so callers get a dialog that is already visible. Both
     * callbacks default to no-ops; the platform dismisses the dialog after either button runs.
     */
    fun confirm(
        context: Context,
        title: String?,
        message: CharSequence,
        positiveText: String,
        negativeText: String,
        positiveClickListener: () -> Unit = {},
        negativeClickListener: () -> Unit = {}
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                positiveText
            ) { dialogInterface, which ->
                Tracker.onClick(dialogInterface, which)
                positiveClickListener()
            }
            .setNegativeButton(negativeText) { dialogInterface, which ->
                Tracker.onClick(dialogInterface, which)
                negativeClickListener()
            }
            .create()
        dialog.show()
        return dialog
    }

    /**
     * Builds the title only when one is given, so a null title gives a dialog with no title bar.
     * The negative button only logs the click and then closes the dialog.
     */
    fun showListDialog(context: Context, title: String? = null, items: Array<CharSequence>, onItemClick: (index: Int) -> Unit) {
        val dialog = AlertDialog.Builder(context).also {
            if (title != null) {
                it.setTitle(title)
            }
        }.setItems(items) { dialogInterface, index ->
                Tracker.onClick(dialogInterface, index)
                onItemClick(index)
        }
            .setNegativeButton("取消") { dialogInterface, which ->
                Tracker.onClick(dialogInterface, which)
            }
            .create()
        dialog.show()
    }

    fun showGuideTip(fm: FragmentManager, tip: String) {
        // Shows the dialog under the fixed fragment tag "tip".
        GuideTipDialog.newInstance(tip).show(fm, "tip")
    }

    fun showRepeatPop(v: View, targetId: Int, parentId: Int, repeatStart: String?) {
        // Without a start date there is nothing to label the rows with, so no popup is shown.
        if(repeatStart == null) return
        val oldCalendar = Calendar.getInstance()
        // If the date does not parse as yyyy-MM-dd, the calendar keeps the current time and the
        // labels show today's weekday and date.
        oldCalendar.timeInMillis = TimeUtils.convertToTime(repeatStart, "yyyy-MM-dd") ?: oldCalendar.timeInMillis

        val newPop = PopupWindow()
        // This one Main-dispatcher scope runs both the initial database read and every row's
        // selectItem call, so their view updates happen on the UI thread.
        val scope = CoroutineScope(Dispatchers.Main)
        val binding = PopRepeatBinding.inflate(LayoutInflater.from(v.context))
        newPop.contentView = (binding.root)
        // Five rows of 44dp plus 16dp padding above and below give 5×44+32 = 252dp; the width is
        // 32+150 = 182dp.
        newPop.height = 5.dp * 44 + 16.dp * 2
        newPop.width = 16.dp * 2 + 150.dp
        newPop.isOutsideTouchable = true
        val day = oldCalendar[Calendar.DAY_OF_WEEK]

        // Each row's index in these arrays matches the selectIndex passed to selectItem and the
        // stored repeatType, from 0 to 4.
        val ivList = arrayOf(binding.ivSelect1, binding.ivSelect2, binding.ivSelect3, binding.ivSelect4, binding.ivSelect5)
        val tvList = arrayOf(binding.tvTitle1, binding.tvTitle2, binding.tvTitle3, binding.tvTitle4, binding.tvTitle5)

        binding.tvTitle1.text = "每天"
        SpanUtils.with(binding.tvTitle2).append("每周").append("(" + TimeUtils.getDayOfWeekStr(day) + ")").setForegroundColor(ColorUtils.getColor(R.color.color_36000000)).create()
        SpanUtils.with(binding.tvTitle3).append("每月").append("(${oldCalendar[Calendar.DAY_OF_MONTH]}日)").setForegroundColor(ColorUtils.getColor(R.color.color_36000000)).create()
        // Calendar.MONTH counts from zero, so +1 gives the usual month number shown in the label.
        SpanUtils.with(binding.tvTitle4).append("每年").append("(${oldCalendar[Calendar.MONTH] + 1}月${oldCalendar[Calendar.DAY_OF_MONTH]}日)").setForegroundColor(ColorUtils.getColor(R.color.color_36000000)).create()
        binding.tvTitle5.text = "不重复"

        binding.llMode1.setOnClickListener {
            Tracker.onClick(it)
            ivSelect(ivList, tvList, 0)
            scope.launch {
                selectItem(newPop, v, targetId, parentId, 0, repeatStart)
            }
        }
        binding.llMode2.setOnClickListener {
            Tracker.onClick(it)
            ivSelect(ivList, tvList, 1)
            scope.launch {
                selectItem(newPop, v, targetId, parentId, 1, repeatStart)
            }
        }
        binding.llMode3.setOnClickListener {
            Tracker.onClick(it)
            ivSelect(ivList, tvList, 2)
            scope.launch {
                selectItem(newPop, v, targetId, parentId, 2, repeatStart)
            }
        }
        binding.llMode4.setOnClickListener {
            Tracker.onClick(it)
            ivSelect(ivList, tvList, 3)
            scope.launch {
                selectItem(newPop, v, targetId, parentId, 3, repeatStart)
            }
        }
        binding.llMode5.setOnClickListener {
            Tracker.onClick(it)
            ivSelect(ivList, tvList, 4)
            scope.launch {
                selectItem(newPop, v, targetId, parentId, 4, repeatStart)
            }
        }

        // The popup appears before the stored frequency loads, so the highlight is filled in only
        // when the coroutine below finishes.
        newPop.showAsDropDown(v, 0.dp,0.dp, Gravity.TOP)
        scope.launch {
            val repeat =
                AppDatabase.db.recordFrequencyDao().loadById(if (targetId==0) parentId else targetId)
            // With no stored row, index 4, the last row, is marked.
            val selectIndex = repeat?.repeatType ?: 4
            ivSelect(ivList, tvList, selectIndex)
        }
    }

    /**
     * An index outside 0..4 matches no row, which leaves every icon hidden and every title in the
     * plain typeface.
     */
    private fun ivSelect(ivList: Array<ImageView>, tvList: Array<TextView>, index: Int) {
        ivList.forEachIndexed { ivIndex, imageView ->
            if(index == ivIndex) imageView.visibility = View.VISIBLE else imageView.visibility = View.INVISIBLE
        }
        tvList.forEachIndexed { tvIndex, textView ->
            if(index == tvIndex) {
                textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                textView.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Stores the chosen repeat type and closes the popup. The branch taken depends on whether the
     * entry has a parent.
     */
    private suspend fun selectItem(
        pop: PopupWindow, view: View, targetId: Int, parentId: Int, selectIndex: Int, repeatStart: String
    ) {
        //targetId的频率发生改变，只改变当前
        if (parentId == 0) {
            // Deleting the old row before inserting the new one leaves one frequency row for this
            // target, not one per change.
            AppDatabase.db.recordFrequencyDao().let { recordFrequencyDao ->
                recordFrequencyDao.loadById(targetId)
                    ?.let { recordFrequencyDao.delete(it) }
                recordFrequencyDao.insert(RecordFrequency(0, targetId, repeatStart, null,selectIndex))
            }
            KeyboardUtils.hideSoftInput(view)
            pop.dismiss()
        } else {
            // Passes the chosen index to the DAO as the repeat type, using the same 0..4 scale
            // that the row arrays use.
            val parent = AppDatabase.db.targetDao().loadById(parentId)
            val items = arrayOf("仅此日程", "更改所有未来日程的时间")
            // Cancelling this list closes only the list dialog; the popup stays open because it is
            // dismissed only inside the item callback.
            DialogUtils.showListDialog(view.context, "你正在更改重复日程，请确认范围：",
                items.map { TextUtils.setColor(it, ColorUtils.getColor(R.color.alert)) }.toTypedArray()) {
                val select = items[it]
                // Both choices call changeRepeatType with the same arguments; the last flag is
                // true for the first item and false for the second.
                when(select) {
                    "仅此日程" -> {
                        // The update runs on a new Default-dispatcher scope and is not awaited, so
                        // the popup closes before the write completes.
                        CoroutineScope(Dispatchers.Default).launch {
                            AppDatabase.db.targetDao()
                                .changeRepeatType(targetId, parentId, selectIndex, repeatStart, true)
                        }
                    }
                    "更改所有未来日程的时间" -> {
                        CoroutineScope(Dispatchers.Default).launch {
                            AppDatabase.db.targetDao()
                                .changeRepeatType(targetId, parentId, selectIndex, repeatStart, false)
                        }
                    }
                }
                // Runs after either choice, since any tapped item matches one of the two branches.
                KeyboardUtils.hideSoftInput(view)
                pop.dismiss()
            }
        }
    }
}

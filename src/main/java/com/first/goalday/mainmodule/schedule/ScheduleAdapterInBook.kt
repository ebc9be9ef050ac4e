/*
 * Shows a week of schedule targets as seven rows, positions 0 to 6, each with two day labels and
 * six text fields. The init block seeds seven empty models, and callers later swap in target lists
 * through either update overload. onCover fills a row's fields from its targets and records those
 * fields in editMap under the row position. The caller-set lambdas supply the day label text and
 * react when any field gains or loses focus. Diffing matches rows by pos and compares their
 * targets element by element, and the stable ids also come from pos.
 */
package com.first.goalday.mainmodule.schedule

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.R
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.basemodule.widget.textview.ContentTextView
import com.first.goalday.databinding.ItemScheduleItemInBookBinding
import com.first.goalday.mainmodule.schedule.model.ScheduleModel

class ScheduleAdapterInBook :
    BaseAdapter<ScheduleModel>(R.layout.item_schedule_item_in_book) {
    var insertId: Int = 0
    var onFocusChange: () -> Unit = {}
    var getTime: (Int) -> String = { "" }
    var getTimeStr: (Int) -> String = { "" }
    /**
     * Maps a bound position to that row's six fields; each bind replaces the entry for its
     * position.
     */
    var editMap = HashMap<Int, Array<ContentTextView>>()

    init {
        // Seven rows with no targets, so each update overload always has seven rows to map over.
        val base = Array(7) {
            ScheduleModel(it, emptyList())
        }
        replaceData(base.toList())
        setHasStableIds(true)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Each of the seven day rows takes an equal share of the parent's height
        holder.itemView.layoutParams = ViewGroup.LayoutParams(parent.width, parent.height / 7)
        ItemScheduleItemInBookBinding.bind(holder.itemView).apply {
            arrayOf(etTarget1, etTarget2, etTarget3, etTarget4, etTarget5, etTarget6).forEach {
                it.setIsInBook(true)
                it.setOnFocusChangeListener { v, hasFocus ->
                    Tracker.onFocusChange(v, hasFocus)
                    onFocusChange()
                }
            }
        }
        return holder
    }

    /**
     * Binds one row, hiding any field that has no target at its index.
     */
    override fun onCover(holder: ViewHolder, pos: Int, item: ScheduleModel) {
        val binding = ItemScheduleItemInBookBinding.bind(holder.itemView)
        val editArray = arrayOf(
            binding.etTarget1,
            binding.etTarget2,
            binding.etTarget3,
            binding.etTarget4,
            binding.etTarget5,
            binding.etTarget6
        )

        editMap[pos] = editArray

        // Text views get the color as text color, other views get it as background.
        fun setTextAndBgColor(color: Int) {
            listOf(
                binding.tvDay1, binding.tvDay2
            ).forEach {
                if (it is TextView) it.setTextColor(color)
                else it.setBackgroundColor(color)
            }
        }

        // The weight-based Typeface.create and this color are applied only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvDay1.typeface =
                Typeface.create(binding.tvDay1.typeface, 400, false)
            binding.tvDay2.typeface =
                Typeface.create(binding.tvDay2.typeface, 400, false)
            setTextAndBgColor(ContextCompat.getColor(holder.itemView.context, R.color.color_tab_divider))
        }

        // getTimeStr must return text with a "/", or time[1] throws; for example "12/05" puts "05"
        // in tvDay1 and "12" in tvDay2.
        val time = getTimeStr(pos).split("/")
        binding.tvDay1.text = time[1]
        binding.tvDay2.text = time[0]



        var posEdit = 0
        for (sub in editArray) {
            // INVISIBLE rather than GONE, so empty fields still take up their place in the row.
            sub.visibility = if (item.targets.getOrNull(posEdit) != null) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            sub.setTag(R.id.target, item.targets.getOrNull(posEdit))
            // The text is assigned only when it differs, so an unchanged field keeps its current
            // text object.
            if (sub.text.toString() != item.targets.getOrNull(posEdit)?.targetName) {
                sub.text = item.targets.getOrNull(posEdit)?.targetName
            }
            sub.setTextColor(
                ColorUtils.parse(
                    (
                            if ((item.targets.getOrNull(posEdit)?.targetTopicId != null) && (item.targets.getOrNull(
                                    posEdit
                                )?.targetTopicId != 0)
                            ) {
                                item.targets.getOrNull(posEdit)?.targetTopicColor
                            } else {
                                item.targets.getOrNull(posEdit)?.targetColor
                            }) ?: "FF333333"
                )
            )
            // A non-null, non-zero completion flag strikes the text through.
            if (item.targets.getOrNull(posEdit)?.targetIsCompleted != null && item.targets.getOrNull(
                    posEdit
                )?.targetIsCompleted != 0
            ) {
                sub.paintFlags = sub.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                // The flags are reset to anti-alias only, so a reused view loses any earlier
                // strike-through.
                sub.paintFlags = Paint.ANTI_ALIAS_FLAG
            }
            posEdit++
        }
    }

    fun update(index: Int, targets: List<ScheduleWithTopic>) {
        // Only the row at index gets new targets; the others are copied over unchanged.
        replaceData(data.mapIndexed { i, t -> if (i == index) t.copy(targets = targets) else t })
    }

    fun update(targets: Array<List<ScheduleWithTopic>>) {
        // targets needs an entry for every row, seven after init, or targets[i] throws.
        replaceData(data.mapIndexed { i, t -> t.copy(targets = targets[i]) })
    }

    override fun areItemsTheSame(o1: ScheduleModel, o2: ScheduleModel): Boolean {
        return o1.pos == o2.pos
    }

    /**
     * Lists of different length differ at once; otherwise the first pair that is not equal is
     * logged and ends the check.
     */
    override fun areContentsTheSame(o1: ScheduleModel, o2: ScheduleModel): Boolean {
        if (o1.targets.size != o2.targets.size) return false
        for (i in 0 until o1.targets.size) {
            val first = o1.targets[i]
            val second = o2.targets[i]
            if (first != second) {
                LogUtils.dTag(
                    "debugtag",
                    "after:" + first.targetName + "," + second.targetName,
                    first.hashCode(),
                    second.hashCode()
                )
                return false
            }
        }
        return true
    }

    override fun getItemId(position: Int): Long {
        // The id is the row's pos, which matches the identity used by areItemsTheSame.
        return data[position].pos.toLong()
    }
}

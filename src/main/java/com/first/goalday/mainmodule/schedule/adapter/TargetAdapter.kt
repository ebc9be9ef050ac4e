/*
 * Binds target rows: it shows each target's name, greys the name when the target is completed, and
 * tints a dot with the target's or the topic's color. A long press starts an in-app drag whose
 * ClipData carries an Intent with the target id, a topic id and a duplicate flag. When the current
 * topic has linkToSchedule 0, the drag sends topic id 0 with duplicate 1 and the dot is shown
 * unselected.
 */
package com.first.goalday.mainmodule.schedule.adapter

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.Intent
import android.content.res.ColorStateList
import com.first.goalday.R
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetTopic
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.databinding.ItemScheduleTargetBinding

class TargetAdapter : BaseAdapter<TargetEntity>(R.layout.item_schedule_target) {

    /**
     * Read at bind time and again at drag start; changing it does not rebind rows already shown.
     */
    var targetTopic: TargetTopic? = null

    /**
     * Rows count as the same entry when their ids match, whatever their other fields.
     */
    override fun areItemsTheSame(o1: TargetEntity, o2: TargetEntity) = o1.id == o2.id

    override fun onCover(holder: ViewHolder, position: Int, item: TargetEntity) = with(holder) {
        val binding = ItemScheduleTargetBinding.bind(itemView)
        binding.tvContent.setText(item.name)
        // Greys the name only when both conditions hold; isCompleted 1 with a null completedAt
        // stays black.
        if (item.isCompleted != 0 && item.completedAt != null) {
            binding.tvContent.setTextColor(ColorUtils.getColor(R.color.color_36000000))
        } else {
            binding.tvContent.setTextColor(ColorUtils.getColor(R.color.black))
        }

        val targetTopic = this@TargetAdapter.targetTopic

        // The target's own color takes precedence; the topic's color is only the fallback.
        val colorStr = item.color ?: targetTopic?.color

        val color = ColorUtils.parse(colorStr)
        binding.vDot.backgroundTintList = ColorStateList.valueOf(color)
        // The dot is selected unless a topic is set with linkToSchedule 0; with no topic it is
        // selected.
        binding.vDot.isSelected = !(targetTopic != null && targetTopic.linkToSchedule == 0)

        binding.root.setOnLongClickListener {
            // The topic is read again when the drag starts
            val currentTopic = this@TargetAdapter.targetTopic
            val id = item.id
            val intent = Intent()
            intent.putExtra("id", id)
            intent.putExtra(
                "targetTopicId",
                if (currentTopic != null && currentTopic.linkToSchedule == 0) {
                    0
                } else {
                    item.targetTopicId
                }
            )
            intent.putExtra(
                "duplicate",
                if (currentTopic != null && currentTopic.linkToSchedule == 0) {
                    1
                } else {
                    0
                }
            )
            val data = ClipData(
                item.name,
                arrayOf(MIMETYPE_TEXT_PLAIN),
                ClipData.Item(intent)
            )
            val myShadow = TargetDragShadowBuilder(it)
            // No local state is passed, and flag 0 keeps the drag within this app's windows.
            it.startDragAndDrop(
                data,
                myShadow,
                null,
                0
            )
            // Returning true consumes the long press.
            true
        }
    }

}

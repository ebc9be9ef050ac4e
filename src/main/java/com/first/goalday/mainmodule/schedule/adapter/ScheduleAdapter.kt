/*
 * Shows a week as seven fixed rows, one per day index 0 to 6, each holding up to six editable
 * target fields. New data arrives through update(), which swaps in fresh ScheduleModel copies.
 * onCover then ties each field to its ScheduleWithTopic through the R.id.target tag, and the text
 * watchers added once in onCreateViewHolder read that tag to save renames to the database. A click
 * on a row inserts an empty target, a long press starts a drag carrying the target's fields in an
 * Intent, and a drop on another row moves the target to that row's day. The host must set getTime
 * and getTimeStr, because both default to returning empty strings.
 */
package com.first.goalday.mainmodule.schedule.adapter

import android.content.ClipData
import android.content.ClipDescription
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.draganddrop.DropHelper
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.first.goalday.R
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.SpUtils
import com.first.goalday.basemodule.datastore.db.RecordFrequency
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetName
import com.first.goalday.basemodule.datastore.db.TargetSchedule
import com.first.goalday.basemodule.ktx.dp
import com.first.goalday.basemodule.utils.AnalysisUtils
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.basemodule.utils.DialogUtils
import com.first.goalday.basemodule.utils.TextUtils
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.databinding.ItemScheduleItemBinding
import com.first.goalday.mainmodule.schedule.model.ScheduleModel
import com.first.goalday.usermodule.VipCenterBottomDialog
import com.first.goalday.usermodule.utils.VipUtils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleAdapter : BaseAdapter<ScheduleModel>(R.layout.item_schedule_item) {

    /**
     * Called when any target field gains or loses focus.
     */
    var onFocusChange: () -> Unit = {}
    /**
     * Maps a row position to that day's time string. The part before "T" is used for the today
     * check, and the whole string is used as completedAt for inserts and drops.
     */
    var getTime: (Int) -> String = { "" }
    /**
     * Maps a row position to a label string that onCover splits on "/".
     */
    var getTimeStr: (Int) -> String = { "" }
    /**
     * Holds the id of the last empty target inserted by a click. The first bind that meets a field
     * carrying this id opens the keyboard on it and resets the value to 0, so this happens only
     * once per insert.
     */
    var insertId: Int = 0

    /**
     * Maps each row position to its six fields and is refreshed on every bind. Because holders are
     * recycled, each entry reflects the last bind of that position.
     */
    var editMap = HashMap<Int, Array<EditText>>()
    init {
        // Seeds seven empty rows with pos 0 to 6, so the row count is fixed from the start.
        replaceData((0..6).map {
            ScheduleModel(it, listOf())
        })
        // The ids come from getItemId, which returns each model's pos.
        setHasStableIds(true)
    }
    /**
     * A row is identified only by its day index.
     */
    override fun areItemsTheSame(o1: ScheduleModel, o2: ScheduleModel): Boolean {
        return o1.pos == o2.pos
    }

    /**
     * Targets are compared in order with equals. The same two targets in swapped order count as
     * changed, and so does any difference in length.
     */
    override fun areContentsTheSame(o1: ScheduleModel, o2: ScheduleModel): Boolean {
        if (o1.targets.size != o2.targets.size)
            return false
        (0 until o1.targets.size).forEach {
            val left = o1.targets[it]
            val right = o2.targets[it]
            if (left != right){
                LogUtils.dTag("arakawa", "after:"+left.targetName+","+right.targetName,left.hashCode(),right.hashCode())
                return false
            }

        }
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<ScheduleModel>.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Each row gets the parent's width and one seventh of its height by integer division. For
        // example, a 700px-tall parent gives 100px rows.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(parent.width, parent.height/7)
        val binding = ItemScheduleItemBinding.bind(holder.itemView)
        val targetList = arrayOf(
            binding.etTarget1, binding.etTarget2, binding.etTarget3, binding.etTarget4, binding.etTarget5, binding.etTarget6
        )
        // These listeners are attached once per holder, not on every bind. They find the current
        // target through the tag, so a recycled holder always writes to the target it was last
        // bound to.
        targetList.forEach { edit ->
            edit.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    // Fields with no target carry a null tag and are ignored. Text equal to the
                    // stored name, as after onCover sets it, causes no database write.
                    val scheduleWithTopic = edit.getTag(R.id.target) as ScheduleWithTopic?
                    if (scheduleWithTopic != null && scheduleWithTopic.targetName != text.toString()){
                        CoroutineScope(Dispatchers.Main).launch {
                            LogUtils.dTag("arakawa", "before:"+scheduleWithTopic.targetName,scheduleWithTopic.hashCode())
                            // A parentId of 0 means the target is not a repeat instance, so it
                            // renames its own row.
                            if (scheduleWithTopic.parentId == 0){
                                AppDatabase.db.targetDao().nameChange(TargetName(scheduleWithTopic.targetId, text.toString()))
                                return@launch
                            }
                            // A repeated schedule renames itself once it has its own name or is completed, otherwise its parent
                            val targetEntity =  AppDatabase.db.targetDao().loadById(scheduleWithTopic.targetId)
                            // For example, a completed instance with an empty name is renamed
                            // itself, while an uncompleted unnamed instance passes the new name to
                            // its parent.
                            if (targetEntity != null && (!TextUtils.isEmpty(targetEntity.name) || targetEntity.isCompleted != 0)) {
                                AppDatabase.db.targetDao().nameChange(TargetName(scheduleWithTopic.targetId, text.toString()))
                            } else {
                                AppDatabase.db.targetDao().nameChange(TargetName(scheduleWithTopic.parentId, text.toString()))
                            }

                        }
                    }
                }
            })
            // The callback fires for focus changes in either direction and ignores the view and
            // the state.
            edit.setOnFocusChangeListener { _, _ -> onFocusChange() }
        }
        return holder
    }
    override fun onCover(holder: ViewHolder, position: Int, item: ScheduleModel) {
        val binding = ItemScheduleItemBinding.bind(holder.itemView)
        val targetList = arrayOf<EditText>(
            binding.etTarget1,binding.etTarget2,binding.etTarget3,binding.etTarget4,binding.etTarget5,binding.etTarget6,

            )
        editMap[position] = targetList
        // Today means the date part before "T" of the current UTC time equals the date part of
        // this row's getTime value.
        val isToday = TimeUtils.getCurrentUtc(Calendar.getInstance().time).split("T").firstOrNull() ==
                getTime(position).split("T").firstOrNull()
        binding.vCur.visibility = if (isToday) View.VISIBLE else View.GONE
        val setColor = fun(color: Int){
            listOf<View>(binding.tvDay1,binding.tvDay2,binding.dividerLine).forEach { v ->
                if (v is TextView){
                    v.setTextColor(color)
                } else {
                    v.setBackgroundColor(color)
                }
            }
        }
        // Typeface.create with a numeric weight exists only from API 28. On older devices neither
        // the weight nor the highlight color is changed here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            if (isToday) {
                // Today is drawn at weight 600 and in the select color, applied by setColor to
                // both day labels and the divider. Other days use weight 400 and black.
                binding.tvDay1.typeface = Typeface.create(binding.tvDay1.typeface, 600, false)
                binding.tvDay2.typeface = Typeface.create(binding.tvDay2.typeface, 600, false)
                setColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_select_color))
            } else {
                binding.tvDay1.typeface = Typeface.create(binding.tvDay1.typeface, 400, false)
                binding.tvDay2.typeface = Typeface.create(binding.tvDay2.typeface, 400, false)
                setColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
            }
        }

        // The second "/"-separated part goes to tvDay1 and the first to tvDay2.
        val timeArray = getTimeStr(position).split("/")
        binding.tvDay1.text = timeArray[1]
        binding.tvDay2.text = timeArray[0]
        binding.root.setOnClickListener{
            // A click adds an empty target on this day. Non-VIP users can only do this while the
            // day has fewer than three targets, VIP users while it has fewer than six.
            if ((VipUtils.isVip && item.targets.size < 6) || item.targets.size < 3)
                coroutineScope.launch {
                    // Inserts an empty-named target dated to this row, then stores the last
                    // inserted id so the rebind that shows it can open the keyboard.
                    AppDatabase.db.targetDao().insert(TargetEntity(name = "", completedAt = getTime(position)))
                    insertId = AppDatabase.db.targetDao().queryLastId()
                }
        }
        // Field i shows targets[i]. Fields past the end of the list are INVISIBLE rather than
        // GONE, so they keep their space in the row.
        targetList.forEachIndexed { index, et ->
            val scheduleWithTopic = item.targets.getOrNull(index)
            et.visibility = if (scheduleWithTopic != null) View.VISIBLE else View.INVISIBLE
            // The tag must be set before setText. The watcher then compares against the new
            // target's name and skips the write; with the order reversed, the previously bound
            // target would be renamed.
            et.setTag(R.id.target, scheduleWithTopic)
            if (et.text.toString() != scheduleWithTopic?.targetName) {
                et.setText(scheduleWithTopic?.targetName ?: "")
            }

            // Targets with no topic (null or 0) use their own color, and others use their topic's
            // color. Both fall back to "FF333333" when the color is null.
            val color = if (scheduleWithTopic?.targetTopicId == null || scheduleWithTopic.targetTopicId == 0 ){
                scheduleWithTopic?.targetColor ?: "FF333333"
            } else {
                scheduleWithTopic.targetTopicColor ?: "FF333333"
            }

            et.setTextColor(ColorUtils.parse(color))
            // A completed target adds strike-through to the existing flags. Otherwise the flags
            // are reset to anti-alias only, which clears strike-through left on a recycled field.
            et.paintFlags = if (scheduleWithTopic != null && scheduleWithTopic.targetIsCompleted != 0){
                et.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                Paint.ANTI_ALIAS_FLAG
            }

            if (scheduleWithTopic != null && insertId == scheduleWithTopic.targetId && insertId != 0){
                KeyboardUtils.showSoftInput(et)
                insertId = 0
            }
            // A long press packs the target's id, topic, duplicate, parentId and completedAt into
            // Intent extras. The drop handler reads them back with 0 or null defaults.
            et.setOnLongClickListener {
                val id = scheduleWithTopic?.targetId
                val data = Intent().apply {
                    putExtra("id", id)
                    putExtra("targetTopicId", scheduleWithTopic?.targetTopicId)
                    putExtra("duplicate", scheduleWithTopic?.targetDuplicate)
                    putExtra("parentId", scheduleWithTopic?.parentId)
                    putExtra("completedAt", scheduleWithTopic?.targetCompletedAt)
                }

                val item = ClipData.Item(data)
                val dragData = ClipData(
                    scheduleWithTopic?.targetName, // 标签，代表剪贴板内容
                    arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), // MIME 类型
                    item
                )
                // The ClipData label is the target name. Flags 0 keep the drag inside this app,
                // and no local state is passed.
                it.startDragAndDrop(dragData, TargetDragShadowBuilder(it), null, 0)
                true
            }
        }

        // Dropping a dragged target onto this day moves it here
        DropHelper.configureView(
            ActivityUtils.getTopActivity(),
            binding.root,
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            DropHelper.Options.Builder()
                .setHighlightColor(ColorUtils.getColor(R.color.transparent))
                .setHighlightCornerRadiusPx(0.dp)
                .addInnerEditTexts(*targetList)
                .build(),
        ) { _, payload ->
            val data = payload.clip.getItemAt(0).intent ?: return@configureView null
            // Extras missing from the dragged Intent read as 0.
            val id = data.getIntExtra("id", 0)
            val parentId = data.getIntExtra("parentId", 0)
            val targetTopicId = data.getIntExtra("targetTopicId", 0)
            val completedAt = data.getStringExtra("completedAt")
            // This is the time of the row being dropped on, which becomes the target's new date.
            val time = getTime(position)
            val duplicate = data.getIntExtra("duplicate", 0)
            CoroutineScope(Dispatchers.Main).launch {
                // The limits apply to the destination day's current count. A non-VIP user at 3 or
                // more gets a dialog offering the VIP center, and a VIP user at 6 or more gets a
                // toast. A target dropped back on its own day is counted too.
                if (!VipUtils.isVip && item.targets.size >= 3){
                    DialogUtils.confirm(
                        holder.itemView.context,
                        "注意",
                        "免费用户每日仅能添加3项事件",
                        "升级至6项",
                        "关闭",
                        {
                            val activity = holder.itemView.context
                            if (activity is FragmentActivity){
                                VipCenterBottomDialog.newInstance(0)
                                    .show(activity.supportFragmentManager, "vip_center")
                            }
                                          },
                        {

                        },

                    )
                    return@launch
                }

                if (VipUtils.isVip && item.targets.size >= 6){
                    ToastUtils.showShort("最多只能添加6项事件")
                    return@launch
                }

                // Both the dialog rows and the later comparison use these two string resources.
                val confirmItem =  arrayOf(
                    StringUtils.getString(R.string.only_this_schedule),
                    StringUtils.getString(R.string.change_time_all_future_schedules),
                )

                    // A repeat instance that has a completedAt asks for the scope of the change.
                    // Any other target is moved directly by scheduleChange below.
                    if (parentId != 0 && completedAt != null) {
                            DialogUtils.showListDialog(
                                holder.itemView.context,
                                "你正在更改重复日程，请确认范围：",
                                confirmItem.map {
                                    TextUtils.setColor(it, ColorUtils.getColor(R.color.alert))
                                }.toTypedArray()){
                                    val text = confirmItem[it]
                                    // The chosen index is mapped back to its label and matched
                                    // against the resource strings.
                                    if (text == StringUtils.getString(R.string.only_this_schedule)){
                                        CoroutineScope(Dispatchers.Default).launch {
                                            // "Only this" moves just this instance from its
                                            // original date to the drop date.
                                            AppDatabase.db.targetDao().changeRepeatTime(
                                                id,
                                                parentId,
                                                srcCompletedAt = completedAt,
                                                completedAt = time
                                            )
                                        }
                                    } else if (text == StringUtils.getString(R.string.change_time_all_future_schedules)){
                                        CoroutineScope(Dispatchers.Default).launch {
                                            // "All future" gets a new parent id from
                                            // changeRepeatTime. It then ends the old frequency
                                            // record at the original date and starts a new one on
                                            // the drop date, copying the old repeatType.
                                            val newParentId =
                                                AppDatabase.db.targetDao().changeRepeatTime(
                                                    id,
                                                    parentId,
                                                    srcCompletedAt = completedAt,
                                                    completedAt = time
                                                )
                                            AppDatabase.db.recordFrequencyDao().updateEndByTargetId(
                                                parentId,
                                                completedAt
                                            )
                                            val recordFrequency = AppDatabase.db.recordFrequencyDao().loadById(parentId)
                                            AppDatabase.db.recordFrequencyDao().insert(RecordFrequency(
                                                targetId = newParentId,
                                                repeatStart = time,
                                                repeatType = recordFrequency?.repeatType
                                            ))
                                        }
                                    }
                        }
                        // Returns right after showing the dialog, so the focus clearing below is
                        // not reached on this path. The chosen action runs later on the Default
                        // dispatcher.
                        return@launch
                    }

                    // Saves the new date together with the dragged topic and duplicate values.
                    AppDatabase.db.targetDao().scheduleChange(
                        TargetSchedule(
                            id,
                            time,
                            targetTopicId,
                            duplicate
                        )
                    )

                // Clears focus from whatever view has it in the top activity.
                val focusView = ActivityUtils.getTopActivity().currentFocus
                focusView?.clearFocus()
            }
            // The analytics event and the drag flag are recorded as soon as the drop arrives,
            // before the limit checks inside the coroutine run.
            AnalysisUtils.click("schedule_drag")
            SpUtils.setDraggedTarget()
            // Returning null tells DropHelper that all of the dropped content was consumed.
            null
        }
    }

    /**
     * Replaces only row index's targets and keeps the other rows as they are.
     */
    fun update(index: Int, targets: List<ScheduleWithTopic>) {
        replaceData(data.mapIndexed { currentIndex, model ->
            if (currentIndex == index) model.copy(
                targets = targets
            ) else model
        })
    }

    /**
     * Needs at least one list per existing row, since the lists are read by row index.
     */
    fun update(targets: Array<List<ScheduleWithTopic>>) {
        replaceData(data.mapIndexed { currentIndex, model ->
            model.copy(
                targets = targets[currentIndex]
            )
        })
    }

    /**
     * Returning pos keeps ids stable across data replacements.
     */
    override fun getItemId(position: Int): Long {
        return data[position].pos.toLong()
    }

    /**
     * Visits rows 0 to 6 in order and skips rows that have never been bound. Each field is passed
     * with its row and its tagged target, or null for an empty field.
     */
    fun eachWeekEdit(onNext: (et: EditText, position: Int, targetWithTopic: ScheduleWithTopic?) -> Unit) {
        val max = 7
        var i = 0
        while (i < max) {
            val etArray = editMap[i]
            if (etArray != null){
                etArray.forEach { et ->
                    val scheduleWithTopic = et.getTag(R.id.target) as ScheduleWithTopic?
                    onNext(et, i, scheduleWithTopic)
                }
            }
            i++
        }
    }

}

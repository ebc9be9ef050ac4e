/*
 * Shows targets as editable rows that can be renamed by typing, ticked complete, deleted by swipe,
 * split at the cursor with Next or Enter, or opened in the diary through their date. replaceData
 * stores the unfiltered list in preData, then filters, numbers and stamps the display flags onto
 * the rows it shows. updateStates changes those flags from system config and reruns replaceData on
 * copies of preData. Typed names go only into the in-memory entities and set isEdited; save later
 * writes them to the database and deletes rows left blank. cur_id names the row to focus, set by
 * focus changes, a split or setCurId, and onCover requests focus on that row when it is bound.
 */
package com.first.goalday.targetmoudle.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.first.goalday.R
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.SpUtils
import com.first.goalday.basemodule.datastore.db.SystemConfig
import com.first.goalday.basemodule.datastore.db.TargetEntity
import com.first.goalday.basemodule.datastore.db.TargetName
import com.first.goalday.basemodule.datastore.service.TopicService
import com.first.goalday.basemodule.router.Router
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.basemodule.utils.DialogUtils
import com.first.goalday.basemodule.utils.TextUtils
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.databinding.ItemTargetDetailBinding
import com.first.goalday.mainmodule.ConstantViewModel
import com.first.goalday.mainmodule.diary.DiaryActivity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TargetDetailAdapter :
    BaseAdapter<TargetEntity>(R.layout.item_target_detail) {

    /**
     * Id of the row that should take focus when bound; -1 means none has been chosen.
     */
    internal var cur_id = -1

    /**
     * Set when a typed name differs from the entity's name; save writes names only while it is
     * set, then clears it.
     */
    private var isEdited = false

    /**
     * Hex colour without '#', used for the check box when an entity has no colour of its own and
     * for the date badge of completed rows.
     */
    var color: String = "000000"
    /**
     * Picks the linked or unlinked box drawables in check.
     */
    private var isLink: Boolean = false

    init {
        // Ids come from the entity id, so RecyclerView can match row views to entities across
        // updates.
        setHasStableIds(true)
    }

    fun interface FocusItemChangeListener {
        fun onFocusItemChange()
    }

    /**
     * Notified when a row gains focus and when the focused row's text changes.
     */
    var focusItemChangeListener: FocusItemChangeListener? = null

    /**
     * Last list given to replaceData before filtering, so updateStates can rebuild the shown rows
     * after showCompleted changes.
     */
    private var preData: List<TargetEntity> = mutableListOf()

    override fun getItemId(position: Int): Long {
        return data[position].id.toLong()
    }

    override fun replaceData(newData: List<TargetEntity>) {
        preData = newData
        // Numbers follow the shown order: with showCompleted off and rows A (done), B, C, only B
        // and C stay and get no 1 and 2. The entities are numbered in place, so the objects in
        // newData change too.
        val results = if (showCompleted) newData else newData.filter { it.isCompleted == 0 }
        results.forEachIndexed { index, entity -> entity.no = index + 1 }
        // Rows carry the flags they are shown with, so that areContentsTheSame sees a later change of them.
        results.forEach { it.showNo = showNo; it.showTime = showTime }
        super.replaceData(results)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            ItemTargetDetailBinding.bind(itemView).apply {
                flDelete.setOnClickListener {
                    // A row already being removed has no position, and there is nothing to delete.
                    val entity = data.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    // The delete only touches the database; the row leaves the list when new data
                    // is given to replaceData.
                    coroutineScope.launch {
                        AppDatabase.db.targetDao().delete(entity)
                    }
                }
                tvContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Writes the text straight into the bound entity for save to use. The setText
                    // in onCover puts in the same name, so a rebind leaves isEdited unset.
                    override fun afterTextChanged(s: Editable?) {
                        val entity = data[bindingAdapterPosition]
                        val text = s.toString()
                        if (text != entity.name) {
                            isEdited = true
                            entity.name = text
                            // Only a change in the focused field notifies, not text set while
                            // binding an unfocused row.
                            if (tvContent.hasFocus()) focusItemChangeListener?.onFocusItemChange()
                        }
                    }
                })
                tvContent.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        focusItemChangeListener?.onFocusItemChange()
                        // A posted requestFocus can reach a row that has left the list (NO_POSITION).
                        data.getOrNull(bindingAdapterPosition)?.let { cur_id = it.id }
                    }
                }
                // Next or Enter splits the item at the cursor; the new item gets the focus
                tvContent.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        // The cursor is read now, before the launched coroutine runs.
                        val cursorPosition = tvContent.selectionStart
                        coroutineScope.launch {
                            // The id returned by split becomes cur_id, so that row takes the focus
                            // when it is next bound.
                            cur_id = AppDatabase.db.targetDao().split(
                                data[bindingAdapterPosition], tvContent.text.toString(), cursorPosition
                            )
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    override fun onCover(holder: ViewHolder, position: Int, item: TargetEntity) {
        ItemTargetDetailBinding.bind(holder.itemView).apply {
            // Swipe state is keyed by entity id, so it follows the entity across recycling, and
            // setOpenOnlyOne keeps at most one row open.
            viewBinderHelper.bind(root, item.id.toString())
            tvContent.setText(item.name)
            if (item.id == cur_id) {
                tvContent.apply {
                    post {
                        requestFocus()
                    }
                    if (TextUtils.isEmpty(item.name)) {
                        KeyboardUtils.showSoftInput(tvContent)
                    }
                }
            }
            if (cur_id == item.id) {
                tvContent.apply {
                    post {
                        requestFocus()
                    }
                }
            }
            tvContent.setTag(R.id.target, item)
            tvContent.setTag(R.id.position, position)
            // Completed rows get grey text, others black.
            val labelCompleteColor = if (item.isCompleted != 0) {
                "#646361".toColorInt()
            } else {
                "#000000".toColorInt()
            }
            tvContent.setTextColor(labelCompleteColor)

            // An entity's own colour takes precedence over the adapter colour.
            ivCheck.check(item.isCompleted != 0, item.color ?: color, isLink)
            if (showTime) {
                tvDate.setOnClickListener {
                    // Falls back to the current time when the conversion gives null.
                    val time = TimeUtils.convertToTime(item.completedAt) ?: System.currentTimeMillis()
                    // Sets the shared diary date and main page before the diary activity starts,
                    // and passes the same millis as the time extra.
                    ConstantViewModel.updateDiaryDate(Calendar.getInstance().apply {
                        timeInMillis = time
                    })
                    ConstantViewModel.currentMainPage.value = 0
                    (it.context as? Activity)?.apply {
                        Router.start(this, DiaryActivity::class.java) {
                            it.putExtra("time", time)
                        }
                    }
                    // Marks the jump as done, which stops the guide tip shown by the check click
                    // handler.
                    SpUtils.setJumpedDiary()
                }
                tvDate.isVisible = !item.completedAt.isNullOrBlank()
                tvDate.text =
                    TimeUtils.convertUtcToLocal(item.completedAt, pattern = "yyyy-MM-dd")
                // Completed rows tint the date with the adapter colour, others with grey 9E9E9E.
                tvDate.backgroundTintList = ColorStateList.valueOf(
                    "#${if (item.isCompleted != 0) color else "9E9E9E"}".toColorInt()
                )
            } else {
                tvDate.isVisible = false
            }
            flCheck.setOnClickListener {
                // The new state is the opposite of the bound one: 0 becomes 1, and any non-zero
                // value becomes 0.
                val isCompleted = if (item.isCompleted == 0) 1 else 0
                if (!SpUtils.isJumpedDiary()) {
                    flCheck.context.let {
                        DialogUtils.showGuideTip(
                            (it as FragmentActivity).supportFragmentManager,
                            "\u70b9\u51fb\u201d\u65f6\u95f4\u6233\u201d\u53ef\u4ee5\u8df3\u8f6c\u5230\u8fd9\u5929\u65e5\u8bb0\u3002"
                        )
                    }
                }
                // The write runs on Dispatchers.Default; the row shows the new state only after
                // fresh data is bound.
                coroutineScope.launch {
                    withContext(Dispatchers.Default) {
                        TopicService.isCompleted(
                            item.id, isCompleted
                        )
                    }
                }
            }
            if (showNo) {
                tvNo.isVisible = true
                // Passes the shown row count along with the row's number.
                tvNo.text = TextUtils.formatNumber(item.no, data.size)
            } else {
                tvNo.isVisible = false
            }
        }
    }

    /**
     * Both states tint the background with the same colour; only the drawables differ, and the
     * tick image is cleared when unchecked.
     */
    private fun ImageView.check(check: Boolean, color: String, isLink: Boolean) {
        isSelected = check
        if (check) {
            setImageResource(R.drawable.ic_box_select)
            if (isLink) {
                setBackgroundResource(R.drawable.ic_box_full)
            } else {
                setBackgroundResource(R.drawable.ic_box_full_unlink)
            }
            backgroundTintList = ColorStateList.valueOf(ColorUtils.parse("#$color"))
        } else {
            setImageDrawable(null)
            if (isLink) {
                setBackgroundResource(R.drawable.ic_box_empty)
            } else {
                setBackgroundResource(R.drawable.ic_box_empty_unlink)
            }
            backgroundTintList = ColorStateList.valueOf(ColorUtils.parse("#$color"))
        }
    }

    private var showTime = true
    private var showNo = true
    private var showCompleted = true
    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    /**
     * Blank rows are left out of the rename and deleted instead, and the delete is launched on
     * every call, even when nothing was edited.
     */
    fun save() {
        if (isEdited) {
            val targets = data.filter {
                !TextUtils.isEmpty(it.name)
            }.map {
                TargetName(it.id, it.name)
            }.toTypedArray()
            // Cleared before the launch, so a second call skips the rename unless new text was
            // typed in between.
            isEdited = false
            coroutineScope.launch {
                AppDatabase.db.targetDao().nameChange(*targets)
            }
        }
        coroutineScope.launch {
            AppDatabase.db.targetDao().delete(
                *data.filter { TextUtils.isEmpty(it.name) }.toTypedArray()
            )
        }
    }

    override fun areContentsTheSame(o1: TargetEntity, o2: TargetEntity): Boolean {
        // A row is redrawn when its number or flags change, for example when an earlier row is
        // filtered out, even if the entity is otherwise equal.
        return o1 == o2 && (o1.showTime == o2.showTime) && (o1.showNo == o2.showNo) && (o1.no == o2.no)
    }

    override fun areItemsTheSame(o1: TargetEntity, o2: TargetEntity): Boolean {
        return o1.id == o2.id
    }

    fun updateStates(systemConfigs: List<SystemConfig>?) {
        if (systemConfigs == null) return
        systemConfigs.forEach {
            // Only the last path segment of the option is matched. Any state other than "0" turns
            // the flag on, and unknown options are ignored.
            when (it.option.split("/").lastOrNull()) {
                "display_completed" -> {
                    showCompleted = it.state != "0"
                }
                "display_time_and_diary" -> {
                    showTime = it.state != "0"
                }
                "display_index" -> {
                    showNo = it.state != "0"
                }
            }
        }
        // An empty list changes no flag, so the rebuild is skipped.
        if (systemConfigs.isNotEmpty()) {
            // Copies are passed because replaceData stamps flags in place. Changing the old
            // entities would make the diff see no change.
            replaceData(preData.map { it.copy().apply { showNo = this@TargetDetailAdapter.showNo; showTime = this@TargetDetailAdapter.showTime } })
        }
    }

    fun setCurId(cur_id: Int) {
        // Takes effect when the row with this id is next bound.
        this.cur_id = cur_id
    }

    fun setIsLink(isLink: Boolean) {
        this.isLink = isLink
    }
}

package com.first.goalday.targetmoudle

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.first.goalday.R
import com.first.goalday.basemodule.BaseActivity
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.SystemConfig
import com.first.goalday.basemodule.datastore.db.TargetTopicWithTargetCount
import com.first.goalday.basemodule.datastore.service.SystemConfigService
import com.first.goalday.basemodule.datastore.service.TopicService
import com.first.goalday.basemodule.ktx.ActivityDataBindingDelegate
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.databinding.ActivityTargetDetailBinding
import com.first.goalday.databinding.ItemTargetAddBinding
import com.first.goalday.targetmoudle.adapter.TargetDetailAdapter
import kotlinx.coroutines.launch

/**
 * A topic's targets, the topic given as the extra EXTRA_TOPIC (a TargetTopicWithTargetCount):
 * names are saved when the screen pauses; the add row after them adds an empty one to type into;
 * the more button sets what the list shows; the bottom board acts on the target that has the focus.
 */
class TargetDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_TOPIC = "topic"
    }

    val binding by ActivityDataBindingDelegate(this, ActivityTargetDetailBinding::class.java)
    private val adapter = TargetDetailAdapter()
    private val targetDao get() = AppDatabase.db.targetDao()

    // The add row: a tap stores an empty target, which the adapter then focuses for typing.
    private val addAdapter = object : BaseAdapter<String>(R.layout.item_target_add) {
        init {
            setHasStableIds(true)
        }

        override fun getItemId(position: Int) = 0L

        override fun onCover(holder: ViewHolder, position: Int, item: String) {
            ItemTargetAddBinding.bind(holder.itemView).tvContent.text = item
        }
    }
    private lateinit var topic: TargetTopicWithTargetCount

    // The topic's keys of the options, in SystemConfigService's order.
    private val options by lazy { SystemConfigService.getTargetOptions(topic.targetTopicId.toString()) }

    override fun getLayoutId() = R.layout.activity_target_detail

    override fun initView() {
        super.initView()
        topic = IntentCompat.getParcelableExtra(intent, EXTRA_TOPIC, TargetTopicWithTargetCount::class.java)!!
        binding.toolbar.tvToolbarTitle.text = topic.targetTopicName
        binding.toolbar.vDot.backgroundTintList = ColorStateList.valueOf(ColorUtils.parse(topic.targetTopicColor))
        topic.targetTopicColor?.let { adapter.color = it.removePrefix("#") }
        adapter.setIsLink((topic.targetTopicLinkToSchedule ?: 0) != 0)
        binding.rvPlan.layoutManager = LinearLayoutManager(this)
        addAdapter.addItem("+ 添加目标")
        val config = ConcatAdapter.Config.Builder().setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS).build()
        binding.rvPlan.adapter = ConcatAdapter(config, adapter, addAdapter)
    }

    override fun initClick() {
        super.initClick()
        binding.toolbar.flMore.setOnClickListener { showOptions() }
        addAdapter.setOnItemClickListener(object : BaseAdapter.ItemClickListener<String> {
            override fun onItemClick(v: View?, position: Int, item: String) {
                val topicId = topic.targetTopicId ?: return
                // Names typed so far are stored first: the new list would otherwise rebind them empty.
                adapter.save()
                lifecycleScope.launch { adapter.setCurId(targetDao.insert(topicId, adapter.color)) }
            }
        })
        binding.ivComplete.setOnClickListener {
            val target = focusedTarget() ?: return@setOnClickListener
            lifecycleScope.launch { TopicService.isCompleted(target.id, if (target.isCompleted == 0) 1 else 0) }
        }
        binding.ivDelete.setOnClickListener {
            val target = focusedTarget() ?: return@setOnClickListener
            binding.clBottomBoard.isVisible = false
            lifecycleScope.launch { targetDao.delete(target) }
        }
        binding.ivTop.setOnClickListener {
            val target = focusedTarget() ?: return@setOnClickListener
            // v7's target has no top column and loadAllByIds lists by sort, highest first: topping
            // gives the target the topic's highest sort plus one.
            lifecycleScope.launch {
                targetDao.top(arrayOf(target.copy(sort = targetDao.queryMaxTop(target.targetTopicId).maxSort + 1)))
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        adapter.focusItemChangeListener = TargetDetailAdapter.FocusItemChangeListener {
            binding.clBottomBoard.isVisible = true
        }
        targetDao.loadAllByIds(topic.targetTopicId).observe(this) { adapter.replaceData(it.orEmpty()) }
        SystemConfigService.queryOptionsLiveData(*options).observe(this) { adapter.updateStates(it) }
    }

    override fun onPause() {
        super.onPause()
        adapter.save()
    }

    private fun focusedTarget() = adapter.data.firstOrNull { it.id == adapter.cur_id }

    /**
     * A multi-choice of R.array.target_detail_options; an option without a stored state is
     * checked, as the list shows everything until told otherwise.
     */
    private fun showOptions() {
        lifecycleScope.launch {
            val checked = BooleanArray(options.size) { true }
            SystemConfigService.queryOptions(options).forEach {
                val position = SystemConfigService.getPositionByOption(it.option)
                if (position >= 0) checked[position] = it.state != "0"
            }
            AlertDialog.Builder(this@TargetDetailActivity)
                .setMultiChoiceItems(R.array.target_detail_options, checked) { _, which, isChecked ->
                    val option = SystemConfigService.getTargetOption(topic.targetTopicId.toString(), which)
                    lifecycleScope.launch {
                        SystemConfigService.insert(arrayOf(SystemConfig(option, if (isChecked) "1" else "0")))
                    }
                }
                .setPositiveButton("确定", null)
                .show()
        }
    }
}

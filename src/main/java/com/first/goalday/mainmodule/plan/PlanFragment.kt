/*
 * The list comes from the DAO's getAll LiveData, observed with viewLifecycleOwner, and every
 * emission replaces the adapter's data. Deletes and adds only write to the database, and the list
 * refreshes through that observer. Rows are swipe layouts bound through one ViewBinderHelper keyed
 * by topic id. Click handlers are set once per view holder and look up their topic by position
 * when clicked.
 */
package com.first.goalday.mainmodule.plan

import android.app.Activity
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.first.goalday.R
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.BaseFragment
import com.first.goalday.basemodule.datastore.AppDatabase
import com.first.goalday.basemodule.datastore.db.TargetTopicWithTargetCount
import com.first.goalday.basemodule.ktx.FragmentDataBindingDelegate
import com.first.goalday.basemodule.router.Router
import com.first.goalday.basemodule.utils.ColorUtils
import com.first.goalday.databinding.FragmentPlanBinding
import com.first.goalday.databinding.ItemPlanItemBinding
import com.first.goalday.targetmoudle.TargetDetailActivity
import kotlinx.coroutines.launch

/**
 * The main page's targets tab: the topics with their counts; a tap opens a topic's targets, the
 * swipe reveals its delete; the add button opens the add sheet.
 */
class PlanFragment : BaseFragment(R.layout.fragment_plan) {

    val binding by FragmentDataBindingDelegate(this, FragmentPlanBinding::class.java)
    private val adapter = PlanAdapter()

    override fun initView() {
        super.initView()
        binding.rvPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlan.adapter = adapter
    }

    override fun initClick() {
        super.initClick()
        binding.ivAdd.setOnClickListener {
            Tracker.onClick(it)
            // The sheet lives in childFragmentManager; a topic it stores reaches this list through
            // the getAll observer, not through the sheet.
            PlanAddBottomDialog().show(childFragmentManager, "plan_add")
        }
    }

    override fun initEvent() {
        super.initEvent()
        AppDatabase.db.targetTopicDao().getAll().observe(viewLifecycleOwner) { adapter.replaceData(it) }
    }

    private class PlanAdapter : BaseAdapter<TargetTopicWithTargetCount>(R.layout.item_plan_item) {

        /**
         * With setOpenOnlyOne, swiping one row open closes any other open row.
         */
        private val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                ItemPlanItemBinding.bind(itemView).apply {
                    clContent.setOnClickListener {
                        // The position is read at click time, and getOrNull turns NO_POSITION (-1)
                        // or a row that is gone into null, so such a click is ignored.
                        val topic = data.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                        // The whole row goes as EXTRA_TOPIC, which TargetDetailActivity reads back
                        // as a TargetTopicWithTargetCount.
                        Router.start(it.context as Activity, TargetDetailActivity::class.java) { intent ->
                            intent.putExtra(TargetDetailActivity.EXTRA_TOPIC, topic)
                        }
                    }
                    // The topic goes with its targets.
                    flDelete.setOnClickListener {
                        val id = data.getOrNull(bindingAdapterPosition)?.targetTopicId ?: return@setOnClickListener
                        // The adapter's coroutineScope runs the delete, and the row disappears
                        // once getAll emits a list without it.
                        coroutineScope.launch { AppDatabase.db.targetTopicDao().delete(id) }
                    }
                }
            }
        }

        override fun onCover(holder: ViewHolder, position: Int, item: TargetTopicWithTargetCount) {
            ItemPlanItemBinding.bind(holder.itemView).apply {
                // Keying by id lets the helper keep each topic's open or closed swipe state when
                // its view is recycled.
                viewBinderHelper.bind(srlRoot, item.targetTopicId.toString())
                tvContent.text = item.targetTopicName
                vDot.backgroundTintList = ColorStateList.valueOf(ColorUtils.parse(item.targetTopicColor))
                // Null counts show as 0, so a topic with no targets reads "0/0".
                tvCount.text = "${item.completedTargetCount ?: 0}/${item.targetCount ?: 0}"
            }
        }

        /**
         * Rows match by topic id, so a renamed or recoloured topic counts as the same item.
         */
        override fun areItemsTheSame(o1: TargetTopicWithTargetCount, o2: TargetTopicWithTargetCount) =
            o1.targetTopicId == o2.targetTopicId
    }
}

/*
 * Builds a horizontal row with one tab view per TabInfo and can paint vertical divider bars
 * between the tabs. Each view comes from a provider, and the provider must be set before setTabs.
 * Each tab is sized from the layout mode: equal weighted shares, FIXED widths with optional
 * separate first and last widths, or wrap content. A click goes through selectTab, which stores
 * the selected index, notifies the listener and rebinds every view; onTabSelected does the same
 * for selections pushed from outside but skips the listener. After each layout the divider x
 * positions are recomputed, and they slide over 200 ms only when the latest selection came through
 * onTabSelected.
 */
package com.first.goalday.basemodule.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.bytedance.applog.tracker.Tracker
import com.first.goalday.basemodule.ktx.dp

class FlexibleTabContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var tabViewProvider: (() -> ITabView)? = null
    /**
     * Holds only provider results that are Views, in child order, so entry i matches child i and
     * tabList[i].
     */
    private val tabViews = mutableListOf<ITabView>()

    // 分割线相关
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Divider slides still running; they are cancelled and cleared on each recompute so an old
     * animation cannot overwrite a newer position.
     */
    private val dividerAnimators = mutableListOf<ValueAnimator>()
    private var layoutMode: FlexibleTabLayout.LayoutMode = FlexibleTabLayout.LayoutMode.MATCH_PARENT
    /**
     * The default has show = false, so no dividers are drawn until setTabs or updateDivider passes
     * attributes with show = true.
     */
    private var dividerAttr = DividerAttr.default()
    private val showDivider get() = dividerAttr.show
    private val dividerAttrWidth get() = dividerAttr.width
    private val dividerHeight get() = dividerAttr.height
    /**
     * One entry per gap, holding the right edge of the child before it, so n children give n - 1
     * entries.
     */
    private var dividerPositions = mutableListOf<Float>() // 存储分割线的位置

    init {
        dividerPaint.style = Paint.Style.FILL
    }

    // 选中状态
    private var selectedPosition = -1  // 选中位置
    /**
     * selectedPosition starts at -1, so no tab is bound as selected; setTabs does not reset it, so
     * the previous index stays highlighted when the tabs are rebuilt.
     */
    private var tabList = listOf<TabInfo>()
    private var onTabSelectedListener: ((Pair<Int, TabInfo>) -> Unit)? = null
    private val UPDATE_SOURCE_SELECT = "select"
    private val UPDATE_SOURCE_ON_TAB_SELECTED = "on_tab_selected"
    /**
     * Records whether the last selection came from selectTab or onTabSelected; animateDivider
     * reads it to choose between jumping and animating.
     */
    private var lastUpdateSource: String? = null
    private var disableAnimation = false

    data class DividerAttr(
        val width: Int, val color: Int, val show: Boolean, val height: Int
    ) {
        companion object {
            fun default(): DividerAttr {
                return DividerAttr(
                    width = 1.dp,
                    color = Color.BLACK,
                    show = false,
                    height = 14.dp
                )
            }
        }
    }

    fun setTabViewProvider(provider: () -> ITabView) {
        this.tabViewProvider = provider
    }

    fun setTabs(
        tabs: List<TabInfo>, mode: FlexibleTabLayout.LayoutMode, dividerAttr: DividerAttr?
    ) {
        // Calling setTabs before setTabViewProvider fails here instead of building an empty row.
        if (tabViewProvider == null) {
            throw IllegalStateException("TabViewProvider not set")
        }

        removeAllViews()
        tabViews.clear()
        this@FlexibleTabContainer.layoutMode = mode
        // A null dividerAttr keeps the current attributes, but the paint color is still refreshed
        // from them.
        if (dividerAttr != null) this@FlexibleTabContainer.dividerAttr = dividerAttr
        dividerPaint.color = this@FlexibleTabContainer.dividerAttr.color
        this@FlexibleTabContainer.tabList = tabs

        tabs.forEachIndexed { index, tabInfo ->
            tabViewProvider?.invoke()?.let {
                // Provider results that are not Views are skipped, so they get no child, no click
                // handling and no tabViews entry.
                if (it is View) {
                    it.bindData(index, tabInfo, index == selectedPosition)
                    it.setOnClickListener { clicked -> // 点击监听
                        Tracker.onClick(clicked)
                        selectTab(index, smoothScroll = true, tabInfo = tabInfo)
                    }

                    // 设置布局参数
                    val (width, paddingHorizontal) = if (mode == FlexibleTabLayout.LayoutMode.MATCH_PARENT) {
                        // Width 0 with weight 1 splits the row equally, and no padding is applied.
                        0 to null
                    } else if (mode is FlexibleTabLayout.LayoutMode.FIXED) {
                        // 首个用headWidth，末个用tailWidth，其余用width
                        val widthModel = mode.headWidth?.takeIf { index == 0 }
                            ?: mode.tailWidth?.takeIf { index == tabs.size - 1 }
                            ?: mode.width
                        // With three tabs, headWidth set and tailWidth null, tab 0 uses headWidth
                        // and tabs 1 and 2 use width. With a single tab, headWidth wins, and
                        // tailWidth is used only when headWidth is null. The chosen model's left
                        // and right paddings go along as a pair.
                        widthModel.width to (widthModel.paddingLeft to widthModel.paddingRight)
                    } else {
                        LayoutParams.WRAP_CONTENT to null //NOT FLEXIBLE,USING LinearLayout
                    }
                    val layoutParams =
                        LayoutParams(width, LayoutParams.MATCH_PARENT).apply {
                            weight = if (mode == FlexibleTabLayout.LayoutMode.MATCH_PARENT) 1f else 0f
                            gravity = Gravity.CENTER_VERTICAL
                            val paddingLeft = paddingHorizontal?.first
                            val paddingRight = paddingHorizontal?.second
                            // The padding goes on the tab view itself, not on the params, and only
                            // in FIXED mode, where both values exist.
                            if (paddingLeft != null && paddingRight != null) it.setPadding(
                                paddingLeft,
                                0,
                                paddingRight,
                                0
                            )
                        }
                    addView(it, layoutParams)
                    tabViews += it
                }
            }
        }

        requestLayout()
    }

    /**
     * 当数据变化但模式不变时调用
     */
    fun notifyDataSetChanged(newTabs: List<TabInfo>) {
        // newTabs must hold at least as many entries as there are tab views, or the index lookup
        // throws; the existing views are rebound in place, not recreated.
        tabList = newTabs
        tabViews.forEachIndexed { index, tabView ->
            tabView.bindData(index, newTabs[index], index == selectedPosition)
        }
    }

    /**
     * 模式变化时调用
     */
    fun updateLayoutMode(mode: FlexibleTabLayout.LayoutMode) {
        if (layoutMode == mode) return
        layoutMode = mode
        // Only width and weight are switched, so FIXED widths set by setTabs become WRAP_CONTENT
        // here and the paddings stay as they were.
        children.forEach { child ->
            child.layoutParams = (child.layoutParams as LayoutParams).apply {
                this.width = when (mode) {
                    FlexibleTabLayout.LayoutMode.MATCH_PARENT -> 0
                    else -> LayoutParams.WRAP_CONTENT
                }
                this.weight = when (mode) {
                    FlexibleTabLayout.LayoutMode.MATCH_PARENT -> 1f
                    else -> 0f
                }
            }
        }
        requestLayout()
    }

    // 接收选中事件
    fun onTabSelected(position: Int, tabInfo: TabInfo) {
        // Reselecting the current index is ignored; unlike selectTab, neither the action nor the
        // listener runs.
        if (position == selectedPosition) return
        lastUpdateSource = UPDATE_SOURCE_ON_TAB_SELECTED
        // A PureActionTabInfo with responseSelect false leaves the selected index and the views
        // untouched; any other tab becomes selected and all views are rebound.
        if (tabInfo !is PureActionTabInfo || tabInfo.responseSelect) selectedPosition = position
        if (tabInfo is PureActionTabInfo) {
            if (tabInfo.responseSelect) {
                tabViews.forEachIndexed { index, tabView ->
                    tabView.bindData(index, tabList[index], index == position)
                }
            }
        } else {//是正常的TabInfo，此处需要改变展现的位置
            tabViews.forEachIndexed { index, tabView ->
                tabView.bindData(index, tabList[index], index == position)
            }
        }
        requestLayout()
    }

    /**
     * 暴露给外部调用
     */
    fun updateDivider(dividerAttr: DividerAttr) {
        this.dividerAttr = dividerAttr
        dividerPaint.color = dividerAttr.color
        // Positions are kept only while dividers show, so they are worked out when they are shown.
        if (showDivider) updateDividerPositions()
        invalidate() // 触发重绘
    }

    /**
     * 注册选中监听
     *
     */
    fun setOnTabSelectedListener(listener: (Pair<Int, TabInfo>) -> Unit) {
        this.onTabSelectedListener = listener
    }

    fun selectTab(position: Int, smoothScroll: Boolean = true, tabInfo: TabInfo) {
        // Tapping the already selected tab runs its action instead of selecting it again.
        if (position == selectedPosition) {
            // 重复点击选中的情况，调用action回调
            tabInfo.action?.invoke()
            return
        }
        lastUpdateSource = UPDATE_SOURCE_SELECT
        if (tabInfo !is PureActionTabInfo || tabInfo.responseSelect) selectedPosition =
            position
        // The listener runs for every new index, including action-only tabs that do not take
        // selection, and it runs before the views are rebound.
        onTabSelectedListener?.invoke(position to tabInfo)
        if (tabInfo is PureActionTabInfo) {
            if (tabInfo.responseSelect) {
                tabViews.forEachIndexed { index, tabView ->
                    tabView.bindData(index, tabList[index], index == position)
                }
            }
        } else {//是正常的TabInfo，此处需要改变展现的位置
            tabViews.forEachIndexed { index, tabView ->
                tabView.bindData(index, tabList[index], index == position)
            }
        }
        // The requested layout reaches onLayout, which recomputes the divider positions from the
        // new child bounds.
        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Child bounds are final only after super.onLayout, so the divider x values are read from
        // them here.
        if (showDivider) updateDividerPositions()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Dividers are drawn after the children, so they sit on top of them.
        super.dispatchDraw(canvas)
        if (!showDivider) return
        // Fewer than two gaps, which means fewer than three tabs, draws nothing. Each bar is
        // centred vertically: a height of 48 with dividerHeight 14 gives a top of 17 and a bottom
        // of 31.
        if (dividerPositions.size >= 2) {
            dividerPositions.forEach { x ->
                canvas.drawRect(
                    x,
                    (height - dividerHeight) / 2f, // 垂直居中
                    x + dividerAttrWidth.toFloat(),
                    (height - dividerHeight) / 2f + dividerHeight,
                    dividerPaint
                )
            }
        }
    }

    private fun updateDividerPositions() {
        // The old list is copied before clearing so each gap can compare its previous x with its
        // new one.
        val oldPositions = ArrayList(dividerPositions) // 保存旧位置
        dividerPositions.clear()

        // 取消所有进行中的动画
        dividerAnimators.forEach { it.cancel() }
        dividerAnimators.clear()

        var currentPos = 0f
        // Children with right edges 100, 200 and 300 give dividers at 100 and 200. A gap with no
        // earlier x uses its new x, so it does not animate.
        children.forEachIndexed { index, child ->
            if (index > 0) {
                val newX = currentPos
                val oldX = oldPositions.getOrElse(index - 1) { newX }

                if (oldX != newX) {
                    animateDivider(index - 1, oldX, newX)
                }
                dividerPositions.add(newX)
            }
            currentPos = child.right.toFloat()
        }
    }

    private fun animateDivider(index: Int, from: Float, to: Float) {
        // Selections made through selectTab, or before any selection, move the divider at once;
        // the index check keeps the write inside the list.
        if (lastUpdateSource == UPDATE_SOURCE_SELECT || lastUpdateSource == null) { //No animation
            if (index < dividerPositions.size) {
                dividerPositions[index] = to
                invalidate()
            }
            return
        }
        // Animation frames write into dividerPositions after updateDividerPositions has filled it,
        // and each frame triggers a redraw.
        ValueAnimator.ofFloat(from, to).apply {
            duration = 200
            addUpdateListener {
                if (index < dividerPositions.size) {
                    dividerPositions[index] = it.animatedValue as Float
                    invalidate() // 每次动画帧更新触发重绘
                }
            }
            start()
            // The animator is kept so the next recompute can cancel it.
            dividerAnimators.add(this)
        }
    }

}

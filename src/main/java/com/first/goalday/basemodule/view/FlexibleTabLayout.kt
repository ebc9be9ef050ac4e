package com.first.goalday.basemodule.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.first.goalday.R
import com.first.goalday.databinding.LayoutCustomTabLayoutBinding

/**
 * A tab's data: its title, and what a tap on the already selected tab runs.
 */
open class TabInfo(val title: String, val action: (() -> Unit)? = null)

/**
 * A tab that only runs its action; with responseSelect false it never becomes the selected tab.
 */
class PureActionTabInfo(title: String, val responseSelect: Boolean, action: () -> Unit) : TabInfo(title, action)

/**
 * A tab's view; FlexibleTabContainer adds only providers' results that are Views.
 */
interface ITabView {
    fun bindData(index: Int, tabInfo: TabInfo, selected: Boolean)
}

/**
 * The tab bar: FlexibleTabContainer (layout_custom_tab_layout) with a text tab per TabInfo.
 */
class FlexibleTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    sealed class LayoutMode {
        /** The tabs share the width equally. */
        object MATCH_PARENT : LayoutMode()

        /** Fixed widths, with their own ones for the first and the last tab. */
        data class FIXED(val width: Width, val headWidth: Width? = null, val tailWidth: Width? = null) : LayoutMode()
    }

    data class Width(val width: Int, val paddingLeft: Int = 0, val paddingRight: Int = 0)

    val binding = LayoutCustomTabLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.tabContainer.setTabViewProvider { TextTabView(context) }
    }

    fun setTabs(tabs: List<TabInfo>, mode: LayoutMode = LayoutMode.MATCH_PARENT) {
        binding.tabContainer.setTabs(tabs, mode, null)
    }

    fun setOnTabSelectedListener(listener: (Pair<Int, TabInfo>) -> Unit) {
        binding.tabContainer.setOnTabSelectedListener(listener)
    }

    fun onTabSelected(position: Int, tabInfo: TabInfo) {
        binding.tabContainer.onTabSelected(position, tabInfo)
    }

    private class TextTabView(context: Context) : AppCompatTextView(context), ITabView {
        init {
            gravity = Gravity.CENTER
            textSize = 16f
        }

        override fun bindData(index: Int, tabInfo: TabInfo, selected: Boolean) {
            text = tabInfo.title
            isSelected = selected
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.black else R.color.color_tab_main))
        }
    }
}

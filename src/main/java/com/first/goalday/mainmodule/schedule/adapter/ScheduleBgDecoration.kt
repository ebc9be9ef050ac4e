/*
 * Reserves a line-thick gap below every row of a RecyclerView and paints divider rectangles into
 * it. In collapsed mode each row gets a bottom line that stops at a vertical divider placed a
 * fixed distance left of the row's right edge, plus that vertical divider. In expanded mode each
 * row gets only a full-width bottom line. Lines are 0.25dp thick inside a book and 0.5dp
 * otherwise.
 */
package com.first.goalday.mainmodule.schedule.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.first.goalday.R
import com.first.goalday.basemodule.utils.ScreenUtils

class ScheduleBgDecoration(
    private val ctx: Context,
    private val isExpand: Boolean,
    private val isInBook: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val linePaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(ctx, R.color.color_tab_divider)
            isAntiAlias = true
        }
    }
    /**
     * The same thickness is reserved in getItemOffsets and used as the rectangle depth, so a
     * bottom line starting at the child's bottom fills exactly the reserved gap.
     */
    private val lineSize by lazy {
        if (isInBook) {
            ScreenUtils.dp2px(0.25f)
        } else {
            ScreenUtils.dp2px(0.5f)
        }
    }

    /**
     * ItemDecoration.onDraw runs before the children are drawn, so these lines sit beneath the
     * rows.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Gives the divider's x position, 178pt left of the row's right edge; with right = 1080
        // and 178pt = 500px, the divider sits at x = 580.
        val dividerX = { right: Int ->
            (right - AdaptScreenUtils.pt2Px(178f)).toFloat()
        }
        // Only the currently attached children are visited, so lines are painted for the rows on
        // screen.
        parent.children.forEach {
            if (!isExpand) {
                drawSingleLine(
                    c,
                    true,
                    it.left.toFloat(),
                    it.bottom.toFloat(),
                    dividerX(it.right),
                    it.bottom.toFloat()
                )
                // The vertical line runs from the row's top down through the gap below it, so the
                // dividers of consecutive rows join without a break.
                drawSingleLine(
                    c,
                    false,
                    dividerX(it.right),
                    it.top.toFloat(),
                    dividerX(it.right),
                    it.bottom.toFloat() + lineSize.toFloat()
                )
            } else {
                drawSingleLine(
                    c,
                    true,
                    it.left.toFloat(),
                    it.bottom.toFloat(),
                    it.right.toFloat(),
                    it.bottom.toFloat()
                )
            }
        }
    }

    private fun drawSingleLine(
        canvas: Canvas,
        isHorizontal: Boolean,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ) {
        // Each line is a filled rectangle that grows by lineSize downward (horizontal) or to the
        // right (vertical) from the given coordinates.
        if (isHorizontal) {
            canvas.drawRect(startX, startY, endX, endY + lineSize, linePaint) //hl
        } else {
            canvas.drawRect(startX, startY, endX + lineSize, endY, linePaint) //vl
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // This is the space the horizontal lines are drawn into.
        outRect.bottom = lineSize
    }
}

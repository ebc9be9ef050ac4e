package com.first.goalday.mainmodule.schedule.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.View
import kotlin.math.roundToInt

class TargetDragShadowBuilder(v: View) : View.DragShadowBuilder(v) {
    private val shadow = ColorDrawable(Color.LTGRAY)

    override fun onProvideShadowMetrics(size: Point, touch: Point) {
        // Width and height are scaled by 1.2. For example, 100px becomes 120.
        val width = (1.2f * view.width).roundToInt()
        val height = (1.2f * view.height).roundToInt()

        // Set the bounds of the shadow drawable from the container View's size.
        shadow.setBounds(0, 0, width, height)

        // super sets the shadow size to the view's size and the touch point to its centre.
        super.onProvideShadowMetrics(size, touch)
    }

    override fun onDrawShadow(canvas: Canvas) {

        // Draws the ColorDrawable in the Canvas passed in from the system.
        shadow.draw(canvas)
        // super draws the view over the gray fill.
        super.onDrawShadow(canvas)
    }
}

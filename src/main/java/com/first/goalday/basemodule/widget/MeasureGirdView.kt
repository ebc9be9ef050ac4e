package com.first.goalday.basemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view in the main page's fl_mgv layer. Nothing in the app draws in it or reads it.
 */
class MeasureGirdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)

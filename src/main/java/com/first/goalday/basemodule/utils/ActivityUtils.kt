package com.first.goalday.basemodule.utils

import android.content.Context
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ActivityUtils {

    /**
     * The status bar's height from the window's insets, or from the system dimension while the
     * window has none yet (or hides the bar).
     */
    fun getStatusBarHeight(window: Window, context: Context): Int {
        val insets = ViewCompat.getRootWindowInsets(window.decorView)
            ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
        if (insets != null && insets.top > 0) return insets.top
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

package com.first.goalday.basemodule.utils

import com.blankj.utilcode.util.SizeUtils

object ScreenUtils {

    /**
     * Pixels of dp, rounded to a whole pixel (for sizes that are also offsets).
     */
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)
}

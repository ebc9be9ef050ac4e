package com.first.goalday.basemodule.ktx

import com.blankj.utilcode.util.SizeUtils

/**
 * Pixels of this many dp.
 */
val Int.dp: Int
    get() = SizeUtils.dp2px(toFloat())

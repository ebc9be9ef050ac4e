package com.first.goalday.basemodule.utils

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

object ColorUtils {

    /**
     * A colour as the app stores it: "RRGGBB" or "AARRGGBB", with or without a leading '#'. A
     * missing or empty colour (older rows hold '') reads as the app's default text colour "FF333333".
     */
    fun parse(color: String?): Int =
        Color.parseColor("#" + (color?.removePrefix("#")?.ifEmpty { null } ?: "FF333333"))

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
}

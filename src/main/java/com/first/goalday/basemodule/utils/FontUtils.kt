package com.first.goalday.basemodule.utils

import com.first.goalday.basemodule.datastore.SpUtils

object FontUtils {

    /**
     * The text size the user chose (0 small, 1 middle, 2 large), read once at start.
     */
    var fontSize = 1
        private set

    fun initFontSize() {
        fontSize = SpUtils.getFontSize()
    }
}

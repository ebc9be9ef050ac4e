package com.first.goalday.basemodule.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextUtils {

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * The text in the colour, e.g. for a dialog's list items.
     */
    fun setColor(text: String, color: Int): CharSequence = SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * An index padded with zeros to the width of the count: 7 of 12 gives "07".
     */
    fun formatNumber(number: Int, count: Int): String = number.toString().padStart(count.toString().length, '0')
}

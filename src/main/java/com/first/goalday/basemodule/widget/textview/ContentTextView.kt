package com.first.goalday.basemodule.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view of the app's body text (target names, dates).
 */
class ContentTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var isInBook = false

    /**
     * The book draws its pages at half the size of the app's own pages (its lines are half as
     * thick, see ScheduleBgDecoration), and so its text.
     */
    fun setIsInBook(isInBook: Boolean) {
        if (this.isInBook == isInBook) return
        this.isInBook = isInBook
        setTextSize(TypedValue.COMPLEX_UNIT_PX, if (isInBook) textSize / 2 else textSize * 2)
    }
}

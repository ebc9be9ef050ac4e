/*
 * Holds one selected day as a millisecond value plus its year, month and day; toWrapper boxes it.
 */
package com.first.goalday.basemodule.event

/**
 * 选中某一天的日期事件
 * @param timeInMillis: 当前选择的日期的时间毫秒值
 */
data class DiaryDateSelectedEvent(
    val timeInMillis: Long,
    val year: Int,
    val month: Int,
    val dayOfMonth: Int) {
    fun toWrapper() = DiaryDateSelectedEventWrapper(this)
}

package com.first.goalday.mainmodule

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

/**
 * State shared by every screen of the process: the main page shown, and the diary's day.
 */
object ConstantViewModel {

    /**
     * 0 diary, 1 schedule, 2 targets.
     */
    val currentMainPage = MutableLiveData(0)

    val diaryDate = MutableLiveData<Calendar?>()

    fun updateDiaryDate(calendar: Calendar) {
        diaryDate.value = calendar
    }
}

package com.first.goalday.mainmodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The main page's state: editMode is on while a page edits text; the main page's tvComplete ends
 * it.
 */
class MainViewModel : ViewModel() {

    val editMode = MutableLiveData(false)

    /**
     * The diary pager moved: the keyboard of a page being edited goes away with it.
     */
    val viewPagerScrolled = MutableLiveData<Unit>()

    fun notifyViewPagerScrolled() {
        viewPagerScrolled.value = Unit
    }
}

package com.first.goalday.mainmodule.diary

import androidx.core.os.bundleOf
import com.first.goalday.R
import com.first.goalday.basemodule.BaseActivity

/**
 * The diary of one day, the extra "time" (millis), opened from a target's date.
 */
class DiaryActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_diary

    override fun initView() {
        super.initView()
        // A recreated activity gets its fragment back from the saved state.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val time = intent.getLongExtra("time", System.currentTimeMillis())
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, DiaryFragment().apply { arguments = bundleOf("time" to time) })
                .commit()
        }
    }
}

package com.first.goalday.basemodule.router

import android.app.Activity
import android.content.Intent

object Router {

    /**
     * Opens the activity; block fills the intent's extras.
     */
    fun <T : Activity> start(activity: Activity, activityClazz: Class<T>, block: (Intent) -> Unit = {}) {
        activity.startActivity(Intent(activity, activityClazz).also(block))
    }
}

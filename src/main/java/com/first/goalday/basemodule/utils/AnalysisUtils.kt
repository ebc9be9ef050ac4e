package com.first.goalday.basemodule.utils

import android.app.Application
import com.bytedance.applog.AppLog
import com.first.goalday.BuildConfig

/**
 * Hands events to the analytics SDK; the channel is the build flavor.
 */
object AnalysisUtils {

    fun init(app: Application) {
        AppLog.init(app, BuildConfig.FLAVOR)
    }

    fun click(event: String) {
        AppLog.onEventV3(event)
    }
}

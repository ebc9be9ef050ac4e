/*
 * Sets up process-wide services once at application start: MMKV storage and the utility library
 * first, then font size, analysis, cached user info, and finally binds the logger to the Android
 * implementation.
 */
package com.first.goalday

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.first.goalday.basemodule.AndroidLogImpl
import com.first.goalday.basemodule.Logger
import com.first.goalday.basemodule.utils.AnalysisUtils
import com.first.goalday.basemodule.utils.FontUtils
import com.first.goalday.usermodule.utils.UserInfo
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        Utils.init(this)
        FontUtils.initFontSize()
        AnalysisUtils.init(this)
        UserInfo.update()
        Logger.inject(AndroidLogImpl)
    }
}

/*
 * Holds app-wide constants; most are fixed when the object is first accessed, while picMode is
 * read again from SpUtils on every get.
 */
package com.first.goalday

import com.blankj.utilcode.util.PathUtils
import com.first.goalday.basemodule.datastore.SpUtils
import java.util.Calendar

object Constant {

    val zeroCalendar: Calendar = Calendar.getInstance().apply {
        set(1996, 1, 25)
    }

    val user_agreement: String = "https://docs.example/user-agreement"
    val privacy_policy: String = "https://docs.example/privacy-policy"
    val wx_id: String = "YOUR_WX_APP_ID"
    val picMode: Int
        get() = SpUtils.getPicMode()
    /**
     * Read once when the object initializes, so later changes to the guide setting are not seen
     * here.
     */
    val isShowGuide : Boolean = SpUtils.isGuideMode()
    /**
     * Index 0 is Monday through index 6 Sunday, e.g. weekPos[6] is Calendar.SUNDAY.
     */
    val weekPos = arrayOf(
        Calendar.MONDAY,
        Calendar.TUESDAY,
        Calendar.WEDNESDAY,
        Calendar.THURSDAY,
        Calendar.FRIDAY,
        Calendar.SATURDAY,
        Calendar.SUNDAY,
    )
    val imagePath: String = PathUtils.getExternalAppPicturesPath()
    val picEnabled = true
}

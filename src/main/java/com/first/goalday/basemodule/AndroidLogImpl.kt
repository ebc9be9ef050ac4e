/*
 * Forwards each debug call from Logger to Android's Log.d, with tag and message unchanged.
 */
package com.first.goalday.basemodule

import android.util.Log

object AndroidLogImpl : Logger.Impl {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}

package com.first.goalday.basemodule

/**
 * Logging facade: the platform's logger is injected at start (App.onCreate), and logs before that
 * are dropped.
 */
object Logger {

    interface Impl {
        fun d(tag: String, message: String)
    }

    private var impl: Impl? = null

    fun inject(impl: Impl) {
        this.impl = impl
    }

    fun d(tag: String, message: String) {
        impl?.d(tag, message)
    }
}

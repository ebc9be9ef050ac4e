package com.first.goalday.basemodule.event

/**
 * The app's event bus: hands events on to greenrobot's default EventBus, where subscribers
 * register.
 */
class EventBus private constructor() {

    companion object {
        val instance by lazy { EventBus() }
    }

    fun post(event: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }
}

/*
 * Holds a single DiaryDateSelectedEvent, built by that event's toWrapper method.
 */
package com.first.goalday.basemodule.event

data class DiaryDateSelectedEventWrapper (val event: DiaryDateSelectedEvent)

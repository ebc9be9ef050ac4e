/*
 * Parcelable row joining a target's fields with its topic's id, name and colour; topic fields are
 * nullable and only targetName is mutable.
 */
package com.first.goalday.basemodule.datastore.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleWithTopic(
        val targetTopicId: Int?,
        val targetTopicName: String?,
        val targetTopicColor: String?,
        val targetColor: String?,
        val targetId: Int,
        var targetName: String?,
        val targetIsCompleted: Int,
        val targetCompletedAt: String?,
        val targetDuplicate: Int,
        val parentId: Int
) : Parcelable

/*
 * Carries one target row together with its topic's name and colors, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and createFromParcel must
 * handle the fields in the same order, because a Parcel stores values by position, not by name.
 */
package com.first.goalday.basemodule.datastore.db

import android.os.Parcel
import android.os.Parcelable

data class TargetWithTopic(
    val targetTopicId: Int?,
    val targetTopicName: String?,
    val targetTopicColor: String?,
    val targetColor: String?,

    val targetId: Int,
    var targetName: String?,
    val targetIsCompleted: Int,
    val targetCompletedAt: String?,
    val targetDuplicate: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TargetWithTopic> {
        override fun createFromParcel(parcel: Parcel): TargetWithTopic {
            return TargetWithTopic(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TargetWithTopic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable id: 0 when absent, otherwise 1 followed by the value
        out.writeInt(targetTopicId.let {
            if (it == null) {
                0
            } else {
                // This runs while the outer argument is being evaluated, so the marker 1 is
                // written before the id; for id 5 the parcel receives 1, then 5.
                out.writeInt(1)
                it
            }
        })
        out.writeString(targetTopicName)
        out.writeString(targetTopicColor)
        out.writeString(targetColor)
        out.writeInt(targetId)
        out.writeString(targetName)
        out.writeInt(targetIsCompleted)
        out.writeString(targetCompletedAt)
        out.writeInt(targetDuplicate)
    }

}

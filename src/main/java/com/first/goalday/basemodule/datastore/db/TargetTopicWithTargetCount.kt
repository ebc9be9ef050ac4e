/*
 * Combines topic fields with two counts, all nullable, so the record can be passed through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must agree exactly on order and format: the
 * five ints each go out as a presence marker plus an optional value, and the two strings are
 * written directly as the second and third entries. Changing either side alone shifts every later
 * read.
 */
package com.first.goalday.basemodule.datastore.db

import android.os.Parcel
import android.os.Parcelable

data class TargetTopicWithTargetCount (
    val targetTopicId: Int?,
    val targetTopicName: String?,
    val targetTopicColor: String?,
    val targetTopicLinkToSchedule: Int?,
    val targetTopicStatus: Int?,
    val targetCount: Int?,
    val completedTargetCount: Int?
): Parcelable {

    // Nullable ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 marker with no value after it, so the reader must skip the
        // value read in that case.
        if (targetTopicId == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(targetTopicId) }
        parcel.writeString(targetTopicName)
        parcel.writeString(targetTopicColor)
        if (targetTopicLinkToSchedule == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(
            targetTopicLinkToSchedule
        ) }
        if (targetTopicStatus == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(targetTopicStatus) }
        if (targetCount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(targetCount) }
        if (completedTargetCount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(completedTargetCount) }
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetTopicWithTargetCount> {
        override fun createFromParcel(parcel: Parcel): TargetTopicWithTargetCount {
            // Arguments are evaluated left to right, so each marker readInt() runs before its
            // value readInt(), matching the write order.
            return TargetTopicWithTargetCount(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TargetTopicWithTargetCount?> {
            return arrayOfNulls(size)
        }
    }
}

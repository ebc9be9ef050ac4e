/*
 * Pairs an id with an optional updateAt string and makes the pair Parcelable. The id is written as
 * a plain int and then updateAt as a string, and createFromParcel reads them back in that same
 * order.
 */
package com.first.goalday.basemodule.datastore.db

import android.os.Parcel
import android.os.Parcelable

data class TargetUpdateAt(
    val id: Int,
    val updateAt: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(updateAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetUpdateAt> {
        override fun createFromParcel(parcel: Parcel): TargetUpdateAt {
            return TargetUpdateAt(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TargetUpdateAt?> {
            return arrayOfNulls(size)
        }
    }
}

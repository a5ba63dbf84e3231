/*
 * Maps a status a trip student can be given from JSON. It carries that status through a Parcel as
 * the enum constant's name, then statusName.
 */
package com.dratelin.data.models.trip

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.moshi.trip.TripType
import com.squareup.moshi.Json

/**
 * A status a trip student can be given, with its name in the user's language.
 */
data class StudentStatus(
    @Json(name = "status_id")
    @TripType
    val statusId: TripStudentStatusEnum? = null,
    @Json(name = "status_name")
    val statusName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant's name, or null when there is no status. createFromParcel turns it
        // back with valueOf, so the name written must still match a constant.
        parcel.writeString(statusId?.name)
        parcel.writeString(statusName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StudentStatus> {
        /**
         * A null string yields a null statusId. A non-null string that names no constant makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): StudentStatus = StudentStatus(
            parcel.readString()?.let { TripStudentStatusEnum.valueOf(it) },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<StudentStatus?> = arrayOfNulls(size)
    }
}

/*
 * Gives the field-less trip absence reason a Parcelable form: writeToParcel writes nothing, and
 * createFromParcel returns a new AbsentType.
 */
package com.dratelin.data.models.trip

import android.os.Parcel
import android.os.Parcelable

/**
 * Why a student is absent from a trip.
 */
class AbsentType : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AbsentType> {
        /**
         * Reads nothing, matching the empty writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AbsentType = AbsentType()

        override fun newArray(size: Int): Array<AbsentType?> = arrayOfNulls(size)
    }
}

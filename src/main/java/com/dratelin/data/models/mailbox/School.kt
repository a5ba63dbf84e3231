/*
 * Gives the field-less SMS school a Parcelable form: writing puts nothing in the parcel, and
 * reading builds a new School.
 */
package com.dratelin.data.models.mailbox

import android.os.Parcel
import android.os.Parcelable

/**
 * A school an SMS is sent from.
 */
class School : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<School> {
        /**
         * Reads nothing, since writeToParcel writes nothing.
         */
        override fun createFromParcel(parcel: Parcel): School = School()

        override fun newArray(size: Int): Array<School?> = arrayOfNulls(size)
    }
}

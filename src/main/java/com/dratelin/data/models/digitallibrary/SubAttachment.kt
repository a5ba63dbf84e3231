/*
 * Makes the field-less sub-attachment Parcelable: nothing is written out, and createFromParcel
 * reads nothing and builds a new SubAttachment each time.
 */
package com.dratelin.data.models.digitallibrary

import android.os.Parcel
import android.os.Parcelable

/**
 * One of the files of an attachment with several (sub_attachment).
 */
class SubAttachment : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubAttachment> {
        /**
         * Consumes no bytes, matching the empty writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SubAttachment = SubAttachment()

        override fun newArray(size: Int): Array<SubAttachment?> = arrayOfNulls(size)
    }
}

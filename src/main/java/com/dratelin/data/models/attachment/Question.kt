/*
 * Makes the field-less video assessment question Parcelable: writeToParcel writes nothing, and
 * each read gives back a new, empty Question.
 */
package com.dratelin.data.models.attachment

import android.os.Parcel
import android.os.Parcelable

/**
 * A question of a video assessment.
 */
class Question : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Question> {
        /**
         * Reads nothing from the parcel, matching what writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): Question = Question()

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }
}

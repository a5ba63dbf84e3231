/*
 * Maps an assignment question from JSON and carries it through a Parcel as two strings, id then
 * text.
 */
package com.dratelin.data.models.assignments

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A question of an assignment.
 */
data class Question(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Question> {
        /**
         * Reads in the order writeToParcel wrote, id before text; reordering either side alone
         * swaps the two values.
         */
        override fun createFromParcel(parcel: Parcel): Question = Question(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }
}

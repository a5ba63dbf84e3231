/*
 * Holds one answer to a video assessment question as nullable ints, decoded from JSON "text" and
 * "question_id", and carries it through a Parcel. toInt has neither a JSON name annotation nor a
 * default, so every caller must supply it. Reading and writing keep the order answer, question,
 * toInt, and VideoAssesmentAnswerRequestModel relies on that order when it writes each answer
 * inline.
 */
package com.dratelin.data.models.attachment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAssesmentAnswer(
        @Json(name = "text")
        var answer: Int? = null,

        @Json(name = "question_id")
        val question: Int? = null,

        val toInt: Int?
) : Parcelable {
        // Each value is preceded by a 0/1 flag marking null
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()) {
        }

        /**
         * Example: answer 3, question null and toInt 7 write the ints 1, 3, 0, 1, 7, and the
         * reading constructor consumes them in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // answer is a var, so it is copied to a local val, which lets the null check
                // smart-cast it to Int before writeInt.
                val answer = this.answer
                if (answer == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(answer)
                }
                // question and toInt are vals of this class, so they smart-cast without a copy.
                if (question == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(question)
                }
                if (toInt == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(toInt)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<VideoAssesmentAnswer> {
                override fun createFromParcel(parcel: Parcel): VideoAssesmentAnswer {
                        return VideoAssesmentAnswer(parcel)
                }

                override fun newArray(size: Int): Array<VideoAssesmentAnswer?> {
                        return arrayOfNulls(size)
                }
        }
}

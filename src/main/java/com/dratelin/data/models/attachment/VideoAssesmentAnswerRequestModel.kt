/*
 * Builds the request that sends video assessment answers for one assignment under the JSON keys
 * "assignment_id" and "answers", and carries it through a Parcel. Reading and writing follow the
 * same sequence: the id flag and value, then the list flag, the size and each answer in order.
 */
package com.dratelin.data.models.attachment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAssesmentAnswerRequestModel(
        @Json(name = "assignment_id")
        val id: Int? = null,
        @Json(name = "answers")
        val videoAssesmentAnswers: List<VideoAssesmentAnswer>? = null
) : Parcelable {
        // Each value is preceded by a 0/1 flag marking null; the list is written as its size followed by its items
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // Runs once per item in index order, so each answer is read from the
                        // parcel position right after the one before it.
                        VideoAssesmentAnswer.CREATOR.createFromParcel(parcel)
                }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                }
                // A null list writes only 0, while an empty list writes 1 and then size 0, so the
                // two cases stay distinct after reading.
                if (videoAssesmentAnswers == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Example: id 12 with two answers writes 1, 12, 1, 2, followed by each
                        // answer's own fields.
                        parcel.writeInt(videoAssesmentAnswers.size)
                        for (answer in videoAssesmentAnswers) {
                                // Each answer writes itself inline rather than through
                                // writeParcelable, so no class name goes into the parcel, and the
                                // reading side calls VideoAssesmentAnswer.CREATOR directly.
                                answer.writeToParcel(parcel, flags)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<VideoAssesmentAnswerRequestModel> {
                override fun createFromParcel(parcel: Parcel): VideoAssesmentAnswerRequestModel {
                        return VideoAssesmentAnswerRequestModel(parcel)
                }

                override fun newArray(size: Int): Array<VideoAssesmentAnswerRequestModel?> {
                        return arrayOfNulls(size)
                }
        }
}

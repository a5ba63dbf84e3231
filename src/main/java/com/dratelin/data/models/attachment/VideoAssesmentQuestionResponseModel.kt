/*
 * Holds a video assessment question list, decoded from JSON by Moshi, and passes it between
 * Android components as a Parcelable. The Parcel constructor must read in the exact order
 * writeToParcel writes: a presence flag and value for count, then a presence flag, the size and
 * each Question for the list. CREATOR rebuilds instances through that constructor.
 */
package com.dratelin.data.models.attachment

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class VideoAssessment question response
 * @property count number of questions
 * @property videoAssesmentQuestion [List] of [Question]
 */
@JsonClass(generateAdapter = true)
data class VideoAssesmentQuestionResponseModel(

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "question")
    val videoAssesmentQuestion: List<Question>? = null

): Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list is written as size + items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Question.CREATOR.createFromParcel(parcel) })

    /**
     * A null list and an empty list stay distinct here: null writes only flag 0, while empty
     * writes flag 1 then size 0, so each reads back unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (videoAssesmentQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoAssesmentQuestion.size)
            for (question in videoAssesmentQuestion) {
                question.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so the read order lives in one place.
     */
    companion object CREATOR : Parcelable.Creator<VideoAssesmentQuestionResponseModel> {
        override fun createFromParcel(parcel: Parcel): VideoAssesmentQuestionResponseModel {
            return VideoAssesmentQuestionResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<VideoAssesmentQuestionResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Models a group of sub-questions read from JSON, annotated for both Gson and Moshi, with a list
 * of choice strings and two lists of Question. The derived properties turn questions into
 * SelectableChoice items by id and text, or pick whichever list is present. In a parcel, each
 * question list is written as a presence flag, then a size, then each Question in turn, and
 * createFromParcel reads this back in the same order.
 */
package com.dratelin.data.models.assignments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubQuestions(
    @Expose
    @SerializedName("choices")
    @Json(name = "choices")
    val choices: List<String>? = null,
    @Expose
    @SerializedName("Questions")
    @Json(name = "Questions")
    val questions: List<Question>? = null,
    @Expose
    @SerializedName("Questions_ids")
    @Json(name = "Questions_ids")
    val questionIds: List<Question>? = null
) : Parcelable {

    /**
     * Each access builds new SelectableChoice objects, so selection set on a previous result is
     * not kept.
     */
    val selectableQuestions
        get() = questions?.map { SelectableChoice(it.id, it.text) }

    val selectableQuestionIds
        get() = questionIds?.map { SelectableChoice(it.id, it.text) }

    /**
     * With questions null and questionIds [a, b], this returns [a, b]; an empty but non-null
     * questions list is returned instead of questionIds.
     */
    val allQuestions
        get() = questions ?: questionIds ?: emptyList()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(choices)
        // Writing a flag of 0 for null and 1 followed by the size keeps null apart from an empty
        // list after unparceling.
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            questions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (questionIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionIds.size)
            questionIds.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubQuestions> {
        override fun createFromParcel(parcel: Parcel): SubQuestions {
            // Reads the choice list with the counterpart of writeStringList, so a null list stays
            // null.
            val choices = parcel.createStringArrayList()
            val questions = if (parcel.readInt() == 0) {
                null
            } else {
                // Calls Question.createFromParcel exactly size times, using up the entries written
                // for this list before the next flag is read.
                List(parcel.readInt()) {
                    Question.createFromParcel(parcel)
                }
            }
            val questionIds = if (parcel.readInt() != 0) {
                List(parcel.readInt()) {
                    Question.createFromParcel(parcel)
                }
            } else {
                null
            }

            return SubQuestions(choices, questions, questionIds)
        }

        override fun newArray(size: Int): Array<SubQuestions?> {
            return arrayOfNulls(size)
        }
    }
}

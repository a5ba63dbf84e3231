/*
 * Holds the marks returned after an assessment submission and whether it passed, and lets the
 * result be passed through a Parcel. JSON "submission_mark" fills grade, "mark" fills totalMark
 * and "total_mark" fills displayMark.
 */
package com.dratelin.data.models.attachment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unless it is given, isPass is true when grade divided by totalMark is above one half: "6" over
 * "10" gives 0.6 and passes, "5" over "10" gives exactly 0.5 and fails, and a null or non-numeric
 * mark gives false.
 */
@JsonClass(generateAdapter = true)
data class SubmitAssesmentResponceApi(
        @Json(name = "submission_mark")
        val grade: String? = null,

        @Json(name = "mark")
        val totalMark: String? = null,

        @Json(name = "total_mark")
        val displayMark: String? = null,

        var isPass: Boolean = grade != null && totalMark != null && (grade.toDoubleOrNull() ?: Double.NaN) / (totalMark.toDoubleOrNull() ?: Double.NaN) > 0.5

) : Parcelable {
        /**
         * Passes the stored pass flag back in, so a restored object keeps it and does not
         * recompute it from the marks.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(grade)
                parcel.writeString(totalMark)
                parcel.writeString(displayMark)
                // isPass is a var, so the flag written here can differ from what the marks alone
                // would give.
                parcel.writeInt(if (isPass) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SubmitAssesmentResponceApi> {
                override fun createFromParcel(parcel: Parcel): SubmitAssesmentResponceApi {
                        return SubmitAssesmentResponceApi(parcel)
                }

                override fun newArray(size: Int): Array<SubmitAssesmentResponceApi?> {
                        return arrayOfNulls(size)
                }
        }
}

/*
 * Bundles a title, a partner id and the chosen grade, subject and chapter into one value that can
 * be passed in a Parcel. Nested models are written inline through their own writeToParcel and read
 * back with their CREATOR objects, each behind an int flag.
 */
package com.dratelin.data.models.parentlibrary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentLibraryFilter(
    var title: String? = null,
    var partnerId: String? = null,

    var grade: Grade? = null,
    var subject: Subject? = null,
    var chapter: Chapter? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(partnerId)
        // A 0 flag marks a missing grade, so no grade strings follow. For example, a null grade
        // with a set subject writes 0, then 1 and the subject's two strings.
        parcel.writeInt(if(grade == null) 0 else 1)
        grade?.writeToParcel(parcel, flags)
        parcel.writeInt(if(subject == null) 0 else 1)
        subject?.writeToParcel(parcel, flags)
        parcel.writeInt(if(chapter == null) 0 else 1)
        chapter?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ParentLibraryFilter> {
        /**
         * Reads in exactly the order written: two strings, then a flag and an optional body for
         * grade, subject and chapter.
         */
        override fun createFromParcel(parcel: Parcel): ParentLibraryFilter {
            return ParentLibraryFilter(
                title = parcel.readString(),
                partnerId = parcel.readString(),
                grade = if(parcel.readInt() == 0) null else Grade.createFromParcel(parcel),
                subject = if(parcel.readInt() == 0) null else Subject.createFromParcel(parcel),
                chapter = if(parcel.readInt() == 0) null else Chapter.createFromParcel(parcel)
            )
        }

        override fun newArray(parcelableSize: Int): Array<ParentLibraryFilter?> {
            return arrayOfNulls(parcelableSize)
        }
    }
}

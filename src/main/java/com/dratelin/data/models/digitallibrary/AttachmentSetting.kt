/*
 * Lets the field-less attachment settings pass through a Parcel: writeToParcel writes nothing, and
 * createFromParcel reads nothing and returns a new instance.
 */
package com.dratelin.data.models.digitallibrary

import android.os.Parcel
import android.os.Parcelable

/**
 * An attachment's settings (attachment_setting).
 */
class AttachmentSetting : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttachmentSetting> {
        /**
         * Each call gives a new instance; nothing from the parcel is consumed.
         */
        override fun createFromParcel(parcel: Parcel): AttachmentSetting = AttachmentSetting()

        override fun newArray(size: Int): Array<AttachmentSetting?> = arrayOfNulls(size)
    }
}

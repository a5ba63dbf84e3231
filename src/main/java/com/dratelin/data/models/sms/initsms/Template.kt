/*
 * Makes the field-less SMS template Parcelable: it writes no data, and each read returns a new
 * Template.
 */
package com.dratelin.data.models.sms.initsms

import android.os.Parcel
import android.os.Parcelable

/**
 * The template of an SMS.
 */
class Template : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Template> {
        /**
         * Reads nothing, matching the empty write.
         */
        override fun createFromParcel(parcel: Parcel): Template = Template()

        override fun newArray(size: Int): Array<Template?> = arrayOfNulls(size)
    }
}

/*
 * Lets the field-less SMS recipient travel in a Parcel: nothing is written, and reading returns a
 * new Recipient.
 */
package com.dratelin.data.models.sms.recipient

import android.os.Parcel
import android.os.Parcelable

/**
 * One recipient of an SMS.
 */
class Recipient : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Recipient> {
        /**
         * Consumes nothing, since nothing was written.
         */
        override fun createFromParcel(parcel: Parcel): Recipient = Recipient()

        override fun newArray(size: Int): Array<Recipient?> = arrayOfNulls(size)
    }
}

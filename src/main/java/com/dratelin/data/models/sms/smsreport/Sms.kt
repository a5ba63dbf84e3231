/*
 * Holds one SMS record read from JSON by Moshi. It exposes school, template and a recipient error
 * text as observable data-binding properties, and can write the whole record to a Parcel and
 * rebuild it. The bindable school and template start from the constructor fields _school and
 * _template, and each setter writes both, so edits made through binding reach the parcelled
 * values. Assigning _school or _template directly after construction does not change the bindable
 * property. writeToParcel and createFromParcel must use the same field order.
 */
package com.dratelin.data.models.sms.smsreport

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.sms.initsms.Template
import com.dratelin.data.models.sms.recipient.Recipient
import com.squareup.moshi.Json

data class Sms(
    @Json(name = "type_name")
    val typeName: String? = null,

    @Json(name = "receiver")
    val receiver: String? = null,

    @Json(name = "sender")
    var sender: String? = null,

    @Json(name = "created")
    val created: String? = null,

    @Json(name = "mobile")
    var mobile: String? = null,

    @Json(name = "message_id")
    val messageId: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "body")
    var body: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "number_of_units")
    val numberOfUnits: String? = null,

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "school")
    var _school: School? = null,

    @Json(name = "template")
    var _template: Template? = null,

    @Json(name = "copyToGuardian")
    var copyToGuardian: String? = null,

    @Json(name = "guardianType")
    var guardianType: String? = null,

    @Json(name = "recipients")
    var recipients: List<Recipient>? = null,

    @Json(name = "dateFrom")
    var dateFrom: String? = null,

    @Json(name = "dateTo")
    var dateTo: String? = null
) : BaseObservable(), Parcelable {

    /**
     * Each set stores the value in its backing field and in _school, then notifies the bound view.
     */
    @get:Bindable
    @Transient
    var school: School? = _school
        set(value) {
            field = value
            _school = value
            notifyPropertyChanged(BR.school)
        }

    @get:Bindable
    @Transient
    var template: Template? = _template
        set(value) {
            field = value
            _template = value
            notifyPropertyChanged(BR.template)
        }

    /**
     * Sets a single space when recipients has at least one item, and an empty string when it is
     * null or empty. The setter of recipientErrorText then notifies binding.
     */
    fun updateRecipientErrorText() {
        recipientErrorText =
            if (recipients != null && recipients?.isNotEmpty() == true) " "
            else ""
    }

    @get:Bindable
    @Transient
    var recipientErrorText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.recipientErrorText)
        }

    /**
     * Reads values in exactly the order writeToParcel writes them. For school, template and
     * recipients, a leading int of 0 gives null without reading further, and any other value reads
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<Sms> {
        override fun createFromParcel(parcel: Parcel): Sms {
            return Sms(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else School.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Template.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size follows the nonzero flag. For example, two recipients were written
                    // as 1, then 2, then two Recipient records, and this loop reads both.
                    val size = parcel.readInt()
                    val list = ArrayList<Recipient>(size)
                    for (i in 0 until size) {
                        list.add(Recipient.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Sms?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, which tells Android the parcel holds no special contents such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(receiver)
        parcel.writeString(sender)
        parcel.writeString(created)
        parcel.writeString(mobile)
        parcel.writeString(messageId)
        parcel.writeString(id)
        parcel.writeString(body)
        parcel.writeString(type)
        parcel.writeString(numberOfUnits)
        parcel.writeString(status)
        // Writes 0 for a missing school. Otherwise it writes 1 followed by the school's own
        // fields, matching the flag check in createFromParcel.
        if (_school == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _school?.writeToParcel(parcel, flags)
        }
        if (_template == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _template?.writeToParcel(parcel, flags)
        }
        parcel.writeString(copyToGuardian)
        parcel.writeString(guardianType)
        // The list is written as a presence flag, then its size, then each Recipient in order.
        if (recipients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val list = recipients
            parcel.writeInt(list?.size ?: 0)
            list?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
    }
}

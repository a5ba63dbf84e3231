/*
 * Holds one answer choice, shown by id and title, together with mutable display state. The
 * selected and enabled properties notify data binding when they change. The two color getters
 * first check whether a result is set, then use selected or correctAnswer to pick a color.
 * Parceling carries only id and title, so every other property returns to its default after a
 * round trip.
 */
package com.dratelin.data.models.assignments

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.data.BR
import com.dratelin.data.R
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.utils.toColorResource

/**
 * Because only id and title are constructor properties, equals, hashCode and copy ignore the
 * selection and grading state.
 */
data class SelectableChoice(
    override val id: String?,
    override val title: String?
) : BaseObservable(), Selectable {

    var number: String? = null
    var correctAnswer = false
    var correctAnswerText: String? = null
    /**
     * Any non-null value switches both color getters from selection colors to correctness colors.
     */
    var result: String? = null
    @get:Bindable
    override var selected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
    @get:Bindable
    var enabled = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled)
        }

    /**
     * Toggling goes through the setter, so bound views are notified too.
     */
    fun toggle() {
        selected = !selected
    }

    /**
     * For example, with result null and selected true the primary color is returned; with result
     * set and correctAnswer false, holo_red_dark is returned.
     */
    fun getBackgroundTint(context: Context): Int {
        return if (result == null) {
            if (selected) {
                ContextCompat.getColor(context, R.color.colorPrimarys)
            } else {
                ContextCompat.getColor(context, "colorLight".toColorResource(context))
            }
        } else {
            if (correctAnswer) {
                ContextCompat.getColor(context, android.R.color.holo_green_dark)
            } else {
                ContextCompat.getColor(context, android.R.color.holo_red_dark)
            }
        }
    }

    /**
     * Once a result is set the text is white whether the answer is correct or not.
     */
    fun getTextColor(context: Context): Int {
        return if (result == null) {
            if (selected) {
                ContextCompat.getColor(context, android.R.color.white)
            } else {
                ContextCompat.getColor(context, R.color.colorPrimarys)
            }
        } else {
            if (correctAnswer) {
                ContextCompat.getColor(context, android.R.color.white)
            } else {
                ContextCompat.getColor(context, android.R.color.white)
            }
        }
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<SelectableChoice> {
        override fun createFromParcel(parcel: Parcel): SelectableChoice {
            return SelectableChoice(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectableChoice?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }
}

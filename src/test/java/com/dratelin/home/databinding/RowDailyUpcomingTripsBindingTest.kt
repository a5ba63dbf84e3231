/*
 * Robolectric test of the data binding generated for the upcoming daily trip row. A fully
 * populated Trip must fill the title, school, bus number, time, status label and button. A second
 * Trip with only type = false checks that the type flag swaps the Home and School labels and that
 * default fields leave the button empty and disabled.
 */
package com.dratelin.home.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.dratelin.R
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripButtonStatusEnum
import com.dratelin.data.models.trip.TripLabelStatusEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RowDailyUpcomingTripsBindingTest {

    @Test
    fun aTripFillsItsRowAndItsTypeSwapsHomeAndSchool() {
        // Inflating through a context themed with AppTheme lets the row's theme attributes
        // resolve; the plain application context may lack them.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val row = RowDailyUpcomingTripsBinding.inflate(inflater)
        row.trip = Trip(title = "Morning trip", schoolName = "Nile School", busNumberValue = "7", startTimeValue = "07:15",
            type = true, labelStatus = TripLabelStatusEnum.STARTED, tripButton = TripButtonStatusEnum.START_TRIP,
            isButtonEnabled = true)
        // executePendingBindings applies the new trip at once; without it the views would still
        // hold their previous values when read.
        row.executePendingBindings()
        assertEquals("Morning trip", row.rowDailyUpcomingTripCourseTitleTxtView.text.toString())
        assertEquals("Nile School", row.rowDailyUpcomingTripSchoolTxtView.text.toString())
        // The bus number is shown with a "Bus no. " prefix, so "7" becomes "Bus no. 7".
        assertEquals("Bus no. 7", row.rowDailyUpcomingTripClassTitleTxtView.text.toString())
        assertEquals("07:15", row.rowDailyUpcomingTripTimeTxt.text.toString())
        assertEquals("Started", row.rowDailyUpcomingTripStatusTxtView.text.toString())
        // A started label gets a background drawable; only its presence is checked.
        assertNotNull(row.rowDailyUpcomingTripStatusTxtView.background)
        assertEquals("Start trip", row.rowDailyTripButton.text.toString())
        assertTrue(row.rowDailyTripButton.isEnabled)
        // With type = true, the first label reads Home and the second School.
        assertEquals("Home", row.appCompatTextView.text.toString())
        assertEquals("School", row.appCompatTextView2.text.toString())

        // Only type is given, so the other fields take their defaults. The checks below show this
        // leaves the button text empty and the button disabled.
        row.trip = Trip(type = false)
        row.executePendingBindings()
        assertEquals("School", row.appCompatTextView.text.toString())
        assertEquals("Home", row.appCompatTextView2.text.toString())
        assertEquals("", row.rowDailyTripButton.text.toString())
        assertFalse(row.rowDailyTripButton.isEnabled)
    }
}

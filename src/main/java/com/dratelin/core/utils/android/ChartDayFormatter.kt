/*
 * Turns a chart axis value from 0 to 6 into a localized weekday label, truncating fractions, so
 * 3.7 shows Wednesday.
 */
package com.dratelin.core.utils.android

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartDayFormatter(val context: Context) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return context.getString(Days.values()[value.toInt()].label)
    }
}

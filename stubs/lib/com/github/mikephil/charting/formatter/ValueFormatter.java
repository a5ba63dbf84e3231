// Stand-in for MPAndroidChart's ValueFormatter (served only by JitPack): the base of a chart's value
// formatters; by default a value is written as a number.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

/*
 * Forwards CalendarView date changes to a shared Listener, adding the sourceId fixed at
 * construction. One Listener can then serve several calendars and tell them apart.
 */
package com.dratelin.utils.generated.callback;
public final class OnDateChangeListener implements android.widget.CalendarView.OnDateChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnDateChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSelectedDayChange(android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The three ints are the year, month and day of month, passed on unchanged. CalendarView
        // counts the month from 0.
        mListener._internalCallbackOnSelectedDayChange(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
    public interface Listener {
        void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}

package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that picks a time in hours, minutes and seconds.
 */
class TimeHourMinuteSecondBottomSheetFragment : BottomSheetDialogFragment()

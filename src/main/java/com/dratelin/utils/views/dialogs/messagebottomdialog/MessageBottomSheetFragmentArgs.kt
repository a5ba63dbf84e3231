package com.dratelin.utils.views.dialogs.messagebottomdialog

import androidx.navigation.NavArgs

/**
 * Navigation arguments of the message sheet.
 */
data class MessageBottomSheetFragmentArgs(
    val key: String,
    val image: Int,
    val title: String?,
    val message: String?,
    val buttonRightText: String?,
    val buttonLeftText: String?,
    val cancelable: Boolean
) : NavArgs

package com.dratelin.utils.views.dialogs.messagebottomdialog

/**
 * Handles the buttons of the message sheet.
 */
interface MessageBottomSheetHandler

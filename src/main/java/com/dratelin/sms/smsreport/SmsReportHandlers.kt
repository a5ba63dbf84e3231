package com.dratelin.sms.smsreport

/**
 * Handles the actions of the SMS report screen.
 */
interface SmsReportHandlers

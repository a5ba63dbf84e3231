package com.dratelin.data.models.home.admin

/**
 * The school's SMS usage on the admin dashboard. Its fields come with the screen that shows it.
 */
class SmsUsage

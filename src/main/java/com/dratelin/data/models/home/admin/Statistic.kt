package com.dratelin.data.models.home.admin

/**
 * One item of the content statistics panel.
 */
class Statistic

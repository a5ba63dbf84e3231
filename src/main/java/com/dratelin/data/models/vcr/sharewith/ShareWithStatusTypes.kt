package com.dratelin.data.models.vcr.sharewith

import androidx.annotation.StringRes

/**
 * Who a virtual class is shared with; [title] names it.
 */
enum class ShareWithStatusTypes(@StringRes val title: Int?)

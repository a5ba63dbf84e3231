package com.dratelin.utils.views.customs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row that shows a title beside its value.
 */
class RowTitleValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

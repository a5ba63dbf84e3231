package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of quick filters above an admin home panel's list.
 */
class QuickFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

package com.dratelin.data.models.vcr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A student group a virtual class is shared with.
 */
@Parcelize
class StudentGroup : Parcelable

package com.dratelin.data.models.vcr.teacher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The teacher of a virtual class.
 */
@Parcelize
class Teacher : Parcelable

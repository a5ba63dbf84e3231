package com.dratelin.data.models.announcements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The announcement the announcement details screen shows.
 */
@Parcelize
data class AnnouncementWrapper(
    val announcement: Announcement
) : Parcelable

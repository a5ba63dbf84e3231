/*
 * Handles "encouraging_announcement" notifications the same way as announcements. A non-empty url
 * is opened outside the navigation graph. Otherwise the app goes to the announcements list and
 * then to the details of the announcement whose id the notification carries. Only the id is set on
 * the Announcement passed along, so the details screen gets no other announcement content from
 * here.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.core.utils.android.openUrl
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class EncouragingAnnouncementNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("encouraging_announcement", true)
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        // A null url and an empty url both lead to the in-app branch.
        if (!notificationData?.url.isNullOrEmpty()) {
            notificationData?.url?.openUrl(navController.context)
        } else {
            navController.navigate(R.id.item_menu_activity_main_navigation_view_announcements)
            val title = notificationData?.notificationTitle ?: notificationData?.title

            val id = R.id.announcement_details
            val bundle = Bundle().apply {
                putString("announcementFragmentLabel", title)
                putParcelable(
                    "announcement",
                    AnnouncementWrapper(Announcement(id = notificationData?.announcementId))
                )
            }
            navController.navigate(id, bundle)
        }
    }

    companion object {
        const val OPEN_INSPIRE_LINK_TIME = 1000L
        private const val C_INSPIRE_LINK = "com.dratelin.successpartner"
    }
}

/*
 * Routes an "announcement" notification either to an external URL or into the app's announcement
 * screens. matches compares the event name without regard to case. executeWithNavController takes
 * the URL branch when the notification has a non-empty url; otherwise it navigates twice, first to
 * the list and then to the details.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.core.utils.android.openUrl
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class AnnouncementNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("announcement", true)
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        // Both a null and an empty url fall through to the in-app route.
        if (!notificationData?.url.isNullOrEmpty()) {
            notificationData?.url?.openUrl(navController.context)
        } else {
            // The list is opened before the details, so the details destination is pushed after it
            // on the back stack.
            navController.navigate(R.id.item_menu_activity_main_navigation_view_announcements)
            // notificationTitle is preferred over title, and the label is null when both are
            // missing.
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

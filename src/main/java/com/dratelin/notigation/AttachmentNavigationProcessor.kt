/*
 * Opens the details screen of a library attachment named by a notification. Notification fields
 * are copied into a new Attachment, which goes into the navigation bundle along with the raw title
 * and attachment id.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class AttachmentNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("attachment", true)
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        val attachment = Attachment().apply {
            // A missing attachmentId becomes an empty string on the Attachment, while the "id"
            // bundle entry below keeps it as null.
            id = notificationData?.attachmentId ?: ""
            // The Attachment title prefers notificationTitle, whereas the separate "title" entry
            // uses title alone.
            title = notificationData?.notificationTitle ?: notificationData?.title
            attachmentType = notificationData?.type
            teacherFullName = notificationData?.senderFullName
            courseId = notificationData?.courseId
            publishDate = notificationData?.publishDate
        }

        val id = R.id.activity_navigation_fragment_main_attachment_details
        val bundle = Bundle().apply {
            putParcelable("attachment", attachment)
            putString("title", notificationData?.title)
            putString("id", notificationData?.attachmentId)
        }
        navController.navigate(id, bundle)
    }
}

/*
 * Wires the notification list screen's dependencies into Dagger. The injected
 * NotificationListFragment is bound as the plain Fragment that the companion's providers take, so
 * the view model is scoped to that fragment and built through NotificationListViewModelFactory.
 * The NavigationHandler is assembled from a fixed set of twelve processors, and only the guardian
 * bus tracking processor receives the shared Moshi instance.
 */
package com.dratelin.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.notigation.AnnouncementNavigationProcessor
import com.dratelin.notigation.AssignmentNavigationProcessor
import com.dratelin.notigation.AttachmentNavigationProcessor
import com.dratelin.notigation.BehaviorNavigationProcessor
import com.dratelin.notigation.ChatNotificationProcessor
import com.dratelin.notigation.DiscussionCommentNavigationProcessor
import com.dratelin.notigation.EncouragingAnnouncementNavigationProcessor
import com.dratelin.notigation.GuardianBusTrackingNavigationProcessor
import com.dratelin.notigation.MailNavigationProcessor
import com.dratelin.notigation.NavigationHandler
import com.dratelin.notigation.NavigationHandlerImpl
import com.dratelin.notigation.NavigationProcessor
import com.dratelin.notigation.StudentBusTrackingNavigationProcessor
import com.dratelin.notigation.TicketNavigationProcessor
import com.dratelin.notigation.VCRNavigationProcessor
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class NotificationListFragmentModule {

    /**
     * Any request for Fragment in this graph is answered with the injected
     * NotificationListFragment, which is what provideViewModel receives as its owner.
     */
    @Binds
    abstract fun bindActivity(activity: NotificationListFragment): Fragment

    @Module
    companion object {

        /**
         * ViewModelProvider returns the instance already stored for this fragment if one exists,
         * such as after a configuration change, and asks the factory for a new one only otherwise.
         */
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: NotificationListViewModelFactory
        ): NotificationListViewModel = ViewModelProvider(fragment, factory)[NotificationListViewModel::class.java]

        @JvmStatic
        @Provides
        fun provideNavigationHandler(moshi: Moshi): NavigationHandler {
            // setOf keeps insertion order, so the processors reach NavigationHandlerImpl in the
            // order listed here.
            return NavigationHandlerImpl(
                setOf<NavigationProcessor>(
                    MailNavigationProcessor(),
                    AssignmentNavigationProcessor(),
                    VCRNavigationProcessor(),
                    ChatNotificationProcessor(),
                    AttachmentNavigationProcessor(),
                    TicketNavigationProcessor(),
                    DiscussionCommentNavigationProcessor(),
                    AnnouncementNavigationProcessor(),
                    EncouragingAnnouncementNavigationProcessor(),
                    BehaviorNavigationProcessor(),
                    StudentBusTrackingNavigationProcessor(),
                    GuardianBusTrackingNavigationProcessor(moshi)
                )
            )
        }
    }
}

/*
 * Wires MainActivity's dependencies for Dagger. The activity is exposed as an AppCompatActivity,
 * which then serves as the owner when MainViewModel is fetched through MainViewModelFactory. A
 * NavigationHandler is built from a fixed set of navigation processors. The abstract class holds
 * only the binding, while the companion object carries the provider methods that need a body.
 */
package com.dratelin.main

import androidx.appcompat.app.AppCompatActivity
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
abstract class MainActivityModule {

    /**
     * The binding adds no code of its own: anything in this graph that asks for an
     * AppCompatActivity receives the MainActivity instance.
     */
    @Binds
    abstract fun bindActivity(activity: MainActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MainViewModelFactory
        ): MainViewModel {
            // ViewModelProvider keeps the model in the activity's ViewModelStore, so the factory
            // runs only when no MainViewModel is stored yet, and later calls return the stored
            // instance.
            return ViewModelProvider(activity, factory).get(MainViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideNavigationHandler(
            moshi: Moshi
        ): NavigationHandler {
            // Twelve processors go into the set, and only the guardian bus-tracking one needs
            // Moshi, which is passed through from the graph.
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

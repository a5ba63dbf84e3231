/*
 * Maps each repository interface to its implementation, passing in the DAOs and Prefs it needs
 * from the rest of the graph. Most providers are unscoped, so each injection point gets a new
 * implementation instance. Only OfflineVideosRepository is a singleton, shared across the
 * component. AuthenticationRepository is built on UserRepository and SettingsRepository, which
 * Dagger resolves through this module's own providers, so the copies it holds are separate from
 * other consumers' copies. As an object, the module needs no instance to be created.
 */
package com.dratelin.di

import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import android.app.Application
import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.daos.chat.ChatWebviewApiService
import com.dratelin.data.daos.home.RemoteHomeDao
import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.daos.offlinevideos.RemoteOfflineVideosDao
import com.dratelin.data.daos.parent.RemoteParentChildDao
import com.dratelin.data.daos.partnerscontentlibrary.RemoteContentLibraryDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.trip.RemoteBusSupervisorDao
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.attachment.AttachmentRepositoryImpl
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.authentication.AuthenticationRepositoryImpl
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.chat.ChatWebviewRepositoryImpl
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.HomeRepositoryImpl
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.notification.NotificationRepositoryImpl
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepositoryImpl
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.parent.ParentChildRepositoryImpl
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepositoryImpl
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.settings.SettingsRepositoryImpl
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepositoryImpl
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchroles.SwitchRolesRepositoryImpl
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepositoryImpl
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.user.UserRepositoryImpl
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoriesModule {

    /**
     * The chat repository gets only the chat API service, none of the backend DAOs and no Prefs.
     */
    @Provides
    fun provideChatWebviewRepository(chatWebviewApiService: ChatWebviewApiService): ChatWebviewRepository =
        ChatWebviewRepositoryImpl(chatWebviewApiService)

    /**
     * Settings receives the notifications DAO as well as its own; the same DAO type also feeds
     * NotificationRepository below.
     */
    @Provides
    fun provideSettingsRepository(
        remoteSettingsDao: RemoteSettingsDao,
        remoteNotificationsDao: RemoteNotificationsDao,
        prefs: Prefs
    ): SettingsRepository = SettingsRepositoryImpl(remoteSettingsDao, remoteNotificationsDao, prefs)

    @Provides
    fun provideParentChildRepository(remoteParentChildDao: RemoteParentChildDao): ParentChildRepository =
        ParentChildRepositoryImpl(remoteParentChildDao)

    /**
     * Prefs goes to the two switch repositories and to settings, authentication, user and
     * notification; the other repositories here work from their DAO alone.
     */
    @Provides
    fun provideSwitchSchoolsRepository(remoteSwitchSchoolsDao: RemoteSwitchSchoolsDao, prefs: Prefs): SwitchSchoolsRepository =
        SwitchSchoolsRepositoryImpl(remoteSwitchSchoolsDao, prefs)

    @Provides
    fun provideSwitchRolesRepository(remoteSwitchRolesDao: RemoteSwitchRolesDao, prefs: Prefs): SwitchRolesRepository =
        SwitchRolesRepositoryImpl(remoteSwitchRolesDao, prefs)

    @Provides
    fun provideAssignmentsRepository(remoteAssignmentsDao: RemoteAssignmentsDao): AssignmentsRepository =
        AssignmentsRepositoryImpl(remoteAssignmentsDao)

    /**
     * Takes the two repository interfaces, not their implementations. Dagger fills them from
     * provideUserRepository and provideSettingsRepository, building new ones each time this runs,
     * since neither provider is scoped.
     */
    @Provides
    fun provideAuthenticationRepository(
        remoteAuthenticationDao: RemoteAuthenticationDao,
        userRepository: UserRepository,
        settingsRepository: SettingsRepository,
        prefs: Prefs
    ): AuthenticationRepository =
        AuthenticationRepositoryImpl(remoteAuthenticationDao, userRepository, settingsRepository, prefs)

    @Provides
    fun provideUserRepository(remoteUserDao: RemoteUserDao, prefs: Prefs): UserRepository =
        UserRepositoryImpl(remoteUserDao, prefs)

    /**
     * HomeRepository reaches the home view models through HomeViewModelFactory.
     */
    @Provides
    fun provideHomeRepository(remoteHomeDao: RemoteHomeDao): HomeRepository = HomeRepositoryImpl(remoteHomeDao)

    @Provides
    fun provideNotificationRepository(remoteNotificationsDao: RemoteNotificationsDao, prefs: Prefs): NotificationRepository =
        NotificationRepositoryImpl(remoteNotificationsDao, prefs)

    @Provides
    fun provideAttachmentRepository(remoteAttachmentDao: RemoteAttachmentDao): AttachmentRepository =
        AttachmentRepositoryImpl(remoteAttachmentDao)

    @Provides
    fun provideContentLibraryRepository(remoteContentLibraryDao: RemoteContentLibraryDao): ContentLibraryRepository =
        ContentLibraryRepositoryImpl(remoteContentLibraryDao)

    @Provides
    @Singleton
    fun provideOfflineVideosRepository(
        application: Application,
        remoteOfflineVideosDao: RemoteOfflineVideosDao,
        moshi: Moshi
    ): OfflineVideosRepository = OfflineVideosRepositoryImpl(application, remoteOfflineVideosDao, moshi)

    /**
     * BusSupervisorRepository is also injected into HomeViewModelFactory, which passes it only to
     * the guardian's view model.
     */
    @Provides
    fun provideBusSupervisorRepository(remoteBusSupervisorDao: RemoteBusSupervisorDao): BusSupervisorRepository =
        BusSupervisorRepositoryImpl(remoteBusSupervisorDao)
}

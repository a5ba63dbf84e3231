/*
 * Creates each remote DAO as a Retrofit service: the chat webview service comes from the Retrofit
 * qualified with ChatWebview, and every other DAO from the unqualified Retrofit. None of the
 * providers is scoped, so each injection calls create again and gets a new service object; the
 * Retrofit instances are injected, not built here.
 */
package com.dratelin.di

import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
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
import com.dratelin.data.qualifiers.ChatWebview
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object DaosModule {

    /**
     * The qualifier must match the one on the Retrofit binding; without it Dagger would hand over
     * the unqualified Retrofit and the chat calls would be made through it.
     */
    @Provides
    fun provideChatWebviewApiService(@ChatWebview retrofit: Retrofit): ChatWebviewApiService =
        retrofit.create(ChatWebviewApiService::class.java)

    /**
     * Each service built here uses the base URL and converters of the Retrofit it is created from.
     */
    @Provides
    fun provideRemoteSettingsDao(retrofit: Retrofit): RemoteSettingsDao =
        retrofit.create(RemoteSettingsDao::class.java)

    @Provides
    fun provideRemoteNotificationsDao(retrofit: Retrofit): RemoteNotificationsDao =
        retrofit.create(RemoteNotificationsDao::class.java)

    @Provides
    fun provideRemoteSwitchSchoolsDao(retrofit: Retrofit): RemoteSwitchSchoolsDao =
        retrofit.create(RemoteSwitchSchoolsDao::class.java)

    @Provides
    fun provideRemoteSwitchRolesDao(retrofit: Retrofit): RemoteSwitchRolesDao =
        retrofit.create(RemoteSwitchRolesDao::class.java)

    @Provides
    fun provideRemoteAssignmentsDao(retrofit: Retrofit): RemoteAssignmentsDao =
        retrofit.create(RemoteAssignmentsDao::class.java)

    @Provides
    fun provideRemoteUserDao(retrofit: Retrofit): RemoteUserDao =
        retrofit.create(RemoteUserDao::class.java)

    @Provides
    fun provideRemoteAuthenticationDao(retrofit: Retrofit): RemoteAuthenticationDao =
        retrofit.create(RemoteAuthenticationDao::class.java)

    @Provides
    fun provideRemoteParentChildDao(retrofit: Retrofit): RemoteParentChildDao =
        retrofit.create(RemoteParentChildDao::class.java)

    @Provides
    fun provideRemoteAttachmentDao(retrofit: Retrofit): RemoteAttachmentDao =
        retrofit.create(RemoteAttachmentDao::class.java)

    @Provides
    fun provideRemoteContentLibraryDao(retrofit: Retrofit): RemoteContentLibraryDao =
        retrofit.create(RemoteContentLibraryDao::class.java)

    @Provides
    fun provideRemoteHomeDao(retrofit: Retrofit): RemoteHomeDao =
        retrofit.create(RemoteHomeDao::class.java)

    /**
     * The same unqualified Retrofit serves the offline videos check as every other non-chat call.
     */
    @Provides
    fun provideRemoteOfflineVideosDao(retrofit: Retrofit): RemoteOfflineVideosDao =
        retrofit.create(RemoteOfflineVideosDao::class.java)

    /**
     * Adding a DAO means adding a provider like these; an interface with no provider cannot be
     * injected.
     */
    @Provides
    fun provideRemoteBusSupervisorDao(retrofit: Retrofit): RemoteBusSupervisorDao =
        retrofit.create(RemoteBusSupervisorDao::class.java)
}

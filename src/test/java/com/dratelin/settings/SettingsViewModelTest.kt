package com.dratelin.settings

import android.app.NotificationManager
import androidx.lifecycle.LiveData
import com.dratelin.AppApi
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.settings.SettingsRepositoryImpl
import com.dratelin.data.repositories.user.UserRepositoryImpl
import com.dratelin.fcm.MyFirebaseMessagingService
import com.dratelin.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xms.f.iid.XmsadapterExtensionUtils
import org.xms.f.messaging.RemoteMessage

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val prefs = AppApi.prefs

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    private fun <T> LiveData<T>.result(): T {
        val seen = mutableListOf<T>()
        observeForever { seen += it }
        AppRun.idleUntil { seen.size >= 3 }
        return seen[1]
    }

    private fun allowed(viewModel: SettingsViewModel): Boolean? =
        ((viewModel.checkNotificationStatus().result() as Resource.Success<*>).data as BaseWrapper<*>)
            .data.let { (it as NotificationStatus).allowNotification }

    @Test
    fun changesTheLanguageTogglesNotificationsAndGivesTheLanguages() {
        AppRun.launch(SplashActivity::class.java)
        assertEquals(Activities.Login.action, AppRun.awaitStartedActivity()!!.action)
        val device = prefs.uuid
        AppRun.signIn("HNSstudent1")
        val retrofit = AppApi.retrofit()
        val viewModel = SettingsViewModel(
            SettingsRepositoryImpl(retrofit.create(RemoteSettingsDao::class.java), retrofit.create(RemoteNotificationsDao::class.java), prefs),
            UserRepositoryImpl(retrofit.create(RemoteUserDao::class.java), prefs), prefs
        )
        val oldToken = prefs.authenticationToken
        viewModel.changeUserLanguage("ar").result()
        assertNotEquals(oldToken, prefs.authenticationToken)
        // Kept in the form the sign-in answers and reads ("ara"), so it comes back at the next one.
        assertEquals("ara", Backend.userOf(prefs.authenticationToken)!!.get("web_lang").asString)

        assertEquals(true, allowed(viewModel))
        XmsadapterExtensionUtils.setToken("push-token-1")
        viewModel.notificationToggles(AppApi.app).result()
        assertEquals(false, allowed(viewModel))
        assertEquals(device, Backend.requests.last { it.method == "POST" && it.path == "Notifications/allow_notification" }.param("device_id"))
        // Switched off, a push posts nothing.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf("event" to "mail")))
        assertEquals(0, shadowOf(AppApi.app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        viewModel.getLanguages().result()
        viewModel.getLanguages().result()
        assertEquals(listOf("English", "عربي"), viewModel.getLanguagesNames())
        assertEquals(listOf("en", "ar"), viewModel.getCodesAndroid())
    }
}

/*
 * Builds MainViewModel from nine injected dependencies, so ViewModelProvider can create a model
 * whose constructor takes arguments the default factory could not supply.
 */
package com.dratelin.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.socket.MessagesSocket
import javax.inject.Inject

class MainViewModelFactory @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository,
    private val offlineVideosRepository: OfflineVideosRepository,
    private val messagesSocket: MessagesSocket,
    private val homeRepository: HomeRepository,
    private val chatWebviewRepository: ChatWebviewRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted, so any class requested from this factory yields a
     * MainViewModel. The unchecked cast to T is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow MainViewModel's parameter order, not the field order above:
        // homeRepository comes before offlineVideosRepository, and messagesSocket comes last.
        return MainViewModel(
            userRepository,
            authenticationRepository,
            prefs,
            notificationRepository,
            settingsRepository,
            homeRepository,
            offlineVideosRepository,
            chatWebviewRepository,
            messagesSocket
        ) as T
    }
}

/*
 * Creates ChatWebViewViewModel for ViewModelProvider, passing the injected repositories and prefs
 * plus the chat base URL read from the app's string resources at creation time.
 */
package com.dratelin.chat.chatWebview

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.chat.R
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class ChatWebViewViewModelFactory @Inject constructor(
    private val repository: ChatWebviewRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes that ChatWebViewViewModel cannot be assigned to are rejected; ViewModel itself
        // passes, since isAssignableFrom accepts supertypes.
        if (!modelClass.isAssignableFrom(ChatWebViewViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return ChatWebViewViewModel(repository,userRepository,prefs,
            application.getString(R.string.chat_base_url)) as T
    }

}

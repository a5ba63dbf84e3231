/*
 * Builds the chat web page address from a stored or freshly fetched token, team id and user role,
 * and publishes the loading, error or link state through a state flow. Loading starts once, when
 * the view model is created. The fetch runs only when a cached value is missing, and fetched
 * values are written back to prefs.
 */
package com.dratelin.chat.chatWebview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatWebViewViewModel(
    private val repository: ChatWebviewRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
    private val chatBaseUrl: String
) : ViewModel(){

    /**
     * Only this class writes the mutable flow; the UI reads uiState, which starts from a default
     * ChatUiState until loadChat sets its first value.
     */
    private val _uiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = _uiState

    /**
     * The load runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        loadChat()
    }

    private fun loadChat() {
        viewModelScope.launch {
            _uiState.value = ChatUiState(isLoading = true)

            var token = prefs.chatToken
            var teamId = prefs.chatTeamID
            val roleId = prefs.userRole?.value

            // The server is asked only when a cached value is missing and a role is known; with no
            // role the fetch is skipped and the final check reports an error.
            if (token == null || teamId == null) {
                if (roleId != null) {
                    try {
                        val response = userRepository.getChatToken()  // لأن userRepository.getChatToken() suspend function
                        token = response.token
                        teamId = response.teamId

                        // Caching here lets later loads skip the network call.
                        prefs.chatToken = token
                        prefs.chatTeamID = teamId
                    } catch (e: Exception) {
                        // Any exception ends the load in the error state, and return@launch skips
                        // building the address.
                        _uiState.value = ChatUiState(isLoading = false, isError = true)
                        return@launch
                    }
                }
            }

            if (token != null && teamId != null && roleId != null) {
                // The base URL must end in a slash because the path is appended directly, so token
                // abc, team 7 and role 2 give the base followed by
                // users/login?token=abc&team_id=7&role_id=2.
                val webViewUrl = String.format(
                    "%susers/login?token=%s&team_id=%s&role_id=%s",
                    chatBaseUrl, token, teamId, roleId
                )
                _uiState.value = ChatUiState(isLoading = false, chatLink = webViewUrl)
            } else {
                _uiState.value = ChatUiState(isLoading = false, isError = true)
            }
        }
    }


}

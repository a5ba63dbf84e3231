/*
 * Keeps the last blocked-user list fetched from ChatWebviewRepository and serves it to the adapter
 * by count and position. getBlockedUsers and toggleUserBlockStatus each return LiveData on
 * Dispatchers.IO that emits Loading(true), one Success or Error, then Loading(false). The stored
 * list is replaced only by a successful fetch.
 */
package com.dratelin.chat.blockusers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatWebviewRepository

import kotlinx.coroutines.Dispatchers

/**
 * Holds the users blocked in chat, read by position by [ChatBlockedUsersAdapter].
 */
class ChatBlockedUsersViewModel(
    private val repository: ChatWebviewRepository
) : BaseViewModel() {

    private var blockedUsers: List<User> = listOf()

    val blockedUsersCount: Int
        get() = blockedUsers.size

    /**
     * getOrNull gives null for any position outside the list, e.g. position 2 on a two-user list.
     */
    fun getBlockedUser(position: Int): User? = blockedUsers.getOrNull(position)

    fun getBlockedUsers(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(loadBlockedUsers())
        emit(Resource.Loading(false))
    }

    /**
     * Toggles the user's block on the chat server, then reads the list again.
     */
    fun toggleUserBlockStatus(id: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // If the toggle throws, the list is not reloaded and the toggle's error is emitted;
        // loadBlockedUsers catches its own failures.
        val response = try {
            repository.toggleUserBlockStatus(id)
            loadBlockedUsers()
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    private suspend fun loadBlockedUsers(): Resource = try {
        // also stores the list before it is wrapped, so the count is updated before Success is
        // emitted.
        Resource.Success(repository.getBlockedUsers().also { blockedUsers = it })
    } catch (e: Exception) {
        Resource.Error(e.getRequestException())
    }
}

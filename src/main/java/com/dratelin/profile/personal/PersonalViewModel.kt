/*
 * Loads and changes the signed-in user's profile for the personal screen. As a lifecycle observer,
 * it fetches the user on ON_CREATE into a LiveData the screen reads. A failure or a reply that is
 * not successful leaves the last value in place. Profile and picture changes each return a new
 * LiveData that emits loading on, then success or error, then loading off.
 */
package com.dratelin.profile.personal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The signed-in user's personal data: loaded when the screen is created, saved and reloaded.
 */
class PersonalViewModel(
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Stays null until the first successful load.
     */
    private val user = MutableLiveData<User?>()

    fun getUser(): LiveData<User?> = user

    /**
     * Read from prefs on every call, so it reflects the current saved id.
     */
    fun getUserId(): String? = prefs.userId

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getRemoteUser()
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    fun getRemoteUser() {
        viewModelScope.launch {
            try {
                val response = userRepository.getUserInfo()
                // Only an explicit true success replaces the value. A successful reply with null
                // data sets the user to null.
                if (response.success == true) user.value = response.data
            } catch (exception: Exception) {
                // The fields keep what they show.
            }
        }
    }

    /**
     * Every argument is passed to the repository unchanged; nothing is checked here.
     */
    fun updateProfile(
        countryId: String,
        address: String,
        cityId: String,
        bio: String,
        email: String,
        phone: String,
        password: String
    ): LiveData<Resource> = request {
        userRepository.updateProfile(countryId, address, cityId, bio, email, phone, password)
    }

    fun changeUserProfilePicture(path: String, mimeType: String): LiveData<Resource> = request {
        userRepository.changeProfilePicture(path, mimeType)
    }

    /**
     * liveData starts the block on the IO dispatcher once the result is observed. Each call
     * therefore makes a new LiveData and a new request.
     */
    private fun request(call: suspend () -> NoContentBaseWrapper): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = call()
            // A reply whose success is not true becomes a business error carrying the reply's
            // message and code, with the reply attached.
            if (data.success != true) Resource.Error(NetworkException.Business(data.message, data.code), data)
            else Resource.Success(data)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        // Emitted after both success and error, so observers can end their progress state on it.
        emit(Resource.Loading(false))
    }
}

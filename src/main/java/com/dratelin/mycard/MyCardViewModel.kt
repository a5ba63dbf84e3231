/*
 * Loads the user's card from UserRepository on the IO dispatcher and exposes each step as a
 * Resource.
 */
package com.dratelin.mycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers

/**
 * The student's card, loaded once per screen.
 */
class MyCardViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * The block starts when userCard is first observed and emits Loading(true), then Success or
     * Error, then Loading(false), so observers see loading end after the result.
     */
    val userCard: LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = userRepository.getUserCard()
            // A response whose success is false or null becomes a Business error holding its
            // message, its code and the data itself.
            if (data.success != true) Resource.Error(NetworkException.Business(data.message, data.code), data)
            else Resource.Success(data)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}

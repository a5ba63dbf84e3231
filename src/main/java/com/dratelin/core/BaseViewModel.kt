package com.dratelin.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import kotlinx.coroutines.Dispatchers

/**
 * The base of the app's view models.
 */
abstract class BaseViewModel : ViewModel()

/**
 * A request's states: loading, then the reply (an error for a refused one), then the end of
 * loading.
 */
fun requestResource(call: suspend () -> BaseWrapper<*>): LiveData<Resource> = liveData(Dispatchers.IO) {
    emit(Resource.Loading(true))
    emit(try {
        val wrapper = call()
        if (wrapper.success == true) Resource.Success(wrapper)
        else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
    } catch (exception: Exception) {
        Resource.Error(exception.getRequestException())
    })
    emit(Resource.Loading(false))
}

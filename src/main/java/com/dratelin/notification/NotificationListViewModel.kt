/*
 * Holds the paged notification list behind the list screen. Each page is fetched inside a liveData
 * builder and appended to one in-memory list, which the adapter reads through the count and item
 * accessors; page 1 clears that list first. Each request emits in order an optional Loading(true),
 * then Success or Error, then Loading(false). The two settings calls run on the IO dispatcher in
 * viewModelScope and return nothing to the caller.
 */
package com.dratelin.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.notification.notification_list.NotificationItem
import com.dratelin.data.models.notification.notification_list.NotificationListResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationListViewModel(
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {
    /**
     * This is assigned only here and never set to null, so the safe calls below always act on it;
     * it holds every page loaded so far, in request order.
     */
    private var notificationList: MutableList<NotificationItem>? = ArrayList()

    fun getUserNotifications(pageNumber: Int): LiveData<Resource> {
        // Only page 1 shows the progress indicator, so getUserNotifications(3) emits no
        // Loading(true) and later pages load silently.
        return getNotifications(pageNumber, pageNumber == 1)
    }

    /**
     * Reloads the first page without emitting the initial loading state.
     *
     * @return [LiveData] of [Resource] wrapping the [BaseWrapper] of [NotificationListResponse].
     */
    fun refreshUserNotifications(): LiveData<Resource> {
        // Page 1 makes the builder clear the list, so a refresh restarts pagination from an empty
        // list.
        return getNotifications(1, false)
    }

    private fun getNotifications(pageNumber: Int, showProgress: Boolean): LiveData<Resource> {
        // On the main thread, where the adapter reads the list; the request itself suspends.
        return liveData {
            if (showProgress) {
                emit(Resource.Loading(show = true))
            }
            // Exceptions become Resource.Error via getRequestException, so the builder does not
            // stop and still emits the closing Loading(false).
            val userResource = try {
                val result = notificationRepository.getNotificationList(pageNumber = pageNumber)
                Resource.Success(result)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Clearing happens after the request finishes, so a failed page 1 still empties the
            // list and leaves the count at 0.
            if (pageNumber == 1) {
                notificationList?.clear()
            }
            // When the resource carries no notifications, the elvis fallback appends nothing.
            notificationList?.addAll(userResource.element<BaseWrapper<NotificationListResponse>>()?.data?.notifications ?: arrayListOf())
            emit(userResource)
            // This is emitted even when no Loading(true) came first, as on pages after 1 or on a
            // refresh.
            emit(Resource.Loading(show = false))
        }
    }

    fun getNotificationCount(): Int {
        return notificationList?.size ?: 0
    }

    fun getNotificationItem(position: Int): NotificationItem? {
        // position must lie in 0 until getNotificationCount(), otherwise get throws
        // IndexOutOfBoundsException.
        return notificationList?.get(position)
    }

    fun updateNotificationStatus(uuid: String){
        // The coroutine is cancelled when the view model is cleared, and the caller gets no result
        // back.
        viewModelScope.launch(Dispatchers.IO){
            try{
                val result = settingsRepository.updateNotificationStatus(uuid, null)
                val userResource = if (result.success == true || result.message == "No Results") {
                    Resource.Success(result)
                } else {
                    Resource.Error(NetworkException.Business(result.message, result.code))
                }

            }catch (exception: Exception){
                val userResource =  Resource.Error(exception.getRequestException())
            }

        }
    }

    fun saveAnnouncementNotificationData(uuid: String, targetApp: String?) {
        viewModelScope.launch(Dispatchers.IO){
            try{
                // orEmpty sends a null targetApp as an empty string.
                val result = settingsRepository.saveAnnouncementNotificationData(uuid, targetApp.orEmpty())
                val userResource = if (result.success == true || result.message == "No Results") {
                    Resource.Success(result)
                } else {
                    Resource.Error(NetworkException.Business(result.message, result.code))
                }

            }catch (exception: Exception){
                val userResource =  Resource.Error(exception.getRequestException())
            }
        }
    }
}

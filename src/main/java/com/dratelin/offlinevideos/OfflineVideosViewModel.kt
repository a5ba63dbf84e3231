/*
 * Turns the repository's video flow into LiveData for the screen and removes videos by id on
 * viewModelScope, both on Dispatchers.IO. The list is never edited here, so a deleted video leaves
 * it only when the repository's flow emits again.
 */
package com.dratelin.offlinevideos

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The videos saved for offline watching; a deleted one leaves the list.
 */
class OfflineVideosViewModel(
    private val offlineVideosRepository: OfflineVideosRepository,
    val settings: Prefs
) : BaseViewModel() {

    /**
     * asLiveData starts collecting the flow once the LiveData has an active observer, and
     * collection runs on Dispatchers.IO.
     */
    val offlineVideos: LiveData<List<Attachment>> = offlineVideosRepository.getVideos().asLiveData(Dispatchers.IO)

    fun deleteVideo(id: String) {
        // The repository call stays off the main thread and is cancelled if the view model is
        // cleared before it ends.
        viewModelScope.launch(Dispatchers.IO) { offlineVideosRepository.deleteVideo(id) }
    }
}

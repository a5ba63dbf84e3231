/*
 * Backs a paged list of library attachments for an adapter, loading pages from
 * ContentLibraryRepository and sending like and rating requests through AttachmentRepository.
 * Loaded pages go into the shared libraries list, which the adapter reads by position through
 * getAttachment and getLibrariesCount. Likes are applied to the item at once and undone if the
 * request fails, while ratings change the item only after a reply is accepted. Changed rows are
 * reported by posting their position to notifyAdapterItemLiveData, and error messages go to
 * toastLiveData.
 */
package com.dratelin.partnerscontentlibrary

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentLibraryViewModel(
    application: Application,
    private val contentLibraryRepository: ContentLibraryRepository,
    private val attachmentRepository: AttachmentRepository
) : BaseAndroidViewModel(application) {

    /**
     * Carries the adapter position of a row whose data changed, so the view can redraw just that
     * row.
     */
    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int>
        get() = _notifyAdapterItemLiveData

    /**
     * Carries the error message shown as a toast when a like or rating request fails.
     */
    private val _toastLiveData = MutableLiveData<Any?>()
    val toastLiveData: LiveData<Any?>
        get() = _toastLiveData
    /**
     * Backing list for the adapter: page 1 replaces its contents and later pages are appended.
     */
    var libraries: MutableList<Attachment> = mutableListOf()

    /**
     * Scratch count that onLikeClicked seeds from the item before calling handelLibraryLike; while
     * it is null, handelLibraryLike leaves likesCount alone.
     */
    private var newLikeCount: Int? = null

    var parentLibraryFilter: ParentLibraryFilter? = ParentLibraryFilter()

    /**
     * Parent of the scope that the current load's liveData block runs in, so cancelling it stops
     * that block.
     */
    private var job: CompletableJob = Job()


    fun handelLibraryLike(likedLibrary: Attachment) {
        // Reads the already toggled flag: likesCount 5 toggled to liked gives 6, and toggling back
        // gives 5 again; the row shows the item's likesCount, which takes the new count.
        newLikeCount = when {
            likedLibrary.liked -> newLikeCount?.plus(1)
            else -> newLikeCount?.minus(1)
        }
        // When newLikeCount is null, both branches give null and likesCount is not touched.
        newLikeCount?.let { likedLibrary.likesCount = it }
    }

    /**
     * Called only after the server accepts a like, so receivers of the local broadcast get the
     * final count and flag.
     */
    fun sendLikeBroadcast(likedLibrary: Attachment) {
        val callIntent = Intent("LIKE_CHANGED")
        callIntent.putExtra("new_count", likedLibrary.likesCount)
        callIntent.putExtra("is_liked", likedLibrary.liked)
        LocalBroadcastManager.getInstance(this.getApplication())
            .sendBroadcast(callIntent)
    }

    /**
     * Progress is shown only for the first page: page 1 emits Loading before and after the result,
     * while page 3 emits only the result.
     */
    fun getLibraryContent(
        pageNumber: Int,
        parentLibraryFilter: ParentLibraryFilter?
    ): LiveData<Resource> {
        return getLibraryContent(
            pageNumber,
            parentLibraryFilter,
            pageNumber == 1
        )
    }

    /**
     * Reloads page 1 without the Loading emissions, but still clears libraries before the new
     * items are added.
     */
    fun getLibraryContent(parentLibraryFilter: ParentLibraryFilter?): LiveData<Resource> {
        return getLibraryContent(
            1,
            parentLibraryFilter,
            false
        )
    }

    private fun getLibraryContent(
        pageNumber: Int,
        parentLibraryFilter: ParentLibraryFilter?,
        showProgress: Boolean
    ): LiveData<Resource> {
        // Cancel any previous request before starting a new one
        job.cancel()
        job = Job()
        // Runs on the IO dispatcher; libraries is mutated on the main thread.
        return liveData(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
            if (showProgress) {
                emit(Resource.Loading(show = true))
            }
            val resource = try {
                val response =
                    contentLibraryRepository.getLibraryContent(pageNumber, parentLibraryFilter)
                // A reply whose success is false or null becomes a Business error that keeps the
                // message, the code and the reply itself.
                if (response.success != true) {
                    Resource.Error(
                        error = NetworkException.Business(
                            response.message,
                            response.code
                        ), result = response
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                // Any thrown exception, including a network failure, is turned into an Error
                // instead of escaping the block.
                Resource.Error(error = exception.getRequestException())
            }
            withContext(Dispatchers.Main) {
                // Page 1 clears even when the request failed, so a failed first page leaves the
                // list empty.
                if (pageNumber == 1) {
                    libraries.clear()
                }
                // An Error or a reply without data adds nothing, because a missing list falls back
                // to an empty one.
                libraries.addAll(
                    resource.element<BaseWrapper<List<Attachment>>>()?.data ?: listOf()
                )
            }
            emit(resource)
            if (showProgress) {
                emit(Resource.Loading(show = false))
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside libraries.
     */
    fun getAttachment(position: Int): Attachment {
        return libraries[position]
    }

    fun getLibrariesCount(): Int {
        return libraries.size
    }

    fun onLikeClicked(position: Int) {
        val attachment = libraries[position]
        // Must be set before handelLibraryLike, which adjusts newLikeCount rather than reading the
        // item's count.
        newLikeCount = attachment.likesCount
        attachment.liked = !attachment.liked
        handelLibraryLike(attachment)
        // The row is redrawn with the new state before the server answers.
        _notifyAdapterItemLiveData.postValue(position)
        // viewModelScope runs on the main thread, which is why the later .value assignments are
        // allowed.
        viewModelScope.launch {
            val resource = try {
                val response = attachmentRepository.likeAttachment(attachment.id)
                if (response.success != true) {
                    Resource.Error(
                        error = NetworkException.Business(
                            response.message,
                            response.code
                        ), result = response
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                Resource.Error(error = exception.getRequestException())
            }
            // Toggling again and reapplying the adjustment to the item's count puts both the flag
            // and the count back to their values before the click.
            if (resource is Resource.Error<*>) {
                // Revert the optimistic like change
                attachment.liked = !attachment.liked
                newLikeCount = attachment.likesCount
                handelLibraryLike(attachment)
                _toastLiveData.postValue(resource.error.message)
                _notifyAdapterItemLiveData.value = position
            } else {
                sendLikeBroadcast(attachment)
            }
        }
    }

    fun increaseViewsCount(clickedPosition: Int) {
        // A row that is no longer bound reports NO_POSITION (-1), and the click is ignored before
        // it can index libraries.
        if (clickedPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Uses .value, so this must be called on the main thread.
        _notifyAdapterItemLiveData.value = clickedPosition
        libraries[clickedPosition].increaseViewsCount()
    }

    fun onSubmitRatingClicked(position: Int, rating: Float) {
        val attachment = libraries[position]
        viewModelScope.launch {
            val resource = try {
                // The rating is sent as text; for example 4.5f becomes "4.5".
                val response = attachmentRepository.addRate(attachment.id, rating.toString(),attachment.userId)
                // A refused reply whose message is one of the three listed strings is still
                // treated as Success.
                if (response.success != true && response.message != "No Results"
                    && response.message != "Not found" && response.message != "غير موجود"
                ) {
                    Resource.Error(
                        error = NetworkException.Business(
                            response.message,
                            response.code
                        ), result = response
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                Resource.Error(error = exception.getRequestException())
            }
            // On error the item stays unchanged and only the message is shown as a toast.
            if (resource is Resource.Error<*>) {
                resource.error.resourceMessage
                _toastLiveData.postValue(resource.error.message)
                return@launch
            }
            // Only an accepted rating marks the item rated; a refused one leaves it to be rated again.
            attachment.rate = resource.element<BaseWrapper<RatingResult>>()?.data?.newRating
            attachment.isRated = true
            attachment.isRate = true
            _notifyAdapterItemLiveData.value = position
        }
    }

}

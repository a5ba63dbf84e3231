package com.dratelin.home

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.core.requestResource
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.Shortcut
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers

/**
 * What every role's home shows: the user's header and the survey prompt, and, for the homes that
 * have them, the shortcuts, whose tap posts the screen to open on [directionLiveData].
 */
open class HomeViewModel(
    protected val application: Application,
    protected val userRepository: UserRepository,
    protected val homeRepository: HomeRepository,
    protected val prefs: Prefs
) : BaseViewModel(), LifecycleObserver {

    val userLiveData: LiveData<User?> = liveData(Dispatchers.IO) {
        emit(try {
            userRepository.getUserInfo().data
        } catch (exception: Exception) {
            null
        })
    }

    protected var shortcutList: List<Shortcut> = emptyList()

    val shortcutsCount: Int
        get() = shortcutList.size

    fun getShortcut(position: Int): Shortcut? = shortcutList.getOrNull(position)

    private val direction = OneShotLiveData<Pair<Int, Bundle?>>()

    /**
     * The destination (and its arguments) a shortcut opens; each is delivered once.
     */
    val directionLiveData: LiveData<Pair<Int, Bundle?>> = direction

    /**
     * Opens the screen of the shortcut's key, the drawer item of the same name.
     */
    open fun onShortcutClicked(position: Int) {
        val destination = application.resources.getIdentifier(
            "item_menu_activity_main_navigation_view_" + getShortcut(position)?.key, "id", application.packageName
        )
        if (destination != 0) navigate(destination)
    }

    protected fun navigate(destination: Int, arguments: Bundle? = null) {
        direction.setValue(Pair(destination, arguments))
    }

    fun getSurvey(): LiveData<Resource> = request { homeRepository.getSurvey() }

    /**
     * Answers the survey prompt: 2 is "later".
     */
    fun submitSurvey(surveyStatus: Int): LiveData<Resource> = request { homeRepository.submitSurvey(surveyStatus) }

    protected fun request(call: suspend () -> BaseWrapper<*>): LiveData<Resource> = requestResource(call)

    /**
     * Hands each value to one observer, once: an observer added later (a recreated view) does not
     * get the last one again.
     */
    private class OneShotLiveData<T> : MutableLiveData<T>() {
        private var pending = false

        override fun setValue(value: T) {
            pending = true
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner) {
                if (pending) {
                    pending = false
                    observer.onChanged(it)
                }
            }
        }
    }
}

/*
 * Backs the splash screen with four operations: a version check and a student-list fetch, both run
 * on the IO dispatcher; a choice of the next screen from the login flag in prefs; and a reset of
 * the stored child id and avatar. Each fetch returns a new LiveData whose block runs once the
 * LiveData is observed. The block turns the repository's wrapper into a Resource: Success when its
 * success flag is true, a Business error otherwise, and a request error when the call throws.
 */
package com.dratelin.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SplashViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val parentChildRepository: ParentChildRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Asks the server whether this version of the app may still be used.
     */
    fun getAppVersion(appId: String, version: String): LiveData<Resource> =
        liveData(Dispatchers.IO) {
            // Observers see Loading(true) first, then the result, then Loading(false), so a
            // progress indicator can wrap the call.
            emit(Resource.Loading(true))
            val resource = try {
                val baseWrapper = settingsRepository.getAppVersion(appId, version)
                // Comparing with true treats a null success flag like false. That gives a Business
                // error carrying the server's message and code along with the wrapper.
                if (baseWrapper.success == true)
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                // A thrown exception becomes a request error with no wrapper attached.
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            // Both branches reach this point, so loading is switched off after a failure as well.
            emit(Resource.Loading(false))
        }

    /**
     * Where the splash screen leads: Main for a signed-in user, Login otherwise.
     */
    fun getIntentAction(): LiveData<AddressableActivity?> =
        liveData {
            // The flag is read when the block runs, not when this method is called.
            emit(if (prefs.isLoggedIn) Activities.Main else Activities.Login)
        }

    fun getParentChildList(): LiveData<Resource> =
        liveData(Dispatchers.IO) {
            // Unlike getAppVersion, no Loading states are emitted here; observers get only the
            // result.
            val resource = try {
                val baseWrapper = parentChildRepository.getStudents()
                if (baseWrapper.success == true)
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
        }

    fun deleteChildIdAndImage() {
        // Both values are cleared together, so neither outlives the other.
        prefs.childId = null
        prefs.childAvatar = null
    }
}

/*
 * Wraps settings and school-settings repository calls in LiveData streams for changing the user's
 * language, toggling notifications, checking notification status and loading the school's
 * languages. Each stream emits Loading(true), then one Success or Error resource, then
 * Loading(false). A response whose success flag is not true becomes a business error unless its
 * message is one of the accepted "no result" texts. getLanguages also caches the school's language
 * names and their Android codes, so the list getters only hold data after that stream has run.
 */
package com.dratelin.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers

class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
) : BaseViewModel() {

    /**
     * Holds the primary then the secondary language name, with null kept for a missing one;
     * setLanguages can replace the whole list.
     */
    private var languages = mutableListOf<String?>()
    /**
     * Derived from languages and rebuilt only by getLanguagesCodesAndroid.
     */
    private val codesAndroid = mutableListOf<String>()

    fun changeUserLanguage(language: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = settingsRepository.changeLanguage(language)
            // A failed response saying "No Results" or a not-found text counts as Success, so the
            // caller gets the wrapper instead of an error.
            if (data.success != true && data.message !in arrayOf("No Results", "Not found", "غير موجود")) {
                Resource.Error(NetworkException.Business(data.message, data.code), data)
            } else {
                Resource.Success(data)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * No dispatcher is passed, so this runs in liveData's default context; only "No Results" is
     * tolerated and the error carries no response data.
     */
    fun notificationToggles(context: Context)  = liveData<Resource> {
        emit(Resource.Loading(true))
        val resource = try {
            val data = settingsRepository.notificationToggle(context)
            if (data.success != true && data.message != "No Results") {
                Resource.Error(NetworkException.Business(data.message, data.code))
            } else {
                Resource.Success(data)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun checkNotificationStatus() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = settingsRepository.getNotificationStatus()
            if (data.success != true && data.message !in arrayOf("No Results", "Not found", "غير موجود")) {
                Resource.Error(NetworkException.Business(data.message, data.code), data)
            } else {
                Resource.Success(data)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun isGlobalSchool(): Boolean {
        val schoolType = prefs.schoolType
        // True only when the stored school type equals "1"; a missing value gives false.
        return schoolType != null && schoolType == GLOBAL_SCHOOL_TYPE
    }

    fun getLanguages() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val data = userRepository.getSchoolSettings()
            if (data.success != true && data.message !in arrayOf("No Results", "Not found", "غير موجود")) {
                Resource.Error(NetworkException.Business(data.message, data.code), data)
            } else {
                Resource.Success(data)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The list is refilled even on error, and the cast is unchecked; when no wrapper or data
        // is available both entries become null, so the list holds two items after this block.
        languages.clear()
        languages.add((resource.element() as BaseWrapper<SchoolSettings>?)?.data?.primaryLanguage)
        languages.add((resource.element() as BaseWrapper<SchoolSettings>?)?.data?.secondaryLanguage)
        // Codes are recomputed before emitting, so observers that read getCodesAndroid see values
        // matching the new names.
        getLanguagesCodesAndroid()
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Example: ["English", "عربي"] gives ["en", "ar"]; nulls and unlisted names are skipped, so
     * codes can be shorter than languages and their indices need not line up.
     */
    private fun getLanguagesCodesAndroid(): List<String>{
        codesAndroid.clear()
        languages.forEach {
            it?.let{
                when(it){
                    "Urdu"-> codesAndroid.add("ur")
                    "عربي"-> codesAndroid.add("ar")
                    "English"-> codesAndroid.add("en")
                    "French"-> codesAndroid.add("fr")
                }
            }
        }
        return codesAndroid
    }

    /**
     * Returns the backing list itself, which is cleared and refilled on each getLanguages run.
     */
    fun getCodesAndroid() : List<String>{
        return codesAndroid
    }

    fun getLanguagesList() : List<String?> {
        return languages
    }

    fun getLanguagesNames() = languages

    /**
     * Replacing the list does not rebuild codesAndroid.
     */
    fun setLanguages(languages : MutableList<String?>){
        this.languages = languages
    }

    companion object {
        private const val GLOBAL_SCHOOL_TYPE = "1"
    }
}

package com.dratelin.authentication.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.authentication.R
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Signs the user in (password, Google or Microsoft) and loads what the login screen offers: the
 * languages and the sign-in ways the app allows.
 */
class LoginViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val parentChildRepository: ParentChildRepository,
    val settings: Prefs
) : BaseViewModel() {

    /**
     * The names of the languages the server offers, in its order.
     */
    val languagesNames = mutableListOf<String>()

    /**
     * The app's codes of the same languages, at the same indexes.
     */
    val codesAndroid = mutableListOf<String>()

    /**
     * The web language of the account signed in last ("eng", "ara"...).
     */
    var webLang: String? = null

    val languages: LiveData<Resource> = liveData(Dispatchers.IO) {
        val resource = request { authenticationRepository.getLanguages() }
        if (resource.isSuccess()) {
            resource.element<BaseWrapper<List<Language>>>()?.data.orEmpty().forEach {
                languagesNames.add(it.name.orEmpty())
                codesAndroid.add(it.codeAndroid.orEmpty())
            }
        }
        emit(resource)
    }

    val appSettings: LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(request { authenticationRepository.getAppSettings() })
    }

    val parentChildList: LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(request { parentChildRepository.getStudents() })
    }

    fun startLogin(context: Context, username: String, password: String?): LiveData<Resource> =
        signIn(context) { authenticationRepository.loginBy(context, username, password) }

    fun googleLogin(context: Context, idToken: String?): LiveData<Resource> =
        signIn(context) { authenticationRepository.googleLogin(context, idToken) }

    fun microsoftLogin(context: Context, idToken: String?): LiveData<Resource> =
        signIn(context) { authenticationRepository.microsoftLogin(context, idToken) }

    fun forgetPassword(username: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(request { authenticationRepository.forgetPassword(username) })
        emit(Resource.Loading(false))
    }

    fun deleteChildIdAndImage() {
        settings.childId = null
        settings.childAvatar = null
    }

    /**
     * A sign-in succeeds when the server accepts it for a user the app may sign in; the repository
     * has then stored the session. A user the app may not sign in gets a message of its own.
     */
    private fun signIn(context: Context, login: suspend () -> BaseWrapper<LoginResponse>): LiveData<Resource> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = request({ it.data?.userData?.user?.isNotAllowedToLogin() == false },
                context.getString(R.string.error_login_not_allowed), login)
            webLang = resource.element<BaseWrapper<LoginResponse>>()?.data?.userData?.user?.webLang
            emit(resource)
            emit(Resource.Loading(false))
        }

    private suspend fun <T> request(
        accepted: (BaseWrapper<T>) -> Boolean = { true },
        refusal: String? = null,
        call: suspend () -> BaseWrapper<T>
    ): Resource = try {
        val baseWrapper = call()
        if (baseWrapper.success == true && accepted(baseWrapper))
            Resource.Success(baseWrapper)
        else
            Resource.Error(NetworkException.Business(if (baseWrapper.success == true) refusal else baseWrapper.message, baseWrapper.code), baseWrapper)
    } catch (exception: Exception) {
        Resource.Error(exception.getRequestException())
    }
}

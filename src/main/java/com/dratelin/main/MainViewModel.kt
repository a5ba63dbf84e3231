/*
 * Backs the main screen by turning repository calls into LiveData streams, reading role and school
 * flags from Prefs, and running background jobs that cache server settings. Most request methods
 * emit Loading(true), then one Success or Error Resource, then Loading(false). A server reply
 * counts as success when its success flag is true or its message is one of a few accepted "no
 * data" strings. As a LifecycleObserver it connects the messages socket on ON_CREATE, collects
 * offline video ids, and for students loads rating settings. fetchChatToken must store a chat
 * token before the socket and device-token steps, and logout clears that local state.
 */
package com.dratelin.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.ChatTokenResponse
import com.dratelin.data.models.chat.DeviceTokenRequest
import com.dratelin.data.models.home.MailBoxCountResponse
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.socket.MessagesSocket
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Public fields such as videosIds, feedbackOptions, importantLinks, mailboxUnseenCount and points
 * are written from Dispatchers.IO coroutines and read by the UI. A reader sees the last completed
 * update, or the default if no update has finished yet.
 */
class MainViewModel(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository,
    private val homeRepository: HomeRepository,
    private val offlineVideosRepository: OfflineVideosRepository,
    private val chatWebviewRepository: ChatWebviewRepository,
    private val messagesSocket: MessagesSocket
) : BaseViewModel(), LifecycleObserver {

    /**
     * Holds the latest list emitted by the offline videos repository flow. The setter is private,
     * so the only writer is the collector started in onCreate.
     */
    var videosIds: List<String> = ArrayList()
        private set
    /**
     * Filled by getFeedbackRatingOptions on success and stays empty for non-students, because that
     * loader runs only for the STUDENT role.
     */
    var feedbackOptions: List<RatingOption> = emptyList()
    /**
     * Stays empty until getImportantLinks succeeds.
     */
    var importantLinks: List<ImportantLink> = emptyList()
    /**
     * Nullable because the server's unread count may be missing, in which case a successful
     * mailbox call stores null here.
     */
    var mailboxUnseenCount: Int? = 0
    var notificationUnseenCount: Int? = 0
    /**
     * Set by getRatingFunctions through a string template, so a points value of 5 becomes "5" and
     * a missing SettingFunction becomes the text "null".
     */
    var points: String = "0"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The socket is connected when the owner is created if a chat token is stored, else once
        // fetchChatToken stores one. logout disconnects it after a successful logout.
        messagesSocket.connectSocket()

        // The collector runs in viewModelScope and so lives until the ViewModel is cleared. Each
        // emission replaces videosIds with the whole new list.
        viewModelScope.launch(Dispatchers.IO) {
            offlineVideosRepository.getVideosIds().collect {
                videosIds = it
            }
        }

        // Rating functions and feedback options are loaded only for students, so other roles keep
        // the defaults of points, feedbackOptions and the related prefs.
        if (prefs.userRole == UserRole.STUDENT) {
            getRatingFunctions()
            getFeedbackRatingOptions()
        }
    }

    /**
     * Each read of this property builds a new LiveData and starts a new request, so callers should
     * observe the instance they got rather than read the property again. On a business error the
     * wrapper is attached to the Error so the caller can still read its body. Thrown exceptions
     * are mapped through getRequestException.
     */
    val userInfo: LiveData<Resource> get() {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val baseWrapper = userRepository.getUserInfo()
                // Example: a reply with success=false and message "Not found" still yields
                // Success, as do "No Results" and the Arabic message string. Any other message
                // with success not true becomes a Business error that carries the code.
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            Log.d("tessst", resource.toString())
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Accepts only "No Results" besides success=true. Unlike userInfo, the Error it builds does
     * not carry the wrapper. The email is optional and is passed through as null when omitted.
     */
    fun joinDiscussion(email: String? = null): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val baseWrapper = userRepository.joinDiscussion(email = email)
                if (baseWrapper.success == true || baseWrapper.message == "No Results")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code))
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * The Context is handed to the settings repository for the registration call. The result
     * follows the same Loading, result, Loading(false) order as the other requests.
     */
    fun registerNotificationToken(context: Context): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val baseWrapper = settingsRepository.notificationRegistration(context)
                if (baseWrapper.success == true || baseWrapper.message == "No Results")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code))
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * When the current role's actionsMenu is "NONE", the previous role's menu is used, and
     * previousUserRole must then be set. When userRole is null the comparison is false, so the
     * else branch runs and its !! throws.
     */
    val navigationViewActionsMenu: String?
        get() = if (prefs.userRole?.actionsMenu == "NONE") prefs.previousUserRole!!.actionsMenu else prefs.userRole!!.actionsMenu

    /**
     * Requires a stored user role. The !! throws a NullPointerException when prefs.userRole is
     * null, and the next two getters follow the same rule.
     */
    val navigationViewMenu: String get() {
        return prefs.userRole!!.menu
    }

    val bottomNavigationViewNavigationResource: String get() {
        return prefs.userRole!!.bottomNavigationViewNavigation
    }

    val navigationViewNavigationResource: String get() {
        return prefs.userRole!!.navigationViewNavigation
    }

    /**
     * The device's current language is written to prefs before the request. On success the local
     * cleanup runs before the result is emitted, so observers that react to Success already see
     * cleared prefs, local user and socket. On failure no local state is touched.
     */
    fun logout(): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            prefs.language = Locale.getDefault().language
            val resource = try {
                // The auth token and device uuid are read here, before any wipe, and sent together
                // as the logout body map.
                var authtoken = prefs.authenticationToken
                var device_id = prefs.uuid
                var map = mapOf("device_id" to device_id, "Authtoken" to authtoken)
                val baseWrapper = authenticationRepository.logout(map)
                if (baseWrapper.success == true || baseWrapper.message == "No Results")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code))
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                // runCatching keeps a failing chat logout from stopping the prefs wipe, the user
                // deletion and the socket disconnect that follow.
                runCatching { chatWebviewRepository.chatLogout() }
                prefs.deletePrefsData()
                userRepository.deleteUserFromLocalDatabase()
                messagesSocket.disconnectSocket()
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun canShowActionMenu(): Boolean {
        // True whenever the current role has a menu. Otherwise true only if the user is not a
        // DRIVER and the previous role has a menu other than "NONE"; without a previous role there
        // is no actions menu to show.
        var actionsMenu = prefs.userRole?.actionsMenu != "NONE"
        if (!actionsMenu) {
            // Example: current role actionsMenu "NONE", role not DRIVER, previous role menu "X"
            // gives true. The same setup with a DRIVER role gives false.
            actionsMenu = prefs.userRole != UserRole.DRIVER && (prefs.previousUserRole?.actionsMenu ?: "NONE") != "NONE"
        }
        return actionsMenu
    }

    /**
     * The !! turns a null settings reply into a NullPointerException inside the try, which is then
     * mapped to an Error through getRequestException.
     */
    val schoolSettings: LiveData<Resource> get() {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val baseWrapper = userRepository.getSchoolSettings()!!
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Prefs holds school type as a string; only the exact value "1" counts as global.
     */
    fun isGlobalSchool(): Boolean {
        return prefs.schoolType == GLOBAL_SCHOOL_TYPE
    }

    fun isBlockedCallChild(): Boolean {
        // True when student requests are stored as "0" or the guardian hide-all flag is true. A
        // null hide-all flag does not block.
        return prefs.allowStudentsRequests == IS_ALLOW_STUDENTS_REQUESTS_BLOCKED || prefs.hideAllViewsForGuardian == true
    }

    fun isAssessmentBlocked(): Boolean {
        // Only the exact string "1" counts as blocked; any other value, including null, means
        // assessments are open.
        return prefs.isAssessmentBlocked == IS_ASSESSMENT_BLOCKED
    }

    /**
     * Wraps the server's notification count. Reading the count out of the reply is left to the
     * caller, unlike getUnreadMailboxCount, which stores its count.
     */
    fun getNotificationUnseenCount(): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val baseWrapper = notificationRepository.getNotificationCount()
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun fetchChatToken() {
        // Returns at once when a chat token is already stored, so a token is fetched at most once
        // until prefs are wiped, for example by logout.
        if(prefs.chatToken != null) return
        // Runs silently, with no Loading emission. Failures are mapped and then dropped, so
        // nothing is stored and the socket is not connected.
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {
                val response = userRepository.getChatToken()
                Resource.Success(response)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                // The token and team id are stored before sendChatDeviceToken and connectSocket
                // run, since connectSocket is the step that follows a stored token.
                prefs.chatToken = (resource.element() as ChatTokenResponse?)?.token
                prefs.chatTeamID = (resource.element() as ChatTokenResponse?)?.teamId
                sendChatDeviceToken()
                messagesSocket.connectSocket()
            }
        }
    }

    fun getUnreadMailboxCount(): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // The count comes from the student home endpoint queried with the stored userId,
                // not from a dedicated mailbox call.
                val baseWrapper = homeRepository.getStudentHome(prefs.userId)
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // A non-success result is emitted and ends the block here, so mailboxUnseenCount keeps
            // its previous value.
            if (!resource.isSuccess()) {
                emit(resource)
                emit(Resource.Loading(false))
                return@liveData
            }
            // The Resource element is read as a BaseWrapper and its data as a
            // MailBoxCountResponse. A null element or null data gives a null count.
            val mailBoxCountResponse: MailBoxCountResponse? =
                (resource.element() as BaseWrapper<*>?)?.data as MailBoxCountResponse?
            mailboxUnseenCount = mailBoxCountResponse?.unreadMessagesCount

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun updateNotificationStatus(uuid: String, batchId: String?) {
        // Fire-and-forget: the uuid is sent as the hash together with the optional batchId, and
        // exceptions are caught so the coroutine ends quietly.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val baseWrapper = settingsRepository.updateNotificationStatus(hash = uuid, batchId)
                if (baseWrapper.success == true || baseWrapper.message == "No Results")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(
                        NetworkException.Business(
                            baseWrapper.message,
                            baseWrapper.code
                        )
                    )
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        }
    }

    fun saveAnnouncementNotificationData(uuid: String, targetApp: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val baseWrapper =
                    settingsRepository.saveAnnouncementNotificationData(
                        uuid = uuid,
                        targetApp = targetApp.orEmpty()
                    )
                if (baseWrapper.success == true || baseWrapper.message == "No Results")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(
                        NetworkException.Business(
                            baseWrapper.message,
                            baseWrapper.code
                        )
                    )
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
        }
    }

    fun successPartnerVisibilitySettings(): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // Reads the social login settings from the authentication repository and uses the
                // wider success rule, keeping the wrapper on business errors.
                val baseWrapper = authenticationRepository.socialLoginSettings()
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun wasTeacherRole(): Boolean {
        // True only when the account's main role is TEACHER while it is currently acting under a
        // different role.
        return prefs.mainRole == UserRole.TEACHER && prefs.userRole != UserRole.TEACHER
    }

    fun deleteVideo(id: String) {
        // Runs on IO without reporting a result. Callers that need the updated ids read videosIds
        // after the repository flow emits again.
        viewModelScope.launch(Dispatchers.IO) { offlineVideosRepository.deleteVideo(id) }
    }

    fun checkDeletedAttachment(iDs: List<String>): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // Sends the given attachment ids to the server. Reading which of them were deleted
                // is left to the observer of the emitted Resource.
                val baseWrapper = offlineVideosRepository.checkDeletedAttachment(iDs)
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    val programAcademyLink: LiveData<Resource> get() {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // As with schoolSettings, a null reply becomes an NPE inside the try and ends as
                // an Error Resource.
                val baseWrapper = userRepository.getProgramAcademyLink()!!
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun canEditPassword(): Boolean {
        // Each flag must equal the string "1". A null role falls through to the else branch and
        // uses the "others" flag.
        return when (prefs.userRole) {
            UserRole.STUDENT -> {
                prefs.allowStudentsChangePassword == "1"
            }
            UserRole.TEACHER -> {
                prefs.allowTeachersChangePassword == "1"
            }
            else -> {
                prefs.allowOthersChangePassword == "1"
            }
        }
    }

    private fun getRatingFunctions() {
        // Results are cached into prefs and points rather than emitted. Callers read
        // prefs.showRatingDialog, prefs.ratingPoints and prefs.functionNamesList after it
        // completes, and failures leave the earlier values.
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {
                val baseWrapper = settingsRepository.getRatingFunctions()
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                val settingFunction = (resource.element() as BaseWrapper<*>?)?.data as SettingFunction?
                prefs.showRatingDialog = settingFunction?.showRatingBox == true
                points = "${settingFunction?.points}"
                prefs.ratingPoints = points
                var gson = Gson()
                // Stored as a JSON array of names, for example ["a",null] for one named and one
                // unnamed entry. When the list itself is null, Gson writes the text "null".
                prefs.functionNamesList = gson.toJson(settingFunction?.functionNameList?.map { it?.name })
            }
        }
    }

    val eduMallLink: LiveData<Resource> get() {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val baseWrapper = settingsRepository.getEduMallLink()
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    val paymentLink: LiveData<Resource> get() {
        return liveData<Resource>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // The payment link is requested with the child's school id and child id from
                // prefs, so it depends on the child selected at the time of the call.
                val baseWrapper = homeRepository.getPaymentLink(prefs.childSchoolId, prefs.childId)
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    private fun getFeedbackRatingOptions() {
        // Fire-and-forget like getRatingFunctions: nothing is emitted and a failure leaves
        // feedbackOptions and prefs unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            val resource = try {
                val baseWrapper = settingsRepository.getFeedbackRatingOptions()
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                // Missing data falls back to an empty list. The same list is mirrored into prefs.
                feedbackOptions = ((resource.element() as BaseWrapper<*>?)?.data as List<RatingOption>?) ?: emptyList()
                prefs.feedbackOptions = feedbackOptions
            }
        }
    }

    fun getImportantLinks(): LiveData<Resource> {
        // Unlike most requests here, it emits only the final Resource, with no Loading(true) or
        // Loading(false).
        return liveData<Resource>(Dispatchers.IO) {
            val resource = try {
                val baseWrapper = userRepository.getImportantLinks()
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess()) {
                // importantLinks is updated before the emit, so an observer reacting to Success
                // can read the new list at once.
                importantLinks = (resource.element() as BaseWrapper<*>?)?.data as List<ImportantLink>? ?: emptyList()
            }
            emit(resource)
        }
    }

    fun setPreviousContentStatus() {
        // Each call flips the stored flag, so two calls in a row return it to its first value.
        prefs.isPreviousContent = !prefs.isPreviousContent
    }

    val previousContentStatus get() = prefs.isPreviousContent

    /**
     * Defaults send "0" for the rating value and the feedback options when only a status is given.
     * The rating status itself has no default.
     */
    fun rateApp(
        rateStatus: String,
        rateValue: String? = "0",
        feedbackOptions: String? = "0",
        feedback: String? = null
    ): LiveData<Resource> {
        return liveData<Resource>(Dispatchers.IO) {
            val resource = try {
                val baseWrapper = settingsRepository.rateApp(rateStatus = rateStatus, rateValue = rateValue, feedbackOptions = feedbackOptions, feedback = feedback)
                if (baseWrapper.success == true || baseWrapper.message == "No Results" || baseWrapper.message == "Not found" || baseWrapper.message == "غير موجود")
                    Resource.Success(baseWrapper)
                else
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code), baseWrapper)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // A successful rating relaunches getRatingFunctions so the cached dialog flag and
            // points are refreshed. That job runs separately, so the Resource is emitted before
            // the refresh finishes.
            if (resource.isSuccess()) {
                getRatingFunctions()
            }
            emit(resource)
        }
    }

    fun sendChatDeviceToken() {
        viewModelScope.launch(Dispatchers.IO) {
            // When no Firebase token can be obtained, nothing is sent to the chat service.
            getToken()?.let { deviceIdToken ->
                // Create the Device Token Object
                val deviceTokenRequest = DeviceTokenRequest(
                    device_id = "your-project-id:$deviceIdToken",
                    deviceNotificationDisabled = false,
                    "1.0.0"
                )

                chatWebviewRepository.sendDeviceToken(deviceTokenRequest)
            }
        }
    }

    /**
     * Awaits the Firebase Messaging token task from a coroutine. Any failure is printed and turned
     * into null, so callers see a missing token instead of an exception.
     */
    private suspend fun getToken(): String? {
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }


    /**
     * The string constants are compared against the string flags in Prefs by isGlobalSchool,
     * isAssessmentBlocked and isBlockedCallChild.
     */
    companion object {
        private const val DEFAULT_CNS_PAGE = 0
        private const val GLOBAL_SCHOOL_TYPE = "1"
        private const val IS_ASSESSMENT_BLOCKED = "1"
        private const val IS_ALLOW_STUDENTS_REQUESTS_BLOCKED = "0"

        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"
    }
}

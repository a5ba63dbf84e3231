/*
 * Loads the schools a user can switch to, filters them by search text for display, and switches
 * school through a chain of network calls. Each request runs in a liveData builder on the IO
 * dispatcher and emits Loading(true), then its result as a Resource, then Loading(false). A switch
 * uses positions from the filtered list built by an earlier load. After a successful school change
 * it fetches roles, logs out of chat in the background and requests new auth for the chosen role.
 */
package com.dratelin.schools

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SchoolsViewModel(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs,
    private val switchRolesRepository: SwitchRolesRepository,
    private val chatWebviewRepository: ChatWebviewRepository
) : BaseViewModel() {
    /**
     * Holds the full list from the last load and is replaced each time, with an empty list if the
     * load failed.
     */
    private val schools: MutableList<School> = ArrayList()
    /**
     * The caller sets this before calling getFilteredSchoolList, and an empty value means no text
     * filter.
     */
    var currentSearchValue: String = ""
    /**
     * Positions given to getSchool, getSchoolsCount and changeSelectedSchool refer to this list,
     * not to schools.
     */
    private var filteredSchoolsList: List<School> = emptyList()
    private val switchRolesList: MutableList<Role> = ArrayList()

    fun getSchoolsList(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val request = try {
            val response = switchSchoolsRepository.getSwitchSchoolsList()
            // Messages that report no results still count as success, so an empty list shows as an
            // empty screen rather than an error. A Business error keeps the response alongside it.
            if (
                response.success == true || response.message == "No Results"
                || response.message == "Not found"
                || response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = response.message,
                        code = response.code
                    ), response
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        schools.clear()
        // Data is read from the wrapper for both Success and Error results, and missing or
        // non-list data leaves the list empty.
        schools.addAll(request.element<BaseWrapper<*>>()?.data as? List<School> ?: ArrayList())
        // The filter runs in its own coroutine on viewModelScope, so filteredSchoolsList is
        // updated asynchronously rather than before the result below is emitted.
        getFilteredSchoolList()
        emit(request)
        emit(Resource.Loading(false))
    }

    fun changeSelectedSchool(position: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val requestChangeSchoolResponse = try {
            // A position outside the filtered list throws inside the try, and observers get it as
            // a request error.
            val selectedSchool = filteredSchoolsList[position]
            val response = switchSchoolsRepository.changeSchool(selectedSchool)
            if (
                response.success == true || response.message == "No Results"
                || response.message == "Not found"
                || response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = response.message,
                        code = response.code
                    ), response
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        // When the school change fails, observers get its error, then Loading(false).
        if (!requestChangeSchoolResponse.isSuccess()) {
            emit(requestChangeSchoolResponse)
            emit(Resource.Loading(false))
            return@liveData
        }

        val requestGetRolesResponse = try {
            val response = switchRolesRepository.getSwitchRolesList()
            if (
                response.success == true || response.message == "No Results"
                || response.message == "Not found"
                || response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = response.message,
                        code = response.code
                    ), response
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        // This runs only after a successful school change, whatever the roles result. It launches
        // separately and does not delay the emissions below.
        logoutFromChat()

        // The list is replaced before the success check, so a failed roles request still clears
        // roles from an earlier switch.
        switchRolesList.clear()
        switchRolesList.addAll(
            requestGetRolesResponse.element<BaseWrapper<*>>()?.data as? List<Role> ?: ArrayList()
        )

        if (!requestGetRolesResponse.isSuccess()) {
            emit(requestGetRolesResponse)
            emit(Resource.Loading(false))
            return@liveData
        }

        var userRole: UserRole? = null
        // When several roles match the stored one, the last match wins. For example, ids A, B, B
        // with stored B gives B.
        for (role in switchRolesList) {
            if (prefs.userRole == role.id) {
                userRole = role.id
            }
        }
        // Fall back to the first available role when the current one isn't in the list
        if (userRole?.value.isNullOrEmpty()) {
            userRole = switchRolesList.firstOrNull()?.id
        }

        val requestGenerateNewAuthResponse = try {
            val response = switchRolesRepository.generateNewAuth(userRole!!)
            if (
                response.success == true || response.message == "No Results"
                || response.message == "Not found"
                || response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        message = response.message,
                        code = response.code
                    ), response
                )
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        // This is emitted whether or not the auth request succeeded, and observers read the
        // outcome from the Resource itself.
        emit(requestGenerateNewAuthResponse)

        emit(Resource.Loading(false))
    }

    private fun logoutFromChat() {
        // The logout is launched fire-and-forget, and the switch flow never waits for it.
        viewModelScope.launch {
            try {
                val userResponse = chatWebviewRepository.chatLogout()
                // Chat token and team id are cleared only on a successful response, so a rejected
                // logout keeps them.
                if (userResponse.isSuccessful) {
                    prefs.chatToken = null
                    prefs.chatTeamID = null
                }
            } catch (ex: Exception) {
                // Chat prefs are kept when the logout call fails.
            }
        }
    }

    /**
     * Indexes the filtered list, so positions match what was last filtered for display.
     */
    fun getSchool(position: Int): School {
        return filteredSchoolsList[position]
    }

    fun getSchoolsCount(): Int {
        return filteredSchoolsList.size
    }

    /**
     * Read from prefs, not from the loaded school lists.
     */
    fun getSelectedSchoolId(): String? {
        return prefs.schoolId
    }

    fun getFilteredSchoolList() {
        viewModelScope.launch {
            // With no search text, a school passes when its name is non-null, empty names
            // included. With text, the name needs a case-insensitive substring match, so "north"
            // matches "Northgate School".
            filteredSchoolsList = if (currentSearchValue.isEmpty()) {
                // Keeps only schools that have a name
                schools.filter {
                    (it.schoolName ?: "") == it.schoolName
                }
            } else {
                schools.filter {
                    it.schoolName?.contains(currentSearchValue, ignoreCase = true) == true
                }
            }
        }
    }
}

/*
 * Keeps a filtered view of a fixed list of schools for a picker screen and runs the chain of calls
 * that switches the selected school. The screen reads counts and items from filteredSchoolsList,
 * which getFilteredSchoolList rebuilds from currentSearchValue, and changeSelectedSchool indexes
 * the same list, so a position must come from the current filter. A school change then loads the
 * roles, starts a chat logout, picks a role and requests new auth. Each step feeds the next, and
 * the LiveData receives Loading(true), one result, then Loading(false).
 */
package com.dratelin.schools.sub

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

class SubSchoolsViewModel(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val schools: List<School>,
    private val prefs: Prefs,
    private val switchRolesRepository: SwitchRolesRepository,
    private val chatWebviewRepository: ChatWebviewRepository
) : BaseViewModel() {

    /**
     * Starts as the full list and is only ever replaced, never mutated, by getFilteredSchoolList.
     */
    private var filteredSchoolsList: List<School> = schools
    /**
     * Cleared and refilled on each successful school change; only changeSelectedSchool touches it.
     */
    private var switchRolesList: MutableList<Role> = mutableListOf()
    /**
     * Survives between calls, so a role chosen earlier can be reused if the next role list still
     * contains it.
     */
    var userRoleSelected: UserRole? = null
    var currentSearchValue = ""

    /**
     * Returns school at given [position].
     */
    fun getSchool(position: Int): School {
        return filteredSchoolsList[position]
    }

    /**
     * Returns number of schools.
     */
    fun getSchoolCount(): Int {
        return filteredSchoolsList.count()
    }

    /**
     * Returns the id of selected school.
     */
    fun getSelectedSchoolId(): String? {
        return prefs.schoolId
    }


    /**
     * Runs on the IO dispatcher and stops at the first failing step, emitting that step's Resource
     * as the result.
     */
    fun changeSelectedSchool(position: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // "No Results" / "Not found" answers count as success
        val school: Resource = try {
            val wrapper = switchSchoolsRepository.changeSchool(filteredSchoolsList[position])
            if (wrapper.success == true
                || wrapper.message == "No Results"
                || wrapper.message == "Not found"
                || wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // Roles are loaded only after the school change succeeds; otherwise the school error is
        // emitted as the result.
        if (school.isSuccess()) {
            val switchRolesListResource: Resource = try {
                val wrapper = switchRolesRepository.getSwitchRolesList()
                if (wrapper.success == true
                    || wrapper.message == "No Results"
                    || wrapper.message == "Not found"
                    || wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            // Started in viewModelScope and not awaited, so the logout runs alongside the rest of
            // this block, whether or not the role list loaded.
            logoutFromChat()
            switchRolesList.clear()
            // When the result carries no wrapper or no data, orEmpty leaves the role list empty.
            switchRolesList.addAll(
                switchRolesListResource.element<BaseWrapper<List<Role>>>()?.data.orEmpty()
            )

            if (switchRolesListResource.isSuccess()) {
                for (item in switchRolesList) {
                    // If several roles match, the last one wins. If none match, a role kept from an
                    // earlier call stays selected while this list still has it.
                    if (prefs.userRole == item.id)
                        userRoleSelected = item.id
                }

                // Falls back to the first listed role when no non-empty listed role is selected.
                if (userRoleSelected?.value == null || userRoleSelected?.value!!.isEmpty()
                    || switchRolesList.none { it.id == userRoleSelected }
                ) {
                    // An empty role list leaves userRoleSelected null, so the !! below throws
                    // inside the try and the result becomes a Resource.Error.
                    userRoleSelected = switchRolesList.firstOrNull()?.id
                }

                val switchRoleResponse: Resource = try {
                    val wrapper = switchRolesRepository.generateNewAuth(userRoleSelected!!)
                    if (wrapper.success == true
                        || wrapper.message == "No Results"
                        || wrapper.message == "Not found"
                        || wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                    ) {
                        Resource.Success(wrapper)
                    } else {
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
                    }
                } catch (e: Exception) {
                    Resource.Error(e.getRequestException())
                }
                emit(switchRoleResponse)
            } else {
                emit(switchRolesListResource)
            }
        } else {
            emit(school)
        }
        // Sent after every path, so observers can always hide the loading state.
        emit(Resource.Loading(false))
    }


    /**
     * Any exception is swallowed. The stored chat token and team ID are cleared only when the
     * logout response is successful.
     */
    private fun logoutFromChat() {
        viewModelScope.launch {
            try {
                val logout = chatWebviewRepository.chatLogout()
                if (logout.isSuccessful) {
                    prefs.chatToken = null
                    prefs.chatTeamID = null
                }
            } catch (e: Exception) {
            }
        }
    }


    fun getFilteredSchoolList() {
        viewModelScope.launch {
            if (currentSearchValue.isEmpty()) {
                // Elvis binds tighter than ==, so this keeps every school with a non-null name; a
                // school whose name is null is dropped because "" is not null.
                filteredSchoolsList = schools.filter {
                    it.schoolName ?: "" == it.schoolName
                }
            } else {
                filteredSchoolsList = schools.filter {
                    // Case-insensitive substring match: a search for "ali" keeps "Alinor School".
                    // Null names never match.
                    it.schoolName?.contains(currentSearchValue, true) ?: false
                }
            }
        }
    }
}

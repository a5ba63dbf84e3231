/*
 * Builds SubSchoolsViewModel from injected repositories, prefs and a school list, so
 * ViewModelProvider can create a view model whose constructor takes arguments.
 */
package com.dratelin.schools.sub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import javax.inject.Inject

class SubSchoolsViewModelFactory @Inject constructor(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val schools: List<School>,
    private val prefs: Prefs,
    private val switchRolesRepository: SwitchRolesRepository,
    private val chatWebviewRepository: ChatWebviewRepository
) : ViewModelProvider.Factory {

    /**
     * Returns a SubSchoolsViewModel whatever modelClass asks for; the cast is unchecked, so this
     * factory fits only requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SubSchoolsViewModel(
            switchSchoolsRepository,
            schools,
            prefs,
            switchRolesRepository,
            chatWebviewRepository
        ) as T
    }
}

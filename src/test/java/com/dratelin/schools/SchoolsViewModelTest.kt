package com.dratelin.schools

import androidx.lifecycle.LiveData
import com.dratelin.AppApi
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.chat.ChatWebviewRepositoryImpl
import com.dratelin.data.repositories.switchroles.SwitchRolesRepositoryImpl
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepositoryImpl
import com.dratelin.schools.sub.SubSchoolsViewModel
import com.dratelin.schools.sub.SubSchoolsViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchoolsViewModelTest {

    private val prefs = AppApi.prefs
    private val schools get() = SwitchSchoolsRepositoryImpl(AppApi.retrofit().create(RemoteSwitchSchoolsDao::class.java), prefs)
    private val roles get() = SwitchRolesRepositoryImpl(AppApi.retrofit().create(RemoteSwitchRolesDao::class.java), prefs)
    private val chat get() = ChatWebviewRepositoryImpl(AppApi.chatRetrofit().create(
        com.dratelin.data.daos.chat.ChatWebviewApiService::class.java))

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    /** What the request emits, up to its closing Loading(false). */
    private fun LiveData<Resource>.results(): List<Resource> {
        val seen = mutableListOf<Resource>()
        observeForever { seen += it }
        AppRun.idleUntil { (seen.lastOrNull() as? Resource.Loading)?.show == false }
        return seen
    }

    @Test
    fun listsSearchesAndSwitchesTheSchoolWithANewToken() {
        AppRun.signIn("HNSteacher1")
        val oldToken = prefs.authenticationToken
        val viewModel = SchoolsViewModel(schools, prefs, roles, chat)
        viewModel.getSchoolsList().results()
        AppRun.idleUntil { viewModel.getSchoolsCount() == 2 }
        viewModel.currentSearchValue = "international"
        viewModel.getFilteredSchoolList()
        AppRun.idleUntil { viewModel.getSchoolsCount() == 1 }

        val switched = viewModel.changeSelectedSchool(0).results()
        assertTrue(switched.any { it is Resource.Success<*> })
        assertEquals("2", viewModel.getSelectedSchoolId())
        assertNotEquals(oldToken, prefs.authenticationToken)
        assertEquals(UserRole.TEACHER, prefs.userRole)
        assertNull(Backend.userOf(oldToken))
        assertEquals("2", Backend.userOf(prefs.authenticationToken)!!.get("school_id").asString)
        assertTrue(Backend.requests.any { it.chat && it.path == "users/logout" })
    }

    @Test
    fun switchesToASubSchoolOfTheGivenList() {
        AppRun.signIn("HNSteacher1")
        val subSchools = listOf(School("1", "Hillside National School"), School("2", "Hillside International School"))
        val viewModel = SubSchoolsViewModelFactory(schools, subSchools, prefs, roles, chat)
            .create(SubSchoolsViewModel::class.java)
        assertEquals(2, viewModel.getSchoolCount())
        val switched = viewModel.changeSelectedSchool(1).results()
        assertTrue(switched.any { it is Resource.Success<*> })
        assertEquals("2", viewModel.getSelectedSchoolId())
        assertEquals("2", Backend.userOf(prefs.authenticationToken)!!.get("school_id").asString)
    }
}

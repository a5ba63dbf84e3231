package com.dratelin.home.guardian

import android.app.Application
import androidx.lifecycle.LiveData
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.student.StudentHomeViewModel

/**
 * The guardian's home: the children to choose from, then the chosen child's home and trips.
 */
class GuardianHomeViewModel(
    application: Application,
    userRepository: UserRepository,
    homeRepository: HomeRepository,
    prefs: Prefs,
    private val parentChildRepository: ParentChildRepository,
    private val busSupervisorRepository: BusSupervisorRepository
) : StudentHomeViewModel(application, userRepository, homeRepository, prefs) {

    private var children: List<ParentChildWrapper> = emptyList()

    /**
     * The chosen child's trips of the day, once [getTrips] has read them.
     */
    var trips: List<Trip> = emptyList()
        private set

    val childrenCount: Int
        get() = children.size

    fun getChild(position: Int): ParentChildWrapper? = children.getOrNull(position)

    val parentChildList: LiveData<Resource>
        get() = request {
            parentChildRepository.getStudents(prefs.hideAllViewsForGuardian == true).also { children = it.data.orEmpty() }
        }

    fun isRestrict(position: Int): Boolean = getChild(position)?.isRestricted == true

    fun getStatusMsg(position: Int): String? = getChild(position)?.statusMsg

    /**
     * Makes the child at [position] the chosen one, for the home and the requests that name it.
     */
    fun saveChildIdAndImage(position: Int) {
        val child = getChild(position) ?: return
        prefs.childId = child.studentId
        prefs.childAvatar = child.profilePicture
        prefs.childSchoolId = child.schoolId
    }

    fun getTrips(childId: String?): LiveData<Resource> =
        request { busSupervisorRepository.getStudentTrips(childId).also { trips = it.data.orEmpty() } }
}

package com.dratelin.home.bussuper

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.data.models.home.Shortcut
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.HomeViewModel

/**
 * The home of a bus supervisor and the other staff roles: the shortcuts and the trips of the day,
 * which the supervisor starts and tracks.
 */
class BusSuperRolesHomeViewModel(
    application: Application,
    userRepository: UserRepository,
    private val busSupervisorRepository: BusSupervisorRepository,
    prefs: Prefs,
    homeRepository: HomeRepository
) : HomeViewModel(application, userRepository, homeRepository, prefs) {

    /**
     * The shortcuts, each time the home page is read.
     */
    val shortcutsLiveData = MutableLiveData<List<Shortcut>>()

    /**
     * The home page, read again on each access.
     */
    val shortcuts: LiveData<Resource>
        get() = request {
            homeRepository.getTeacherHome().also {
                shortcutList = it.data?.shortcuts.orEmpty()
                shortcutsLiveData.postValue(shortcutList)
            }
        }

    private var trips: List<Trip> = emptyList()

    val tripsCount: Int
        get() = trips.size

    fun getTrip(position: Int): Trip? = trips.getOrNull(position)

    /**
     * The trips of the day, read again on each access.
     */
    val upcomingTrips: LiveData<Resource>
        get() = request { busSupervisorRepository.getUpcomingTrips().also { trips = it.data.orEmpty() } }

    fun setTripPermission(permission: Int?, todayTripId: String?): LiveData<Resource> =
        request { busSupervisorRepository.setTripPermission(permission, todayTripId) }

    fun startTrip(id: String?, todayTripId: String?): LiveData<Resource> =
        request { busSupervisorRepository.startTrip(id, todayTripId) }

    /**
     * True when a teacher works in another role here.
     */
    fun wasTeacherRole(): Boolean = prefs.mainRole == UserRole.TEACHER && prefs.userRole != UserRole.TEACHER
}

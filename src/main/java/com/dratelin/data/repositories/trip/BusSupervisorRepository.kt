/*
 * Declares the supervisor's trip calls: listing upcoming and per-student trips, starting a trip,
 * setting its permission and reporting the bus position.
 */
package com.dratelin.data.repositories.trip

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.trip.Trip

/**
 * The bus trips, on the remote data layer.
 *
 * @see BusSupervisorRepositoryImpl
 */
interface BusSupervisorRepository {

    suspend fun getUpcomingTrips(): BaseWrapper<List<Trip>>

    suspend fun getStudentTrips(studentId: String?): BaseWrapper<List<Trip>>

    suspend fun startTrip(id: String?, todayTripId: String?): BaseWrapper<Trip>

    suspend fun setTripPermission(permission: Int?, todayTripId: String?): BaseWrapper<Any>

    /**
     * Latitude and longitude are non-null, unlike the trip id.
     */
    suspend fun updateLocation(todayTripId: String?, latitude: Double, longitude: Double): BaseWrapper<Any>
}

/*
 * Adds nothing to the DAO calls: no parameter checks and no stored state, and the wrapper or
 * exception from RemoteBusSupervisorDao reaches the caller unchanged.
 */
package com.dratelin.data.repositories.trip

import com.dratelin.data.daos.trip.RemoteBusSupervisorDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.trip.Trip

/**
 * Each method forwards to [RemoteBusSupervisorDao].
 */
class BusSupervisorRepositoryImpl(
    private val remoteBusSupervisorDao: RemoteBusSupervisorDao
) : BusSupervisorRepository {

    override suspend fun getUpcomingTrips(): BaseWrapper<List<Trip>> = remoteBusSupervisorDao.getUpcomingTrips()

    /**
     * A null studentId is passed on as null.
     */
    override suspend fun getStudentTrips(studentId: String?): BaseWrapper<List<Trip>> =
        remoteBusSupervisorDao.getStudentTrips(studentId)

    /**
     * Both ids are passed through, each possibly null.
     */
    override suspend fun startTrip(id: String?, todayTripId: String?): BaseWrapper<Trip> =
        remoteBusSupervisorDao.startTrip(id, todayTripId)

    /**
     * The permission is passed through as is, null included.
     */
    override suspend fun setTripPermission(permission: Int?, todayTripId: String?): BaseWrapper<Any> =
        remoteBusSupervisorDao.setTripPermission(permission, todayTripId)

    override suspend fun updateLocation(todayTripId: String?, latitude: Double, longitude: Double): BaseWrapper<Any> =
        remoteBusSupervisorDao.updateLocation(todayTripId, latitude, longitude)
}

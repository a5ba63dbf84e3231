package com.dratelin.data.daos.trip

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.trip.Trip
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The bus trips: a bus supervisor's trips of the day, their start and tracking, and a student's
 * trips.
 */
interface RemoteBusSupervisorDao {

    @GET("trips/today_trips")
    suspend fun getUpcomingTrips(): BaseWrapper<List<Trip>>

    @GET("trips/student_trips")
    suspend fun getStudentTrips(@Query("student_id") studentId: String?): BaseWrapper<List<Trip>>

    @FormUrlEncoded
    @POST("trips/start_trip")
    suspend fun startTrip(
        @Field("trip_id") id: String?,
        @Field("today_trip_id") todayTripId: String?
    ): BaseWrapper<Trip>

    /**
     * Whether the bus's location is shared during the trip: 1 when the app may use it, 0 when not.
     */
    @FormUrlEncoded
    @POST("trips/trip_permission")
    suspend fun setTripPermission(
        @Field("permission") permission: Int?,
        @Field("today_trip_id") todayTripId: String?
    ): BaseWrapper<Any>

    @FormUrlEncoded
    @POST("trips/update_location")
    suspend fun updateLocation(
        @Field("today_trip_id") todayTripId: String?,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ): BaseWrapper<Any>
}

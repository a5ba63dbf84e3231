/*
 * Lists the user's schools and posts a change of school. The change returns NoContentBaseWrapper,
 * so its reply carries no payload.
 */
package com.dratelin.data.daos.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.switchschools.School
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The schools the user belongs to, and the switch between them.
 */
interface RemoteSwitchSchoolsDao {

    @GET("users/get_switch_schools")
    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>

    /**
     * Retrofit sends each map entry as a form field, and the map's values here cannot be null.
     */
    @FormUrlEncoded
    @POST("users/change_school")
    suspend fun changeSchool(@FieldMap fields: Map<String, String>): NoContentBaseWrapper
}

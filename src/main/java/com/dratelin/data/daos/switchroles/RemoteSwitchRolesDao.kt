package com.dratelin.data.daos.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.switchroles.Role
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user's roles in the current school, and a token for one of them.
 */
interface RemoteSwitchRolesDao {

    @GET("users/get_switch_roles")
    suspend fun getSwitchRolesList(): BaseWrapper<List<Role>>

    @FormUrlEncoded
    @POST("users/generate_new_auth")
    suspend fun generateNewAuth(@FieldMap fields: Map<String, String>): BaseWrapper<RefreshTokenResponse>
}

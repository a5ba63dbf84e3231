/*
 * Forwards role queries to RemoteSwitchRolesDao and, when a new token comes back, stores it with
 * the role in Prefs.
 */
package com.dratelin.data.repositories.switchroles

import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs

class SwitchRolesRepositoryImpl(
    private val remoteSwitchRolesDao: RemoteSwitchRolesDao,
    private val prefs: Prefs
) : SwitchRolesRepository {

    override suspend fun getSwitchRolesList(): BaseWrapper<List<Role>> =
        remoteSwitchRolesDao.getSwitchRolesList()

    override suspend fun generateNewAuth(role: UserRole): BaseWrapper<RefreshTokenResponse> {
        // A role with a null value sends an empty role_id.
        val response = remoteSwitchRolesDao.generateNewAuth(mapOf("role_id" to role.value.orEmpty()))
        // Prefs change only when success is true and a token is present; otherwise the old token
        // and role stay, and the response is returned either way.
        response.data?.authToken?.takeIf { response.success == true }?.let {
            prefs.authenticationToken = it
            prefs.userRole = role
        }
        return response
    }
}

package com.dratelin.data.repositories.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole

interface SwitchRolesRepository {

    suspend fun getSwitchRolesList(): BaseWrapper<List<Role>>

    /**
     * A token for [role] in the current school; on success it and the role are kept in prefs.
     */
    suspend fun generateNewAuth(role: UserRole): BaseWrapper<RefreshTokenResponse>
}

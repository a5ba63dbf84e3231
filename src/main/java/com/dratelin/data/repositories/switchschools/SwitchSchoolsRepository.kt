package com.dratelin.data.repositories.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.switchschools.School

interface SwitchSchoolsRepository {

    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>

    /**
     * Moves the user to [school]; on success it is kept in prefs as the current school.
     */
    suspend fun changeSchool(school: School): NoContentBaseWrapper
}

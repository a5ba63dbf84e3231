/*
 * Forwards school queries to RemoteSwitchSchoolsDao and records a successful switch in Prefs.
 */
package com.dratelin.data.repositories.switchschools

import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.prefs.Prefs

class SwitchSchoolsRepositoryImpl(
    private val remoteSwitchSchoolsDao: RemoteSwitchSchoolsDao,
    private val prefs: Prefs
) : SwitchSchoolsRepository {

    override suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>> =
        remoteSwitchSchoolsDao.getSwitchSchoolsList()

    override suspend fun changeSchool(school: School): NoContentBaseWrapper {
        // A school with a null id sends an empty school_id.
        val response = remoteSwitchSchoolsDao.changeSchool(mapOf("school_id" to school.id.orEmpty()))
        // Unlike the role switch, no response data is needed: success alone stores the school's id
        // and name, and on failure Prefs keep the previous school.
        if (response.success == true) {
            prefs.schoolId = school.id
            prefs.switchSchoolName = school.schoolName
        }
        return response
    }
}

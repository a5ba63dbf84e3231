/*
 * Forwards the children query to RemoteParentChildDao.
 */
package com.dratelin.data.repositories.parent

import com.dratelin.data.daos.parent.RemoteParentChildDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper

class ParentChildRepositoryImpl(
    private val remoteParentChildDao: RemoteParentChildDao
) : ParentChildRepository {

    /**
     * The flag is always sent, as "1" for true and "0" for false.
     */
    override suspend fun getStudents(nonActive: Boolean): BaseWrapper<List<ParentChildWrapper>> =
        remoteParentChildDao.getStudents(mapOf("is_non_active_guardian" to if (nonActive) "1" else "0"))
}

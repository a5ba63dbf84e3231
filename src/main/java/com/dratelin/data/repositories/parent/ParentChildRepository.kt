package com.dratelin.data.repositories.parent

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper

interface ParentChildRepository {

    /**
     * The guardian's children; [nonActive] asks for those of a non-active guardian.
     */
    suspend fun getStudents(nonActive: Boolean = false): BaseWrapper<List<ParentChildWrapper>>
}

/*
 * A single GET reads the guardian's children, each as a ParentChildWrapper, with whatever query
 * parameters the caller supplies.
 */
package com.dratelin.data.daos.parent

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The guardian's children.
 */
interface RemoteParentChildDao {

    @GET("users/get_children")
    suspend fun getStudents(
        @QueryMap params: Map<String, String>
    ): BaseWrapper<List<ParentChildWrapper>>
}

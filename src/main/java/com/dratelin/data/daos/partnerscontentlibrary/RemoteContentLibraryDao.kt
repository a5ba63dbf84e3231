/*
 * A single GET returns the partners' library items as Attachment objects, the same model the badge
 * binding adapter reads.
 */
package com.dratelin.data.daos.partnerscontentlibrary

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The partners' content library.
 */
interface RemoteContentLibraryDao {

    @GET("partners_library/content")
    suspend fun getLibraryContent(@QueryMap params: Map<String, String>): BaseWrapper<List<Attachment>>
}

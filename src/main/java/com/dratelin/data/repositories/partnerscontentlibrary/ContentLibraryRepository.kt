package com.dratelin.data.repositories.partnerscontentlibrary

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter

interface ContentLibraryRepository {

    /**
     * A page (from 1) of the library's content that matches the filter.
     */
    suspend fun getLibraryContent(pageNumber: Int, filter: ParentLibraryFilter?): BaseWrapper<List<Attachment>>
}

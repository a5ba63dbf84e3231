/*
 * Builds the library query from the page and the optional filter and forwards it to
 * RemoteContentLibraryDao.
 */
package com.dratelin.data.repositories.partnerscontentlibrary

import com.dratelin.data.daos.partnerscontentlibrary.RemoteContentLibraryDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter

class ContentLibraryRepositoryImpl(
    private val remoteContentLibraryDao: RemoteContentLibraryDao
) : ContentLibraryRepository {

    /**
     * Pairs whose value is null are dropped, so a null filter sends only the page, and a filter
     * with just a title sends page and title.
     */
    override suspend fun getLibraryContent(
        pageNumber: Int,
        filter: ParentLibraryFilter?
    ): BaseWrapper<List<Attachment>> = remoteContentLibraryDao.getLibraryContent(
        listOf(
            "page" to pageNumber.toString(),
            "title" to filter?.title,
            "partner_id" to filter?.partnerId,
            "grade_id" to filter?.grade?.id,
            "subject_id" to filter?.subject?.id,
            "chapter_id" to filter?.chapter?.id
        ).mapNotNull { (name, value) -> value?.let { name to it } }.toMap()
    )
}

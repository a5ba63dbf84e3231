/*
 * Builds ContentLibraryViewModel from the application and both repositories when a
 * ViewModelProvider asks for it, and throws IllegalArgumentException for any class it cannot
 * supply.
 */
package com.dratelin.partnerscontentlibrary

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import javax.inject.Inject

class ContentLibraryViewModelFactory @Inject constructor(
    private val application: Application,
    private val contentLibraryRepository: ContentLibraryRepository,
    private val attachmentRepository: AttachmentRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for ContentLibraryViewModel and its supertypes, for example ViewModel, so the
        // unchecked cast to T below holds; unrelated classes are rejected.
        if (!modelClass.isAssignableFrom(ContentLibraryViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return ContentLibraryViewModel(application, contentLibraryRepository, attachmentRepository) as T
    }
}

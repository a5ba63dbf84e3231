package com.dratelin.data.models.digitallibrary

/**
 * The kind of content an attachment holds (content_type).
 */
enum class AttachmentTypes {
    VIDEO,
    YOUTUBE,
    VIMEO,
    OneDrive,
    STREAM,
    WEBSITE,
    IMAGE,
    PDF,
    UNSUPPORTED,
    UNSUPPORTED_VARIANT
}

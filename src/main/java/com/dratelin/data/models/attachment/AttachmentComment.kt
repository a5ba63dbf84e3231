package com.dratelin.data.models.attachment

/**
 * A comment on an attachment.
 */
class AttachmentComment

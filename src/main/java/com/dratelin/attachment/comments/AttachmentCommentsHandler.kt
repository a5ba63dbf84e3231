package com.dratelin.attachment.comments

/**
 * Handles the actions of the attachment comments sheet.
 */
interface AttachmentCommentsHandler

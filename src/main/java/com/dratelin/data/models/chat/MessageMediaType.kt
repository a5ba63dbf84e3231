/*
 * Maps message media kinds to file-extension patterns and to a pair of layout names, one for
 * sender rows and one for receiver rows. A layout name becomes an Int resource only when
 * getSenderLayout or getReceiverLayout is called with a Context, through the toLayoutResource
 * extension.
 */
package com.dratelin.data.models.chat

import android.content.Context
import com.dratelin.data.utils.toLayoutResource

/**
 * Enum that represents the media message types.
 *
 * @property pattern The pattern of the media.
 * @property senderLayout The sender layout name for the media.
 * @property receiverLayout The receiver layout name for the media.
 */
enum class MessageMediaType(
    val pattern: Regex?,
    val senderLayout: String,
    val receiverLayout: String
) {

    /**
     * Matching ignores case, so "JPG" and "jpg" both match the same alternative.
     */
    IMAGE(
        Regex(
            "(bmp|dds|exr|gif|heic|heif|ico|iff|jng|jp2|jpeg|jpg|mng|pbm|pcd|pcx|pgm|" +
                "png|ppm|psd|ras|sgi|targa|tga|tif|tiff|wbmp|webp|xbm|xpm)",
            RegexOption.IGNORE_CASE
        ),
        "row_message_image_sender",
        "row_message_image_receiver"
    ),

    VIDEO(
        Regex(
            "(webm|mpg|mp2|mpeg|mpe|mpv|ogg|mp4|m4p|m4v|avi|wmv|mov|qt|flv|swf|avchd)",
            RegexOption.IGNORE_CASE
        ),
        "row_message_video_sender",
        "row_message_video_receiver"
    ),

    /**
     * The ogg and mp2 extensions also appear in the VIDEO pattern, so a file with either of them
     * matches both entries.
     */
    AUDIO(
        Regex(
            "(mp3|wma|wav|mp2|aac|ac3|au|ogg|flac|m4a)",
            RegexOption.IGNORE_CASE
        ),
        "row_message_audio_sender",
        "row_message_audio_receiver"
    ),

    DOCUMENT(
        Regex(
            "(doc|docx|pdf|pptx|xlsx|oxps|xps)",
            RegexOption.IGNORE_CASE
        ),
        "row_message_document_sender",
        "row_message_document_receiver"
    ),

    /**
     * OTHERS has no pattern but still has its own sender and receiver layouts.
     */
    OTHERS(
        null,
        "row_message_others_sender",
        "row_message_others_receiver"
    ),

    /**
     * UNKNOWN has no pattern and uses the same "-1" name for both directions.
     */
    UNKNOWN(
        null,
        "-1",
        "-1"
    );

    /**
     * The Int comes from passing the senderLayout name and the Context to toLayoutResource.
     */
    fun getSenderLayout(context: Context): Int {
        return senderLayout.toLayoutResource(context)
    }

    /**
     * This works the same way as getSenderLayout, but it uses receiverLayout.
     */
    fun getReceiverLayout(context: Context): Int {
        return receiverLayout.toLayoutResource(context)
    }

}

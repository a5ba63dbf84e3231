package com.dratelin.data.models.chat

import android.content.Context
import com.dratelin.data.moshi.enums.Json
import com.dratelin.data.utils.toLayoutResource

/**
 * Enum that represents the messages types.
 *
 * @property type The type integer of the message.
 * @property firstLayout The firs layout name it may be layout sender or receiver.
 * @property secondLayout The second layout name it may be layout sender or receiver.
 * @property containsTwoDirections Tells if the layout has two directions.
 */
enum class MessageTypeEnum(
    val type: Int,
    val firstLayout: String,
    val secondLayout: String,
    val containsTwoDirections: Boolean
) {

    /**
     * Each serialized name equals its type value as a string; keep the two in step when adding a
     * constant.
     */
    @Json(name = "1")
    TEXT(
        1,
        "row_message_text_sender",
        "row_message_text_receiver",
        true
    ),

    @Json(name = "2")
    MEDIA(
        2,
        "row_message_media_sender",
        "row_message_media_receiver",
        true
    ),

    /**
     * Types that set containsTwoDirections to false use "-1" as their second layout name.
     */
    @Json(name = "3")
    ADDED(
        3,
        "row_message_added",
        "-1",
        false
    ),

    @Json(name = "4")
    REMOVED(
        4,
        "row_message_removed",
        "-1",
        false
    ),

    /**
     * Has no serialized name, and its type -1 lies outside the values 1 to 4 used above.
     */
    UNKNOWN(
        -1,
        "-1",
        "-1",
        false
    );

    fun getFirstLayout(context: Context): Int {
        return firstLayout.toLayoutResource(context)
    }

    fun getSecondLayout(context: Context): Int {
        return secondLayout.toLayoutResource(context)
    }

}

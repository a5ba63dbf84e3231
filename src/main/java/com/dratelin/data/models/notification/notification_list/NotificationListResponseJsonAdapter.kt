/*
 * Converts between JSON objects and NotificationListResponse for Moshi, using the same scheme as
 * the item adapter. It makes one pass over the keys, keeps a bit mask recording which of the six
 * appeared, and uses a cached reflective defaults constructor when any are missing. The
 * notifications array goes to a List<NotificationItem> adapter obtained from the Moshi instance.
 * Each element is therefore decoded by whatever adapter that Moshi resolves for NotificationItem.
 * toJson emits the six keys in a fixed order.
 */
package com.dratelin.data.models.notification.notification_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class NotificationListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationListResponse>() {
  @Volatile
  private var constructorRef: Constructor<NotificationListResponse>? = null

  /**
   * The index of each name here fixes its when branch, its mask bit and its constructor parameter
   * position, so all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_items", "total_pages",
      "current_page", "per_page", "notifications", "unseen_count")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalItems")

  /**
   * Types.newParameterizedType builds the runtime type List<NotificationItem>, since the List
   * class alone would lose the element type needed to decode each entry.
   */
  private val nullableListOfNotificationItemAdapter: JsonAdapter<List<NotificationItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationItem::class.java),
      emptySet(), "notifications")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NotificationListResponse").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationListResponse {
    reader.beginObject()
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    var totalItems: Int? = null
    var totalPages: Int? = null
    var currentPage: Int? = null
    var perPage: Int? = null
    var notifications: List<NotificationItem>? = null
    var unseenCount: Int? = null
    // JSON key order does not matter, and a repeated key keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalItems = nullableIntAdapter.fromJson(reader)
          // A key holding a JSON null still clears its bit, so the constructor gets null rather
          // than the default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          totalPages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          currentPage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          perPage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          notifications = nullableListOfNotificationItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          unseenCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The six keys clear bits 0 to 5, so -1 with its low six bits cleared is 0xffffffc0. If only
    // notifications arrives, mask0 is 0xffffffef and the other five take their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // Every parameter was present, so the primary constructor is enough.
      return NotificationListResponse(
          totalItems = totalItems,
          totalPages = totalPages,
          currentPage = currentPage,
          perPage = perPage,
          notifications = notifications,
          unseenCount = unseenCount,
      )
    }
    // Some parameters were absent: use the synthetic defaults constructor.
    val localConstructor: Constructor<NotificationListResponse> = this.constructorRef
        ?: NotificationListResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(totalItems, totalPages, currentPage, perPage,
        notifications, unseenCount, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All six keys are written in options order, and null fields are kept or dropped according to
    // the writer's serializeNulls setting.
    writer.name("total_items")
    nullableIntAdapter.toJson(writer, value_.totalItems)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value_.perPage)
    writer.name("notifications")
    nullableListOfNotificationItemAdapter.toJson(writer, value_.notifications)
    writer.name("unseen_count")
    nullableIntAdapter.toJson(writer, value_.unseenCount)
    writer.endObject()
  }
}

/*
 * Converts between JSON objects and NotificationItem values for Moshi, mapping snake_case keys
 * such as app_id and tenant_id onto the constructor parameters. fromJson walks the object once. It
 * matches each key by its index in options, decodes the value with one of four delegate adapters
 * and clears that index's bit in a presence mask. If all thirteen keys appeared it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection with
 * the mask, caching that Constructor in constructorRef for later calls. toJson writes all thirteen
 * keys in a fixed order through the same delegates.
 */
package com.dratelin.data.models.notification.notification_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class NotificationItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationItem>() {
  @Volatile
  private var constructorRef: Constructor<NotificationItem>? = null

  /**
   * Each name's position is the index selectName returns, the bit cleared in mask0 and the
   * parameter position in the defaults constructor. Reordering these names without changing the
   * when branches and the constructor call would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "app_id", "tenant_id",
      "title", "category", "body", "priority", "data", "config", "status", "seen_at", "hash",
      "timestamp")

  /**
   * One String adapter serves all eight String keys, and the property name passed here is what
   * Moshi uses in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "appId")

  /**
   * The untyped adapter decodes data as whatever the JSON holds: a map, list, string, boolean, or
   * a number read as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "data")

  private val nullableNotificationConfigAdapter: JsonAdapter<NotificationConfig?> =
      moshi.adapter(NotificationConfig::class.java, emptySet(), "config")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotificationItem").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationItem {
    reader.beginObject()
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    var id: String? = null
    var appId: Int? = null
    var tenantId: Int? = null
    var title: String? = null
    var category: String? = null
    var body: String? = null
    var priority: Int? = null
    var `data`: Any? = null
    var config: NotificationConfig? = null
    var status: String? = null
    var seen_at: String? = null
    var hash: String? = null
    var timestamp: String? = null
    // JSON key order does not matter, and a repeated key overwrites the earlier value while its
    // bit stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so null is passed instead of the
          // property's default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          appId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          tenantId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          `data` = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          config = nullableNotificationConfigAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          seen_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          hash = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The thirteen keys clear bits 0 to 12, leaving 0xffffe000. For example, if only id and title
    // arrive, mask0 is 0xfffffff6 and the defaults path runs.
    if (mask0 == 0xffffe000.toInt()) {
      // Every parameter was present, so the primary constructor is enough.
      return NotificationItem(
          id = id,
          appId = appId,
          tenantId = tenantId,
          title = title,
          category = category,
          body = body,
          priority = priority,
          `data` = `data`,
          config = config,
          status = status,
          seen_at = seen_at,
          hash = hash,
          timestamp = timestamp,
      )
    }
    // Some parameters were absent: use the synthetic defaults constructor.
    val localConstructor: Constructor<NotificationItem> = this.constructorRef
        ?: NotificationItem::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, Any::class.java,
            NotificationConfig::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The values follow the declared parameter order. The mask then tells the defaults constructor
    // which of the thirteen to replace with defaults, and the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(id, appId, tenantId, title, category, body, priority,
        `data`, config, status, seen_at, hash, timestamp, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null, and whether a null pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("app_id")
    nullableIntAdapter.toJson(writer, value_.appId)
    writer.name("tenant_id")
    nullableIntAdapter.toJson(writer, value_.tenantId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.`data`)
    writer.name("config")
    nullableNotificationConfigAdapter.toJson(writer, value_.config)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("seen_at")
    nullableStringAdapter.toJson(writer, value_.seen_at)
    writer.name("hash")
    nullableStringAdapter.toJson(writer, value_.hash)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}

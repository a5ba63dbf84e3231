/*
 * Converts NotificationCountResponse to and from a JSON object with five keys, using one shared
 * Int adapter and one String adapter taken from Moshi. fromJson matches each key against a fixed
 * options table and records in a bit mask which fields appeared. It then builds the result with
 * the plain constructor, or, when a field was missing, with a cached reflective constructor that
 * fills the defaults. toJson always writes all five keys in the same order, nulls included.
 */
package com.dratelin.data.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NotificationCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationCountResponse>() {
  /**
   * The order here fixes the indices selectName returns, 0 for tenant_id through 4 for
   * total_count, and these must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tenant_id", "app_id", "title",
      "referral_user_id", "total_count")

  /**
   * One adapter serves tenantID, appID and totalCount, so a JSON null reads back as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tenantID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The constructor is looked up on first use only; Volatile lets other threads see it once set,
   * and a racing second lookup just finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationCountResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NotificationCountResponse").append(')') }

  override fun fromJson(reader: JsonReader): NotificationCountResponse {
    var tenantID: Int? = null
    var appID: Int? = null
    var title: String? = null
    var userID: String? = null
    var totalCount: Int? = null
    // All bits start set; each key read clears its own bit (1, 2, 4, 8, 16), so when all five are
    // present the low five bits are zero.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tenantID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          appID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          userID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only title and total_count arrive, bits 4 and 16 are cleared, giving 0xffffffeb,
    // so the reflective path runs with bits 1, 2 and 8 marking tenantID, appID and userID as
    // defaulted.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NotificationCountResponse(
        tenantID = tenantID,
        appID = appID,
        title = title,
        userID = userID,
        totalCount = totalCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotificationCountResponse> =
          this.constructorRef ?:
          NotificationCountResponse::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.Integer::class.java, String::class.java, String::class.java,
          java.lang.Integer::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask and a null marker follow the five values, matching the parameter types requested
      // above; since every default is null, the result equals the direct call.
      return localConstructor.newInstance(
        /* tenantID = */ tenantID,
        /* appID = */ appID,
        /* title = */ title,
        /* userID = */ userID,
        /* totalCount = */ totalCount,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationCountResponse?) {
    // A null value is rejected instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tenant_id")
    nullableIntAdapter.toJson(writer, value_.tenantID)
    writer.name("app_id")
    nullableIntAdapter.toJson(writer, value_.appID)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("referral_user_id")
    nullableStringAdapter.toJson(writer, value_.userID)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}

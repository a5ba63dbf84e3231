/*
 * Holds the add-attachment screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "title", "type" and "course". The to-methods write every key,
 * and the from-methods read them back with the same names. "title" and "type" must be present as
 * keys, though their values may be null. "course" is optional and becomes null when absent. Course
 * is stored as Parcelable if its class implements that, otherwise as Serializable, and is left out
 * when neither applies.
 */
package com.dratelin.attachment.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course
import java.io.Serializable

data class AddAttachmentFragmentArgs(
        val title: String?,
        val type: String?,
        val course: Course? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // The type test runs by reflection, so the put method is chosen at runtime. If Course is
        // neither Parcelable nor Serializable, no "course" entry is written, and reading back
        // gives a null course.
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            result.putSerializable("course", this.course as Serializable?)
        }
        result.putString("type", this.type)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            result.set("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            result.set("course", this.course as Serializable?)
        }
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): AddAttachmentFragmentArgs {
            // Sets the class loader before any read so that a parcelled Course can be unmarshalled
            // with this module's classes.
            bundle.classLoader = AddAttachmentFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
              throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __course : Course?
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(Course::class.java) ||
                        Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    // The untyped, deprecated bundle.get is why DEPRECATION is suppressed. Its
                    // result is cast to Course?, so a stored null stays null.
                    __course = bundle.get("course") as Course?
                } else {
                  // Reached only when the key exists but Course is neither Parcelable nor
                  // Serializable.
                  throw UnsupportedOperationException(Course::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              // A missing key matches the constructor default of null.
              __course = null
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
              throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return AddAttachmentFragmentArgs(__title, __type, __course)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAttachmentFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // The value's type is inferred from the String? target, with no check on what was
                // actually stored.
                __title = savedStateHandle["title"]
            } else {
              throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __course : Course?
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(Course::class.java) ||
                        Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    // Same inferred read as title. The stored object is returned as Course?
                    // without conversion.
                    __course = savedStateHandle["course"]
                } else {
                  throw UnsupportedOperationException(Course::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              __course = null
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
            } else {
              throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return AddAttachmentFragmentArgs(__title, __type, __course)
        }
    }
}

/*
 * Carries the arguments for the add-assignment screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. title and selectedType are required, and each reader
 * throws IllegalArgumentException when their key is absent; a present key holding a null title is
 * still accepted. assignment, isEditMode and isViewDetails fall back to null, false and false when
 * their keys are missing. Writers and readers share the same key names, so a round trip returns
 * equal arguments.
 */
package com.dratelin.assignments.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.assignments.Assignment
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddAssignmentFragmentArgs(
    val title: String?,
    val selectedType: Int,
    val assignment: Assignment? = null,
    val isEditMode: Boolean = false,
    val isViewDetails: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("selectedType", this.selectedType)
        // Assignment is stored as Parcelable if the class implements it, otherwise as
        // Serializable; if it implements neither, no assignment key is written, and fromBundle
        // then yields null for it.
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putParcelable("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putSerializable("assignment", this.assignment as Serializable?)
        }
        result.putBoolean("isEditMode", this.isEditMode)
        result.putBoolean("isViewDetails", this.isViewDetails)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("selectedType", this.selectedType)
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            // Same choice as toBundle, so both writers store assignment the same way.
            result.set("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.set("assignment", this.assignment as Serializable?)
        }
        result.set("isEditMode", this.isEditMode)
        result.set("isViewDetails", this.isViewDetails)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAssignmentFragmentArgs {
            // Sets the class loader before reading, so a Parcelable or Serializable Assignment can
            // be rebuilt from the app's classes.
            bundle.classLoader = AddAssignmentFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                // A present key with a null value is allowed, since title is nullable; only a
                // missing key is rejected.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedType : Int
            if (bundle.containsKey("selectedType")) {
                // getInt runs only after the key is known to exist, so a missing value throws
                // instead of silently becoming 0.
                __selectedType = bundle.getInt("selectedType")
            } else {
                throw IllegalArgumentException("Required argument \"selectedType\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Assignment?
            if (bundle.containsKey("assignment")) {
                // A stored assignment is read back only if Assignment is Parcelable or
                // Serializable; otherwise reading throws UnsupportedOperationException rather than
                // returning null.
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    __assignment = bundle.get("assignment") as Assignment?
                } else {
                    throw UnsupportedOperationException(Assignment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assignment = null
            }
            val __isEditMode : Boolean
            // Missing edit and view flags default to false, matching the constructor defaults, so
            // a bundle built with only title and selectedType still reads.
            if (bundle.containsKey("isEditMode")) {
                __isEditMode = bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }
            val __isViewDetails : Boolean
            if (bundle.containsKey("isViewDetails")) {
                __isViewDetails = bundle.getBoolean("isViewDetails")
            } else {
                __isViewDetails = false
            }
            // Example: a bundle holding title "Quiz" and selectedType 2 and no other keys gives
            // AddAssignmentFragmentArgs("Quiz", 2, null, false, false).
            return AddAssignmentFragmentArgs(__title, __selectedType, __assignment,
                    __isEditMode, __isViewDetails)
        }

        /**
         * Unlike fromBundle, which reads primitives with getInt and getBoolean, this reads boxed
         * values, so a key present with a null value is rejected explicitly for selectedType and
         * both flags.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAssignmentFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedType : Int?
            if (savedStateHandle.contains("selectedType")) {
                __selectedType = savedStateHandle["selectedType"]
                // Example: a handle whose selectedType key was set to null throws here, while one
                // with no selectedType key throws the missing-argument error instead.
                if (__selectedType == null) {
                    throw IllegalArgumentException("Argument \"selectedType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedType\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Assignment?
            if (savedStateHandle.contains("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    __assignment = savedStateHandle["assignment"]
                } else {
                    throw UnsupportedOperationException(Assignment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assignment = null
            }
            val __isEditMode : Boolean?
            if (savedStateHandle.contains("isEditMode")) {
                __isEditMode = savedStateHandle["isEditMode"]
                if (__isEditMode == null) {
                    throw IllegalArgumentException("Argument \"isEditMode\" of type boolean does not support null values")
                }
            } else {
                // An absent flag falls back to false; only a present null value throws.
                __isEditMode = false
            }
            val __isViewDetails : Boolean?
            if (savedStateHandle.contains("isViewDetails")) {
                __isViewDetails = savedStateHandle["isViewDetails"]
                if (__isViewDetails == null) {
                    throw IllegalArgumentException("Argument \"isViewDetails\" of type boolean does not support null values")
                }
            } else {
                __isViewDetails = false
            }
            return AddAssignmentFragmentArgs(__title, __selectedType, __assignment,
                    __isEditMode, __isViewDetails)
        }
    }
}

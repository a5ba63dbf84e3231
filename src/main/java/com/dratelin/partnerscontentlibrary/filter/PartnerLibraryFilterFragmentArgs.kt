/*
 * Carries one optional ParentLibraryFilter between navigation destinations, writing it to and
 * reading it from a Bundle or a SavedStateHandle under the key "parentLibraryFilter". Writing
 * checks at run time whether ParentLibraryFilter implements Parcelable, then Serializable, and
 * stores the filter in that form. Reading casts the stored value back. A missing key reads back as
 * null, and a present key on a class that implements neither interface makes reading throw.
 */
package com.dratelin.partnerscontentlibrary.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import java.io.Serializable

/**
 * Arguments that are used to pass data to the library filter.
 */
public data class PartnerLibraryFilterFragmentArgs(
    public val parentLibraryFilter: ParentLibraryFilter? = null
) : NavArgs {

    /**
     * A null filter is still stored under the key, so it reads back as null with the key present.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both is stored as Parcelable; if it
        // implements neither, the key is not written.
        if (Parcelable::class.java.isAssignableFrom(ParentLibraryFilter::class.java)) {
            result.putParcelable("parentLibraryFilter",
                this.parentLibraryFilter as Parcelable?)

        } else if (Serializable::class.java.isAssignableFrom(ParentLibraryFilter::class.java)) {
            result.putSerializable("parentLibraryFilter",
                this.parentLibraryFilter as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle for callers that keep state in a SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ParentLibraryFilter::class.java)) {
            result.set("parentLibraryFilter", this.parentLibraryFilter as Parcelable?)

        } else if (Serializable::class.java.isAssignableFrom(ParentLibraryFilter::class.java)) {
            result.set("parentLibraryFilter", this.parentLibraryFilter as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PartnerLibraryFilterFragmentArgs {
            // Sets the class loader that loaded this class, so a Parcelable filter can be rebuilt
            // from the Bundle.
            bundle.classLoader = PartnerLibraryFilterFragmentArgs::class.java.classLoader
            val __parentLibraryFilter : ParentLibraryFilter?
            if (bundle.containsKey("parentLibraryFilter")) {
                if (Parcelable::class.java.isAssignableFrom(ParentLibraryFilter::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParentLibraryFilter::class.java)) {
                    // The value comes back as it was written, and a stored null stays null.
                    __parentLibraryFilter = bundle.get("parentLibraryFilter") as ParentLibraryFilter?
                } else {
                    // Reached only when the key is present and the class implements neither
                    // interface.
                    throw UnsupportedOperationException(ParentLibraryFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parentLibraryFilter = null
            }
            return PartnerLibraryFilterFragmentArgs(__parentLibraryFilter)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PartnerLibraryFilterFragmentArgs {
            val __parentLibraryFilter : ParentLibraryFilter?
            if (savedStateHandle.contains("parentLibraryFilter")) {
                if (Parcelable::class.java.isAssignableFrom(ParentLibraryFilter::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParentLibraryFilter::class.java)) {
                    // Reads with the same key that toSavedStateHandle writes, after the same type
                    // check as fromBundle.
                    __parentLibraryFilter =
                            savedStateHandle.get<ParentLibraryFilter?>("parentLibraryFilter")
                } else {
                    throw UnsupportedOperationException(ParentLibraryFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parentLibraryFilter = null
            }
            return PartnerLibraryFilterFragmentArgs(__parentLibraryFilter)
        }
    }
}

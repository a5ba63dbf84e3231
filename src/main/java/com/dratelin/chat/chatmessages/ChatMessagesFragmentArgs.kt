/*
 * Carries the five arguments of the chat messages screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same key strings. toBundle pairs with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle, so keys must match exactly on both sides. Every
 * argument is required: the readers throw IllegalArgumentException when a key is absent, while the
 * three string fields may still hold null.
 */
package com.dratelin.chat.chatmessages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * title, threadId and creatorID are nullable, so a present key with a null value is accepted;
 * isGroup and isBlocked are plain booleans.
 */
data class ChatMessagesFragmentArgs(
        val title: String?,
        val threadId: String?,
        val isGroup: Boolean,
        val creatorID: String?,
        val isBlocked: Boolean
) : NavArgs {
    /**
     * Null strings are stored as entries with null values, so their keys stay present and
     * fromBundle accepts them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("threadId", this.threadId)
        result.putBoolean("isGroup", this.isGroup)
        result.putString("creatorID", this.creatorID)
        result.putBoolean("isBlocked", this.isBlocked)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("threadId", this.threadId)
        result.set("isGroup", this.isGroup)
        result.set("creatorID", this.creatorID)
        result.set("isBlocked", this.isBlocked)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatMessagesFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its contents to this class's
            // own loader.
            bundle.classLoader = ChatMessagesFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __threadId : String?
            if (bundle.containsKey("threadId")) {
                __threadId = bundle.getString("threadId")
            } else {
                throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            }
            val __isGroup : Boolean
            // Presence is checked before getBoolean because getBoolean returns false for a missing
            // key, which would hide an absent argument.
            __isGroup = if (bundle.containsKey("isGroup")) {
                bundle.getBoolean("isGroup")
            } else {
                throw IllegalArgumentException("Required argument \"isGroup\" is missing and does not have an android:defaultValue")
            }
            val __creatorID : String?
            if (bundle.containsKey("creatorID")) {
                __creatorID = bundle.getString("creatorID")
            } else {
                throw IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue")
            }
            val __isBlocked : Boolean
            __isBlocked = if (bundle.containsKey("isBlocked")) {
                bundle.getBoolean("isBlocked")
            } else {
                throw IllegalArgumentException("Required argument \"isBlocked\" is missing and does not have an android:defaultValue")
            }
            return ChatMessagesFragmentArgs(__title, __threadId, __isGroup, __creatorID, __isBlocked)
        }

        /**
         * Unlike fromBundle, booleans are read as nullable and checked, because a SavedStateHandle
         * entry can hold null where getBoolean cannot return one.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatMessagesFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __threadId : String?
            if (savedStateHandle.contains("threadId")) {
                __threadId = savedStateHandle["threadId"]
            } else {
                throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            }
            val __isGroup : Boolean?
            if (savedStateHandle.contains("isGroup")) {
                __isGroup = savedStateHandle["isGroup"]
                // Example: a handle with isGroup set to null has the key, so it passes contains
                // but fails here with a clear message instead of at unboxing.
                if (__isGroup == null) {
                    throw IllegalArgumentException("Argument \"isGroup\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isGroup\" is missing and does not have an android:defaultValue")
            }
            val __creatorID : String?
            if (savedStateHandle.contains("creatorID")) {
                // A present creatorID key with a null value yields null; only an absent key fails.
                __creatorID = savedStateHandle["creatorID"]
            } else {
                throw IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue")
            }
            val __isBlocked : Boolean?
            if (savedStateHandle.contains("isBlocked")) {
                __isBlocked = savedStateHandle["isBlocked"]
                if (__isBlocked == null) {
                    throw IllegalArgumentException("Argument \"isBlocked\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isBlocked\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let the compiler smart-cast __isGroup and __isBlocked to
            // Boolean for the constructor.
            return ChatMessagesFragmentArgs(__title, __threadId, __isGroup, __creatorID, __isBlocked)
        }
    }
}

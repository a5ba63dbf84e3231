/*
 * Checks that the chat-messages arguments come back unchanged from both a Bundle round trip and a
 * SavedStateHandle round trip, and that a Bundle missing the required isGroup key is rejected.
 */
package com.dratelin.chat.chatmessages

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatMessagesFragmentArgsTest {

    @Test
    fun argumentsComeBackFromTheBundleAndTheSavedStateAndAMissingFlagIsRefused() {
        val args = ChatMessagesFragmentArgs("Class 5A", "t-1", true, null, false)

        assertEquals(args, ChatMessagesFragmentArgs.fromBundle(args.toBundle()))
        assertEquals(args, ChatMessagesFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
        // Only isGroup is removed, so the exception cannot come from any other absent key.
        val withoutGroupFlag = args.toBundle().apply { remove("isGroup") }
        assertThrows(IllegalArgumentException::class.java) { ChatMessagesFragmentArgs.fromBundle(withoutGroupFlag) }
    }
}

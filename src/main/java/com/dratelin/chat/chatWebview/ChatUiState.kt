/*
 * Immutable chat screen state; the defaults mean loading, with no link and no error.
 */
package com.dratelin.chat.chatWebview

data class ChatUiState(
    val isLoading: Boolean = true,
    val chatLink: String? = null,
    val isError: Boolean = false
)

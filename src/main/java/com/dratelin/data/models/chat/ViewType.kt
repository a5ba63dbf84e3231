/*
 * Each enum constant is a single shared instance, so setting senderId on RIGHT or LEFT changes it
 * everywhere.
 */
package com.dratelin.data.models.chat

enum class ViewType(var senderId: String? = null) {
    RIGHT,
    LEFT
}

package com.dratelin.core.utils.android

/**
 * Told when the mailbox changed, so that its unread count can be read again.
 */
interface MailboxUpdateListener {
    fun onMailboxUpdated()
}

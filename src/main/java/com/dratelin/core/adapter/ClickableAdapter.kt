package com.dratelin.core.adapter

/**
 * Marks a [BaseAdapter] whose rows handle clicks even without an item click listener.
 */
interface ClickableAdapter

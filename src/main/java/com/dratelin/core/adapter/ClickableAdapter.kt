package com.dratelin.core.adapter

/**
 * Marks an adapter whose rows take clicks even when no click listener is set.
 */
interface ClickableAdapter

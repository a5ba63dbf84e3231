package com.dratelin.data.crypto

import java.security.MessageDigest

/**
 * The entries of [map] whose value is not null.
 */
fun removeNull(map: Map<String, String?>): Map<String, String> = map.removeNull()

/**
 * The entries of this map whose value is not null.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("removeNullValues")
fun <V : Any> Map<String, V?>.removeNull(): Map<String, V> =
    filterValues { it != null } as Map<String, V>

/**
 * The MD5 digest of this text, as lower-case hex.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray())
        .joinToString("") { "%02x".format(it) }

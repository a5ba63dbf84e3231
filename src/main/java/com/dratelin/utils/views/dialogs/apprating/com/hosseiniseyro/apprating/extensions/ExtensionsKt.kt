/*
 * Runs a block only for non-zero ints, and maps four two-letter language codes to three-letter
 * ones, returning empty otherwise.
 */
@file:JvmName("ExtensionsKt")

package com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions

fun Int.applyIfNotZero(body: (Int) -> Any) {
    if (this != 0) body(this)
}

fun String?.toIso3Lang(): String {
    return when (this) {
        "en" -> "eng"
        "fr" -> "fra"
        "ar" -> "ara"
        "ur" -> "urd"
        else -> ""
    }
}

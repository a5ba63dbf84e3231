package com.dratelin.core.utils.android

/**
 * True when this text has letters written in the script of [language] (an app language code:
 * "ar" and "ur" are written in Arabic script, the others in Latin).
 */
fun String.textContainsLanguage(language: String): Boolean {
    val script = when (language) {
        "ar", "ur" -> Character.UnicodeScript.ARABIC
        else -> Character.UnicodeScript.LATIN
    }
    return any { it.isLetter() && Character.UnicodeScript.of(it.code) == script }
}

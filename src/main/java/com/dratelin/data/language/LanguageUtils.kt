/*
 * Builds a Context localized to the language in Prefs: it wraps the base context in
 * LanguageContext, sets locale and layout direction on that context's configuration, and returns a
 * configuration context derived from it.
 */
package com.dratelin.data.language

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.dratelin.data.prefs.Prefs
import java.util.Locale

object LanguageUtils {

    fun applyLocalizationContext(baseContext: Context, prefs: Prefs): Context {
        val language = Locale(prefs.language)
        val context = LanguageContext(baseContext, prefs)
        val configuration = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configuration.setLocale(language)
            val localeList = LocaleList(language)
            // On Android O and later this also changes the default locale list for the whole
            // process, not only the returned context.
            LocaleList.setDefault(localeList)
            configuration.setLocale(language)
            configuration.setLocales(localeList)
            configuration.setLayoutDirection(language)
            context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(language)
            configuration.locale = language
            configuration.setLayoutDirection(language)
            context.createConfigurationContext(configuration)
        }
    }
}

/*
 * Wraps a Context so resource lookups use the language stored in Prefs, reading prefs.language on
 * every getResources call and building a new Resources over the same assets and display metrics.
 */
package com.dratelin.data.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.dratelin.data.prefs.Prefs
import java.util.Locale

class LanguageContext(base: Context, private val prefs: Prefs) : ContextWrapper(base) {

    override fun getResources(): Resources {
        val resources = super.getResources()
        val language = Locale(prefs.language)
        val config = resources.configuration

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            config.setLocales(LocaleList(language))
        }

        config.setLocale(language)
        // Right-to-left languages also mirror the layout.
        config.setLayoutDirection(language)

        return Resources(assets, resources.displayMetrics, config)
    }
}

package com.dratelin.core.activities

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.data.language.LanguageUtils
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The base of the app's activities: injects the activity before the subclass reads its fields.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var prefs: Prefs

    /**
     * The activity's resources follow the language kept in prefs (injection comes later, so prefs
     * are read here directly).
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.applyLocalizationContext(newBase, PrefsImpl(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}

package com.dratelin.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.data.prefs.Prefs
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The base of the app's activities: injects the activity before the subclass reads its fields.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}

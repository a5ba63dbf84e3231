package com.dratelin

import com.dratelin.data.prefs.PrefsImpl
import org.robolectric.RuntimeEnvironment

/** The app under test and the prefs it keeps, to read what the app left there. */
object AppApi {

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    val prefs: PrefsImpl get() = PrefsImpl(app)
}

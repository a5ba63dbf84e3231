/*
 * Supplies the app-wide bindings: the Application and a single shared Prefs.
 */
package com.dratelin.di

import android.app.Application
import com.dratelin.MyApplication
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {

    /**
     * Not scoped; it only re-types the bound MyApplication.
     */
    @Provides
    fun provideApplication(myApplication: MyApplication): Application = myApplication

    /**
     * Singleton, so every injected Prefs is the same PrefsImpl.
     */
    @Provides
    @Singleton
    fun providePrefs(application: Application): Prefs = PrefsImpl(application)

    /**
     * The plain String that the base classes' empty injection points take.
     */
    @Provides
    fun provideDummy(): String = ""
}

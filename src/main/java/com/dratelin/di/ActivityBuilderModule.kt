/*
 * Lets Dagger Android inject each listed activity: each method makes a subcomponent, built from
 * the app component's bindings, that injects that activity.
 */
package com.dratelin.di

import com.dratelin.authentication.login.LoginActivity
import com.dratelin.authentication.twofactor.TwoFactorAuthenticationActivity
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.main.MainActivity
import com.dratelin.main.MainActivityModule
import com.dratelin.splash.SplashActivity
import com.dratelin.filter.FilterActivity
import com.dratelin.filter.FilterActivityModule
import com.dratelin.home.guardian.ParentChildActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilderModule {

    /**
     * Adding an activity means adding a method like these; AndroidInjection fails for an activity
     * with none.
     */
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    internal abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    internal abstract fun bindTwoFactorAuthenticationActivity(): TwoFactorAuthenticationActivity

    @ContributesAndroidInjector
    abstract fun bindParentChildActivity(): ParentChildActivity

    /**
     * FilterActivity's subcomponent also installs FilterActivityModule, so those bindings exist
     * only for that activity.
     */
    @ContributesAndroidInjector(modules = [FilterActivityModule::class])
    internal abstract fun bindFilterActivity(): FilterActivity

    /**
     * Likewise, MainActivityModule's bindings are scoped to MainActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun bindWebViewActivity(): WebViewActivity
}

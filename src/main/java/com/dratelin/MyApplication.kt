package com.dratelin

import androidx.databinding.DataBindingUtil
import com.dratelin.data.binding.AppDataBindingComponent
import com.dratelin.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * The application: holds the Dagger graph that injects every activity, fragment and service.
 */
class MyApplication : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.setDefaultComponent(AppDataBindingComponent())
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)
}

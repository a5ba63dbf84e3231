/*
 * Joins the app's modules into one singleton component that injects MyApplication.
 */
package com.dratelin.di

import com.dratelin.MyApplication
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        DaosModule::class,
        RepositoriesModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class,
        ServiceBuilderModule::class
    ]
)
interface AppComponent : AndroidInjector<MyApplication> {

    /**
     * The factory's create takes the MyApplication instance and binds it, which AppModule then
     * exposes as Application.
     */
    @Component.Factory
    interface Factory : AndroidInjector.Factory<MyApplication>
}

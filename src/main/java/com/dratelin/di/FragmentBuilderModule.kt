package com.dratelin.di

import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments Dagger injects; the kept generated FragmentBuilderModule_Bind* modules are
 * included as they are.
 */
@Module
abstract class FragmentBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindForgotPasswordBottomSheet(): ForgotPasswordBottomSheet
}

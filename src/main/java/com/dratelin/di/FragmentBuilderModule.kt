package com.dratelin.di

import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.fragment.MainFragmentModule
import com.dratelin.main.logout.ConfirmLogoutBottomSheet
import com.dratelin.main.logout.ConfirmLogoutBottomSheetModule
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

    @ContributesAndroidInjector(modules = [MainFragmentModule::class])
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector(modules = [ConfirmLogoutBottomSheetModule::class])
    abstract fun bindConfirmLogoutBottomSheet(): ConfirmLogoutBottomSheet
}

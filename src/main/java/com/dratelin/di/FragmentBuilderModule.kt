package com.dratelin.di

import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.blockusers.ChatBlockedUsersFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments Dagger injects; the kept generated FragmentBuilderModule_Bind* modules are
 * included as they are.
 */
@Module(includes = [FragmentBuilderModule_BindChatWebViewFragment::class])
abstract class FragmentBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindForgotPasswordBottomSheet(): ForgotPasswordBottomSheet

    @ContributesAndroidInjector(modules = [ChatBlockedUsersFragmentModule::class])
    abstract fun bindChatBlockedUsersFragment(): ChatBlockedUsersFragment
}

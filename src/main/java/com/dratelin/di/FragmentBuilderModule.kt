package com.dratelin.di

import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.blockusers.ChatBlockedUsersFragmentModule
import com.dratelin.home.HomeModule
import com.dratelin.home.admin.AdminHomeFragment
import com.dratelin.home.bussuper.BusSuperRolesHomeFragment
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.home.schoolmanager.SchoolManagerHomeFragment
import com.dratelin.home.schoolowner.SchoolOwnerHomeFragment
import com.dratelin.home.student.StudentHomeFragment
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
@Module(includes = [FragmentBuilderModule_BindChatWebViewFragment::class])
abstract class FragmentBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindForgotPasswordBottomSheet(): ForgotPasswordBottomSheet

    @ContributesAndroidInjector(modules = [ChatBlockedUsersFragmentModule::class])
    abstract fun bindChatBlockedUsersFragment(): ChatBlockedUsersFragment

    @ContributesAndroidInjector(modules = [MainFragmentModule::class])
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector(modules = [ConfirmLogoutBottomSheetModule::class])
    abstract fun bindConfirmLogoutBottomSheet(): ConfirmLogoutBottomSheet

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindGuardianHomeFragment(): GuardianHomeFragment

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindStudentHomeFragment(): StudentHomeFragment

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindAdminHomeFragment(): AdminHomeFragment

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindSchoolManagerHomeFragment(): SchoolManagerHomeFragment

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindSchoolOwnerHomeFragment(): SchoolOwnerHomeFragment

    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindBusSuperRolesHomeFragment(): BusSuperRolesHomeFragment
}

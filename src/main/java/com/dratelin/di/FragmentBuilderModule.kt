/*
 * Declares a Dagger Android injector for each listed fragment and bottom sheet, which the
 * framework finds by the instance's class when that screen asks to be injected. Each abstract
 * method yields one subcomponent. Its graph is the parent component's bindings, plus the modules
 * named in that method's annotation, plus the screen instance itself. That is why a provider in
 * those modules can take the fragment as a parameter. Subcomponents are separate: what one
 * screen's modules provide is not seen by another screen, even when both name the same module.
 */
package com.dratelin.di

import com.dratelin.assignments.AssignmentsFragment
import com.dratelin.assignments.AssignmentsFragmentModule
import com.dratelin.attachment.share.PartnerLibraryShareFragment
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
import com.dratelin.offlinevideos.OfflineVideosFragment
import com.dratelin.offlinevideos.OfflineVideosFragmentModule
import com.dratelin.partnerscontentlibrary.ContentLibraryFragment
import com.dratelin.partnerscontentlibrary.ContentLibraryFragmentModule
import com.dratelin.mycard.MyCardFragment
import com.dratelin.mycard.MyCardFragmentModule
import com.dratelin.payments.students.StudentsPaymentsFragment
import com.dratelin.payments.students.StudentsPaymentsModule
import com.dratelin.profile.ProfileFragment
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.personal.PersonalFragmentModule
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.fragment.MainFragmentModule
import com.dratelin.main.logout.ConfirmLogoutBottomSheet
import com.dratelin.main.logout.ConfirmLogoutBottomSheetModule
import com.dratelin.notification.NotificationListFragment
import com.dratelin.notification.NotificationListFragmentModule
import com.dratelin.schools.SchoolsFragment
import com.dratelin.schools.SchoolsFragmentModule
import com.dratelin.schools.sub.SubSchoolsFragment
import com.dratelin.schools.sub.SubSchoolsFragmentModule
import com.dratelin.settings.SettingsFragment
import com.dratelin.settings.SettingsFragmentModule
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments Dagger injects; the kept generated FragmentBuilderModule_Bind* modules are
 * included as they are.
 */
@Module(includes = [FragmentBuilderModule_BindChatWebViewFragment::class, FragmentBuilderModule_BindSchoolSelectionFragment::class])
abstract class FragmentBuilderModule {

    /**
     * No modules of its own: the bottom sheet can inject only what the parent component provides,
     * plus itself.
     */
    @ContributesAndroidInjector
    abstract fun bindForgotPasswordBottomSheet(): ForgotPasswordBottomSheet

    /**
     * StudentsPaymentsModule is installed only in this subcomponent, so its bindings exist while
     * injecting StudentsPaymentsFragment and are not visible to the other screens here.
     */
    @ContributesAndroidInjector(modules = [StudentsPaymentsModule::class])
    abstract fun bindStudentsPaymentsFragment(): StudentsPaymentsFragment

    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment

    /**
     * PersonalFragment gets its own module, while the AddCountryCityBottomSheet it sits beside
     * gets none. Anything the sheet needs must therefore come from the parent component.
     */
    @ContributesAndroidInjector(modules = [PersonalFragmentModule::class])
    abstract fun bindPersonalFragment(): PersonalFragment

    @ContributesAndroidInjector
    abstract fun bindAddCountryCityBottomSheet(): AddCountryCityBottomSheet

    @ContributesAndroidInjector(modules = [MyCardFragmentModule::class])
    abstract fun bindMyCardFragment(): MyCardFragment

    @ContributesAndroidInjector
    abstract fun bindDateBottomSheetFragment(): DateBottomSheetFragment

    @ContributesAndroidInjector(modules = [ChatBlockedUsersFragmentModule::class])
    abstract fun bindChatBlockedUsersFragment(): ChatBlockedUsersFragment

    @ContributesAndroidInjector(modules = [MainFragmentModule::class])
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector(modules = [AssignmentsFragmentModule::class])
    abstract fun bindAssignmentsFragment(): AssignmentsFragment

    @ContributesAndroidInjector(modules = [ConfirmLogoutBottomSheetModule::class])
    abstract fun bindConfirmLogoutBottomSheet(): ConfirmLogoutBottomSheet

    /**
     * The six home fragments each install their own copy of HomeModule. In each copy, only the
     * view model whose provider takes that fragment type can be built, because that fragment is
     * the one instance bound there. Asking for another role's view model in this subcomponent
     * could not be satisfied.
     */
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

    /**
     * The bus supervisor's home also installs HomeModule. Its view model provider there uses
     * BusSuperRolesHomeViewModelFactory rather than HomeViewModelFactory.
     */
    @ContributesAndroidInjector(modules = [HomeModule::class])
    abstract fun bindBusSuperRolesHomeFragment(): BusSuperRolesHomeFragment

    @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
    abstract fun bindNotificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector(modules = [ContentLibraryFragmentModule::class])
    abstract fun bindContentLibraryFragment(): ContentLibraryFragment

    @ContributesAndroidInjector(modules = [OfflineVideosFragmentModule::class])
    abstract fun bindOfflineVideosFragment(): OfflineVideosFragment

    /**
     * A plain injector, like the two time pickers below, with no module of its own.
     */
    @ContributesAndroidInjector
    abstract fun bindPartnerLibraryShareFragment(): PartnerLibraryShareFragment

    @ContributesAndroidInjector
    abstract fun bindTimeHourMinuteSecondBottomSheetFragment(): TimeHourMinuteSecondBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindTimeHourMinuteAMPMBottomSheetFragment(): TimeHourMinuteAMPMBottomSheetFragment

    /**
     * Settings, Schools and SubSchools each install a separate module. A binding added to one
     * module reaches only that screen's graph.
     */
    @ContributesAndroidInjector(modules = [SettingsFragmentModule::class])
    abstract fun bindSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector(modules = [SchoolsFragmentModule::class])
    abstract fun bindSchoolsFragment(): SchoolsFragment

    @ContributesAndroidInjector(modules = [SubSchoolsFragmentModule::class])
    abstract fun bindSubSchoolsFragment(): SubSchoolsFragment
}

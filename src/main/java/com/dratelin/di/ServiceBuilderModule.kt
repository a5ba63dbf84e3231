/*
 * Declares Dagger Android injectors for four services, each found by its class. None installs
 * extra modules, so each sees only the parent component's bindings plus itself.
 */
package com.dratelin.di

import com.dratelin.attachment.service.FileUploadService
import com.dratelin.fcm.MyFirebaseMessagingService
import com.dratelin.fcm.MyHuaweiMessagingService
import com.dratelin.home.bussuper.service.LocationService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindMyFirebaseMessagingService(): MyFirebaseMessagingService

    @ContributesAndroidInjector
    abstract fun bindMyHuaweiMessagingService(): MyHuaweiMessagingService

    @ContributesAndroidInjector
    abstract fun bindLocationService(): LocationService

    @ContributesAndroidInjector
    abstract fun bindFileUploadService(): FileUploadService
}

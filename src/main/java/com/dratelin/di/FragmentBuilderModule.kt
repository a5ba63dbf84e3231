package com.dratelin.di

import dagger.Module

/**
 * The fragments Dagger injects; the kept generated FragmentBuilderModule_Bind* modules are
 * included as they are.
 */
@Module
abstract class FragmentBuilderModule

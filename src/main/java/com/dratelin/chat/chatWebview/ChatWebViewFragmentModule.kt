package com.dratelin.chat.chatWebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The module that provides the data needed for the [ChatWebViewFragment].
 */
@Module
abstract class ChatWebViewFragmentModule {

    /**
     * Bind fragment as fragment object.
     *
     * @param fragment: The fragment you want to bind.
     * @return The fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: ChatWebViewFragment): Fragment

    companion object {

        /**
         * Provides view model.
         *
         * @param fragment: The fragment that will contain the view model you want to provide.
         * @param factory: The factory that can hold the view model.
         * @return The view model.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ChatWebViewViewModelFactory
        ): ChatWebViewViewModel {
            // The provider is scoped to the fragment, so the same view model is returned while
            // that fragment's view model store lives, including across configuration changes.
            return ViewModelProvider(fragment, factory)[ChatWebViewViewModel::class.java]
        }
    }
}
